/*
 * Singleton annotation value of HandlerG5Type; it carries no parameters, and getParamValue always
 * throws UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.vals.G5Annotation;

public final class HandlerG5Annotation
    extends G5Annotation {

    public static final HandlerG5Annotation INSTANCE = new HandlerG5Annotation();

    private HandlerG5Annotation() {}

    @Override
    public HandlerG5Type getG5Type() {
        return HandlerG5Type.INSTANCE;
    }

    @Override
    public Object getParamValue(String paramName) {
        throw new UnsupportedOperationException();
    }
}
