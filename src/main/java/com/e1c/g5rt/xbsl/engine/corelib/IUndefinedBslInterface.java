/*
 * Operations on the undefined value: its type, its string and presentation forms, its debug
 * output, and samples for tests.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IUndefinedBslInterface<T> {

    Object getType(T receiver);
    Object toString(T receiver);
    Object presentation(T receiver);
    void debugString(T receiver, IDebugStringBuilder builder);
    List<Object> getTestObjects();
}
