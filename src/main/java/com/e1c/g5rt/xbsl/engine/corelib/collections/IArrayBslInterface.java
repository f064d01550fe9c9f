/*
 * Operations ArrayRtMetaObject calls for arrays: constructing, setting, inserting and indexing by
 * int position, and supplying test objects.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.impl.G5Array;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IArrayBslInterface<T1, T2, T3> {

    /**
     * Both constructors get the array's type from the engine and return a concrete G5Array.
     */
    G5Array constructorDefault(IG5Type itemsType);
    G5Array constructorCopy(IG5Type itemsType, IG5Iterable iterable);
    void set(T1 receiver, int index, T2 value);
    void insert(T1 receiver, int index, T2 value);
    /**
     * Unlike set and insert, this takes a whole iterable, inserted at the given index.
     */
    void insertAll(T1 receiver, int index, IG5Iterable<Object> iterable);
    T2 indexGet(T1 receiver, int index);
    void indexSet(T1 receiver, int index, T2 value);
    List<IG5Array> getTestObjects();
}
