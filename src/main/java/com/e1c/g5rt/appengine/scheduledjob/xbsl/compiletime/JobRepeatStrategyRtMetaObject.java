/*
 * Runs the job repeat strategy static methods declared by JobRepeatStrategyCtMetaObject,
 * forwarding each call to an IJobRepeatStrategyBslInterface implementation. The constructor
 * derives its method list from the compile-time descriptors. callMethodN maps each descriptor
 * number to one impl method, casting the untyped parameter array to the Java types the impl takes.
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

import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.Duration;

/**
 * Runtime meta-object of the job repeat strategy type.
 *
 * @see JobRepeatStrategyCtMetaObject
 * @see IJobRepeatStrategyBslInterface
 */
public final class JobRepeatStrategyRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> staticMethods;
    private final IJobRepeatStrategyBslInterface impl;

    public JobRepeatStrategyRtMetaObject(final IJobRepeatStrategyBslInterface impl) {
        // Checked only when the JVM runs with assertions enabled; otherwise any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IJobRepeatStrategyBslInterface.class, impl);
        this.impl = impl;
        this.staticMethods = createMethodsList(JobRepeatStrategyCtMetaObject.INSTANCE.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return JobRepeatStrategyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return this.staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Cases must match the numbers given in the compile-time list, and receiver is unused
        // because all four methods are static. params follow the declared parameter order. In case
        // 2, for example, params[0] is Retries converted by MetaUtilsRt.asInt, and params[3] is
        // IntervalMax, passed through undefToNull before the Duration cast since its default is
        // undefined. Any other number throws IllegalStateException carrying the number.
        switch(number) {
            case 0: return impl.none();
            case 1: return impl.interval(((Duration)(params[0])), ((BigDecimal)(params[1])), ((Duration)MetaUtilsRt.undefToNull(params[2])));
            case 2: return impl.interval(MetaUtilsRt.asInt(params[0], 0), ((Duration)(params[1])), ((BigDecimal)(params[2])), ((Duration)MetaUtilsRt.undefToNull(params[3])));
            case 3: return impl.increment(MetaUtilsRt.asInt(params[0], 0), ((Duration)(params[1])), ((Duration)(params[2])));
            default: throw new java.lang.IllegalStateException(Integer.toString(number));
        }
    }

}
