/*
 * Converts a size value T to and from whole counts of bytes, kilobytes, megabytes, gigabytes and
 * terabytes, and gives its string form.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.utils.common.ByteSize;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IByteSizeBslInterface<T> {

    /**
     * Takes all unit parts at once, ordered from terabytes down to bytes, each as a long.
     */
    T constructor(long tb, long gb, long mb, long kb, long b);
    T fromBytes(long v);
    T fromKBytes(long v);
    T fromMBytes(long v);
    T fromGBytes(long v);
    T fromTBytes(long v);
    long inTBytes(T value);
    String toString(T value);
    long inBytes(T value);
    long inKBytes(T value);
    long inMBytes(T value);
    long inGBytes(T value);
    List<ByteSize> getTestObjects();
}
