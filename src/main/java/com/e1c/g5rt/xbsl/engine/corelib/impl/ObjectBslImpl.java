/*
 * Forwards the Object methods every value has to the engine. getType resolves the type through
 * BslOperations with the process. toString uses BslOperations.plainString. presentation and
 * debugString both use the process's toString, so a value's presentation and its debug text are
 * the same string. debugString appends that string to the builder instead of returning it.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.engine.corelib.IObjectBslInterface;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;

/**
 * Exposes Object, the base of every type, to scripts: a value's type, its plain string form, and
 * a presentation and a debug string through the value's own string method.
 */
public final class ObjectBslImpl implements IObjectBslInterface<Object> {

    public static final ObjectBslImpl INSTANCE = new ObjectBslImpl();

    @Override
    public Object getType(Object receiver, IBslProcess bslProcess) {
        return BslOperations.getObjectType(bslProcess, receiver);
    }

    @Override
    public Object toString(Object receiver, IBslProcess bslProcess) {
        return BslOperations.plainString(receiver);
    }

    @Override
    public Object presentation(Object receiver, IBslProcess bslProcess) {
        return bslProcess.toString(receiver);
    }

    @Override
    public void debugString(Object receiver, IDebugStringBuilder builder, IBslProcess bslProcess) {
        builder.append(bslProcess.toString(receiver));
    }
}
