/*
 * Operations CollectionRtMetaObject calls: adding one value or every value of an iterable, each
 * reporting a boolean result.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ICollectionBslInterface<T1, T2> {

    boolean add(T1 receiver, T2 value);
    boolean addAll(T1 receiver, IG5Iterable iterable);
}
