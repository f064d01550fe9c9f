/*
 * Serves property reads on job result values at run time by forwarding each property number to an
 * IJobResultBslInterface implementation, with the receiver passed as the job result object. The
 * property list comes from JobResultCtMetaObject.INSTANCE, so numbers 0 to 7 here mirror that
 * list, and writes are rejected outright.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-object of the job result type.
 *
 * @see JobResultCtMetaObject
 * @see IJobResultBslInterface
 */
public final class JobResultRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IJobResultBslInterface impl;

    public JobResultRtMetaObject(final IJobResultBslInterface impl) {
        // Checked only when assertions are enabled in the JVM.
        assert MetaUtilsRt.checkBslImplName(IJobResultBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(JobResultCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return JobResultCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var thisRef = (Object)receiver;
        // Each case hands the receiver to the matching impl getter. Case 4 alone converts the
        // value through MetaUtilsRt.asNum to fit the declared Number type. An unknown number
        // throws IllegalStateException naming it.
        switch(number) {
            case 0: return this.impl.getKey(thisRef);
            case 1: return this.impl.getStartedAt(thisRef);
            case 2: return this.impl.getCompletedAt(thisRef);
            case 3: return this.impl.getDuration(thisRef);
            case 4: return MetaUtilsRt.asNum(this.impl.getRetry(thisRef));
            case 5: return this.impl.getStatus(thisRef);
            case 6: return this.impl.getResult(thisRef);
            case 7: return this.impl.getError(thisRef);
            default: throw new java.lang.IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every property is declared readonly, so any number, valid or not, throws
        // IllegalStateException with that number as its message.
        throw new java.lang.IllegalStateException(Integer.toString(number));
    }

}
