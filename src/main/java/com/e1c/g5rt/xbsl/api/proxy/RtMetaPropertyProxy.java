/*
 * Wraps a runtime property of a type: the constructor hands it to CtMetaPropertyProxy as base, and
 * get and set cast base back to ITypeRtMetaProperty, the type the constructor requires, passing
 * receiver, value and process on unchanged.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;

/**
 * Hands every call, reading and writing included, on to a runtime property of a type.
 */
public class RtMetaPropertyProxy extends CtMetaPropertyProxy implements ITypeRtMetaProperty {

    public RtMetaPropertyProxy(ITypeRtMetaProperty base) {
        super(base);
    }

    @Override
    public Object get(Object receiver, IBslProcess bslProcess) {
        return ((ITypeRtMetaProperty) base).get(receiver, bslProcess);
    }

    @Override
    public void set(Object receiver, Object value, IBslProcess bslProcess) {
        ((ITypeRtMetaProperty) base).set(receiver, value, bslProcess);
    }
}
