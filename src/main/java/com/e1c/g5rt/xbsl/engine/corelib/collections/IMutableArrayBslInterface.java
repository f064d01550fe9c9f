/*
 * Operations on mutable arrays: reversing and removing ranges, removing by index or by item, and
 * adding or inserting a new item.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IMutableArrayBslInterface<T1, T2, T3> {

    /**
     * from is an int, while to is typed as the item type parameter T2 rather than int.
     */
    void reverse(T1 receiver, int from, T2 to);
    void removeRange(T1 receiver, int from, T2 to);
    T2 removeByIndex(T1 receiver, int index);
    /**
     * onlyFirst chooses whether removal stops after the first matching item.
     */
    boolean remove(T1 receiver, T2 item, boolean onlyFirst);
    T2 addNew(T1 receiver, IBslProcess process);
    T2 insertNew(T1 receiver, int index, IBslProcess process);
}
