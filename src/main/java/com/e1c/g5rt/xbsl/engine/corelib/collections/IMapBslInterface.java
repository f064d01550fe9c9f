/*
 * Operations on map values: constructing, inserting one pair or a whole readable map, inserting
 * only when a key is absent, and reading or writing by key.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IMapBslInterface<T1, T2, T3> {

    T1 constructorDefault(IG5Type mapGenType);
    T1 constructorCopy(IG5Type mapGenType, IG5ReadableMap readableMap);
    T2 insert(T1 receiver, T2 key, T2 value);
    /**
     * Inserting one value comes in three forms: a key and value, a G5KeyAndValue pair, or a key
     * with two functions.
     */
    T2 insert(T1 receiver, G5KeyAndValue keyAndValue);
    void insertAll(T1 receiver, IG5ReadableMap collection);
    T2 insertIfAbsent(T1 receiver, T2 key, T2 value);
    /**
     * The form taking a function computes the value from a script function and also needs the
     * process.
     */
    T2 insertIfAbsent(T1 receiver, T2 key, IG5Func<Object, Object> computer, IBslProcess process);
    T2 insert(T1 receiver, T2 key, IG5Func computer1, IG5Func2 computer2, IBslProcess process);
    T2 insertIfAbsent(T1 receiver, G5KeyAndValue keyAndValue);
    /**
     * Reading by key takes the process; writing by key does not.
     */
    T2 indexGet(T1 receiver, T2 key, IBslProcess process);
    void indexSet(T1 receiver, T2 key, T2 value);
}
