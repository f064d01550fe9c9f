/*
 * Gives a byte-sequence value T its size, length, a sub-range and a string form, and builds one
 * from a hexadecimal string.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IBytesBslInterface<T> {

    Object size(T receiver);
    long length(T receiver);
    /**
     * Only the start is an int; the end is typed Object.
     */
    Object getRange(T receiver, int from, Object to);
    Object toString(T receiver);
    Object constructor(String hexString);
    List<Object> getTestObjects();
}
