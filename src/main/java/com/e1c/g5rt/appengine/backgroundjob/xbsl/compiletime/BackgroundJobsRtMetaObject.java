/*
 * Runtime counterpart of BackgroundJobsCtMetaObject: it builds its method list from the
 * compile-time INSTANCE and dispatches each call by index to the IBackgroundJobsBslInterface
 * implementation given at construction. getInstance obtains the manager object for a process.
 * callMethodN receives the target object as obj, casts each slot of the argument array to what the
 * matching interface method expects and returns that method's result.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BackgroundJobsRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    public BackgroundJobsRtMetaObject(IBackgroundJobsBslInterface backgroundJobs)
    {
        // This check runs only when the JVM has assertions enabled; otherwise any implementation
        // is accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IBackgroundJobsBslInterface.class, backgroundJobs);

        this.backgroundJobs = backgroundJobs;
        // Derived from the compile-time list, so a method added there also needs a matching case
        // in callMethodN.
        this.methods = createMethodsList(BackgroundJobsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    private final List<ITypeRtMetaMethod> methods;

    private final IBackgroundJobsBslInterface backgroundJobs;

    @Override
    public G5TypeSpec owner()
    {
        return BackgroundJobsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess caller)
    {
        return backgroundJobs.getInstance(caller);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * k is the index assigned in BackgroundJobsCtMetaObject. For generic overloads the resolved
     * type sets come first, then the handler, then the values. For k = 2, args[0] and args[1] are
     * G5TypeSet, args[2] is the handler, and args[3] and args[4] are the two parameters. A slot of
     * the wrong type fails with ClassCastException.
     */
    @Override
    public Object callMethodN(int k, Object obj, Object[] args, IBslProcess process)
    {
        Object instance = obj;
        switch (k) {
            case 0:
                return backgroundJobs.execute(instance, (IG5FuncVal) args[0]);
            case 1:
                return backgroundJobs.execute(instance, (G5TypeSet) args[0], (IG5FuncVal) args[1], args[2]);
            case 2:
                return backgroundJobs.execute(instance, (G5TypeSet) args[0], (G5TypeSet) args[1], (IG5FuncVal) args[2], args[3], args[4]);
            case 3:
                return backgroundJobs.execute(instance, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (IG5FuncVal) args[3], args[4], args[5], args[6]);
            case 4:
                return backgroundJobs.execute(instance, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (G5TypeSet) args[3], (IG5FuncVal) args[4], args[5], args[6], args[7], args[8]);
            case 5:
                return backgroundJobs.execute(instance, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (G5TypeSet) args[3], (G5TypeSet) args[4], (IG5FuncVal) args[5], args[6], args[7], args[8], args[9], args[10]);
            case 6:
                // The interface returns a primitive int, and asNum wraps it as the Number type
                // declared at compile time. The process is passed through to the wait.
                return MetaUtilsRt.asNum(backgroundJobs.waitForCompletion(instance, (IG5ReadableArray) args[0], process));
            default:
                // Any index outside 0 to 6 fails here, with k as the exception message.
                throw new IllegalStateException(Integer.toString(k));
        }
    }
}
