/*
 * Turns a compile-time method description into a runtime procedure, one without a result.
 * Subclasses implement invokeProc; the final invoke calls it and returns null. Unlike
 * CtToRtMetaMethodProxy, T has no bound.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;

/**
 * Makes a runtime procedure of a compile-time one: the description comes from the compile-time
 * method, the call goes to invokeProc with the receiver cast to T. A procedure returns null.
 */
public abstract class CtToRtMetaProcProxy<T> extends CtMetaMethodProxy implements ITypeRtMetaMethod {

    protected CtToRtMetaProcProxy(ITypeCtMetaMethod base) {
        super(base);
    }

    /**
     * Gets the receiver as T together with the call's arguments and process; the procedure gives
     * no result.
     */
    public abstract void invokeProc(T receiver, Object[] params, IBslProcess bslProcess);

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
        // T erases to Object, so this cast checks nothing; a receiver of the wrong type fails only
        // later, in the subclass.
        invokeProc((T) receiver, params, bslProcess);
        // Null is returned whatever invokeProc did; an exception thrown by it passes on to the
        // caller instead.
        return null;
    }
}
