/*
 * Runtime side of the standard library's global context. It derives its method list from the
 * compile-time signatures and routes each call by method number to the supplied implementation.
 * Pause checks its delay before delegating. FindType turns a missing result into undefined.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.GcRtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

import org.threeten.bp.Duration;

public final class StdlibGlobalContextRtMetaObject
                extends GcRtMetaObjectBase
                implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IGcRtMetaMethod> methods;
    /**
     * Receives every dispatched call.
     */
    private final IStdlibGlobalContextBslInterface impl;

    public StdlibGlobalContextRtMetaObject(IStdlibGlobalContextBslInterface impl)
    {
        this.impl = impl;
        // Built from the compile-time list, so the runtime method numbers stay aligned with the
        // declared ones.
        methods = createGcMethodsList(StdlibGlobalContextCtMetaObject.INSTANCE.getGlobalMetaMethods());
    }

    @Override
    public List<? extends IGcRtMetaMethod> getGlobalMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
            case 0:
                // The delay is validated before the cast and the delegation, so a value the
                // validator rejects never reaches pause.
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                impl.pause(thisRef, (Duration)params[0]);
                return null;
            case 1:
                // A null from findType, meaning no type with that name, becomes undefined.
                return MetaUtilsRt.nullToUndef(impl.findType(thisRef, (String)params[0], bslProcess));
            default:
                // Any number other than 0 or 1 has no declared method.
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
