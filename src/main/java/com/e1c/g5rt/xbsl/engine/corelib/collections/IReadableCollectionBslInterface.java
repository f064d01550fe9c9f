/*
 * Declares the size and membership queries that ReadableCollectionRtMetaObject forwards; size
 * returns a Java int, which the dispatcher converts to a script number.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IReadableCollectionBslInterface<T1, T2> {

    int size(T1 thisValue);
    T2 single(T1 thisValue);
    boolean contains(T1 thisValue, T2 value);
    boolean containsAll(T1 thisValue, IG5Iterable other);
}
