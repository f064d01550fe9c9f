/*
 * Declares the read operations on a map value that a dispatcher forwards, with the receiver first:
 * lookups by key, membership tests, key and value views, iteration, the index operator and string
 * forms.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import java.util.Iterator;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IReadableMapBslInterface<T1, T2, T3> {

    T1 constructorCopy(IG5Type type, T1 items);
    int size(T1 receiver);
    T2 get(T1 receiver, T2 name, IBslProcess process);
    T2 getOrUndefined(T1 receiver, T2 name);
    /**
     * There are three getOrDefault overloads: one with the default value's type set, one without
     * it, and one that takes a supplier and the process in place of a fixed default value.
     */
    T2 getOrDefault(T1 receiver, G5TypeSet defaultValueType, T2 key, T2 defaultValue);
    T2 getOrDefault(T1 receiver, T2 key, T2 defaultValue);
    T2 getOrDefault(T1 receiver, G5TypeSet defaultValueType, T2 key, IG5Supplier<Object> defaultValueSupplier, IBslProcess process);
    boolean contains(T1 receiver, T2 key, T2 value);
    boolean containsValue(T1 receiver, T2 value);
    boolean containsKey(T1 receiver, T2 key);
    IG5ReadableSet keys(T1 receiver);
    IG5ReadableCollection values(T1 receiver);
    /**
     * Like get and unlike getOrUndefined, the index operator also receives the process.
     */
    T2 indexGet(T1 receiver, T2 index, IBslProcess process);
    Iterator iterator(T1 receiver);
    String toString(T1 thisValue, IBslProcess process);
    List<IG5ReadableMap> getTestObjects();
    void debugString(T1 thisValue, IDebugStringBuilder builder);
}
