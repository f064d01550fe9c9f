/*
 * Executes the job results storage strategy static methods at run time by forwarding each
 * compile-time method number to an IJobResultsStorageStrategyBslInterface implementation. The
 * method list is derived from JobResultsStorageStrategyCtMetaObject.INSTANCE, so the switch in
 * callMethodN must keep the same numbering.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-object of the job results storage strategy type.
 *
 * @see JobResultsStorageStrategyCtMetaObject
 * @see IJobResultsStorageStrategyBslInterface
 */
public final class JobResultsStorageStrategyRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> staticMethods;
    private final IJobResultsStorageStrategyBslInterface impl;

    public JobResultsStorageStrategyRtMetaObject(final IJobResultsStorageStrategyBslInterface impl) {
        // Checked only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IJobResultsStorageStrategyBslInterface.class, impl);
        this.impl = impl;
        this.staticMethods = createMethodsList(JobResultsStorageStrategyCtMetaObject.INSTANCE.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return JobResultsStorageStrategyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return this.staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Only case 2 reads params, converting the Days argument with MetaUtilsRt.asInt before
        // passing it to impl.days. receiver is ignored because all four methods are static. Any
        // other number throws IllegalStateException with the number as message.
        switch(number) {
            case 0: return impl.none();
            case 1: return impl.last();
            case 2: return impl.days(MetaUtilsRt.asInt(params[0], 0));
            case 3: return impl.all();
            default: throw new java.lang.IllegalStateException(Integer.toString(number));
        }
    }

}
