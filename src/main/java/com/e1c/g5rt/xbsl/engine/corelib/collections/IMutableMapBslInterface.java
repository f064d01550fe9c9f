/*
 * Declares the map mutations that a dispatcher forwards: clearing the map, removing a key and
 * returning its value, or removing a key only when it holds a given value.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;



/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IMutableMapBslInterface<T1, T2, T3> {

    void clear(T1 receiver);
    T2 remove(T1 receiver, T2 key);
    boolean remove(T1 receiver, T2 key, T2 value);
}
