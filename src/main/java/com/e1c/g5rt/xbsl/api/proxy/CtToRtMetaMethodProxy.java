/*
 * A subclass supplies the typed invoke. The final untyped invoke that ITypeRtMetaMethod requires
 * casts the receiver and calls it, and every description query still goes to the compile-time
 * base.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;

/**
 * Makes a runtime function of a compile-time one: the description comes from the compile-time
 * method, the call goes to invoke with the receiver cast to T.
 */
public abstract class CtToRtMetaMethodProxy<T extends IG5TypeHolder> extends CtMetaMethodProxy implements ITypeRtMetaMethod {

    protected CtToRtMetaMethodProxy(ITypeCtMetaMethod base) {
        super(base);
    }

    /**
     * Receives the receiver already cast, the call's arguments and the running process, and
     * returns the function's result.
     */
    public abstract Object invoke(T receiver, Object[] params, IBslProcess process);

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
        // The cast checks only IG5TypeHolder, the erasure of T: a receiver that is not a holder
        // throws ClassCastException here, while a holder of another type gets past this cast.
        return invoke((T) receiver, params, bslProcess);
    }
}
