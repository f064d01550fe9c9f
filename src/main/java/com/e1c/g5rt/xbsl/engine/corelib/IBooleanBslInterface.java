/*
 * Declares what a value T of this type supports: its presentation and string forms, debug output,
 * building a value from a string, and sample values for tests.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IBooleanBslInterface<T> {

    Object presentation(T receiver, IBslProcess bslProcess);
    Object toString(T receiver);
    void debugString(T receiver, IDebugStringBuilder builder);
    Object constructor(java.lang.String value);
    List<Object> getTestObjects();
}
