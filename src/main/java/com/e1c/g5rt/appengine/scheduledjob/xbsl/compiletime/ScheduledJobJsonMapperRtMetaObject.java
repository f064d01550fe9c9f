/*
 * Runtime counterpart of the mapper meta-object. It reuses the compile-time static method list to
 * build its runtime descriptors and forwards each static call, selected by index, to the supplied
 * implementation.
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

public final class ScheduledJobJsonMapperRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> staticMethods;
    private final IScheduledJobJsonMapperBslInterface impl;

    public ScheduledJobJsonMapperRtMetaObject(IScheduledJobJsonMapperBslInterface impl) {
        // This check runs only when assertions are enabled; otherwise the implementation is
        // accepted without it.
        assert MetaUtilsRt.checkBslImplName(IScheduledJobJsonMapperBslInterface.class, impl);
        this.impl = impl;

        // Derived from the compile-time list, so descriptor order and indices match the switch
        // cases in callMethodN.
        staticMethods = createMethodsList(ScheduledJobJsonMapperCtMetaObject.INSTANCE.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduledJobJsonMapperCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    @SuppressWarnings("nls")
    public Object callMethodN(int number, final Object receiver, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                // Indices 0 and 1 cast the single argument to String, so a non-string argument
                // throws ClassCastException.
                return impl.deserializeJobs((String) params[0]);
            }
            case 1: {
                return impl.deserializeJob((String) params[0]);
            }
            case 2: {
                // The schedules argument is forwarded without a cast, leaving its type to the
                // implementation.
                return impl.serializeSchedules(params[0]);
            }
            default: {
                Object thisRef = receiver;
                // An index outside 0 to 2 throws, with the index as the message.
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }
}
