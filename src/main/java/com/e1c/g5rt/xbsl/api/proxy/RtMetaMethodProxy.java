/*
 * Wraps a runtime method of a type: the constructor hands it to CtMetaMethodProxy as base, and
 * invoke casts base back to ITypeRtMetaMethod, the type the constructor requires, and forwards its
 * arguments unchanged.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;

/**
 * Hands every call, the invocation included, on to a runtime method of a type.
 */
public class RtMetaMethodProxy extends CtMetaMethodProxy implements ITypeRtMetaMethod {

    public RtMetaMethodProxy(ITypeRtMetaMethod base) {
        super(base);
    }

    @Override
    public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
        return ((ITypeRtMetaMethod) base).invoke(receiver, params, bslProcess);
    }
}
