/*
 * The base operations every script object has: its type, its string form and presentation, and its
 * debug output, each with access to the running process.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IObjectBslInterface<T> {

    Object getType(T receiver, IBslProcess bslProcess);
    Object toString(T receiver, IBslProcess bslProcess);
    Object presentation(T receiver, IBslProcess bslProcess);
    void debugString(T receiver, IDebugStringBuilder builder, IBslProcess bslProcess);
}
