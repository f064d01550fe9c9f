/*
 * Implements a mutable typed map on top of the read-only map base and keeps its entries in the
 * inherited innerMap. Before building, the factories check either that the type is fully known and
 * is exactly the map type, or that both the key and value type sources are known. The insert,
 * compute and remove methods delegate to innerMap, and insertIfAbsent and compute treat a key
 * mapped to null the same as a missing key.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import java8.util.function.BiFunction;
import java8.util.function.Function;

public class G5Map<K, V> extends G5ReadableMap<K, V> implements IG5Map<K, V> {

    protected G5Map(IG5Type type) {
        super(type);
        assert(type.getSpec().hasBaseWithSpec(MapG5Type.INSTANCE));
    }

    protected  G5Map(IG5Type type, int initialCapacity) {
        super(type, initialCapacity);
        assert(type.getSpec().hasBaseWithSpec(MapG5Type.INSTANCE));
    }

    protected G5Map(IG5Type type, Map<K, V> inner, boolean wrap) {
        super(type, inner, wrap);
        assert(type.getSpec().hasBaseWithSpec(MapG5Type.INSTANCE));
    }

    protected  G5Map(IG5Type type, Map<? extends K, ? extends V> map) {
        super(type, map);
        assert(type.getSpec().hasBaseWithSpec(MapG5Type.INSTANCE));
    }

    /**** typed -> inited ****/

    static public <K, V> Map<K, V> initInner(int initialCapacity) {
        // LinkedHashMap keeps its entries in insertion order when iterated.
        return new LinkedHashMap<>(initialCapacity);
    }

    public static <K, V> G5Map<K, V> init(G5GenType type) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == MapG5Type.INSTANCE);
        return new G5Map<K, V>(type);
    }

    public static <K, V> G5Map<K, V> init(G5GenType type, int initialCapacity) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == MapG5Type.INSTANCE);
        return new G5Map<K, V>(type, initialCapacity);
    }

    static public <K, V> G5Map<K, V> initOf(IG5TypeSetSource keyT, IG5TypeSetSource valT) {
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(valT));
        return new G5Map<>(MapG5Type.of(keyT, valT));
    }

    /**** init or convert and wrap/copy inner ****/

    static public <K, V> G5Map<K, V> wrap(G5GenType type, Map<K, V> map) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == MapG5Type.INSTANCE);
        return new G5Map<K, V>(type, map, true);
    }

    static public <K, V> G5Map<K, V> wrapItems(IG5TypeSetSource keyT, IG5TypeSetSource valT, Map<K, V> map) {
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(valT));
        // The raw constructor call skips generic checking on the wrapped map.
        return new G5Map(MapG5Type.of(keyT, valT), map, true);
    }

    static public <K, V> G5Map<K, V> copy(G5GenType type, Map<? extends K, ? extends V> map) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == MapG5Type.INSTANCE);
        return new G5Map<K, V>(type, map);
    }

    static public <K, V> G5Map<K, V> copyItems(IG5TypeSetSource keyT, IG5TypeSetSource valT, Map<K, V> map) {
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(valT));
        return new G5Map(MapG5Type.of(keyT, valT), map);
    }


    /*************************************** implementation ***************************************/

    /**** ADD ****/

    @Override
    public V insert(K key, V value) {
        // Returns the previous value for the key, or null if there was none or the previous value
        // was null.
        return innerMap.put(key, value);
    }

    @Override
    public V insert(G5KeyAndValue<K, V> kAndV) {
        return innerMap.put(kAndV.getKey(), kAndV.getValue());
    }

    @Override
    public void insertAll(IG5ReadableMap<? extends K, ? extends V> src) {
        // Entries from src overwrite any existing values stored under the same keys.
        innerMap.putAll(src.asMap());
    }

    @Override
    public V insertIfAbsent(K key, V value) {
        // Unlike Map.putIfAbsent, this returns the stored value in both cases: with {a=1},
        // insertIfAbsent(a, 2) returns 1 and leaves the map unchanged, while insertIfAbsent(b, 2)
        // stores 2 and returns it. A key mapped to null counts as absent and is overwritten.
        V oldVal = innerMap.get(key);
        if(oldVal != null)
            return oldVal;
        innerMap.put(key, value);
        return value;
    }

    @Override
    public V insertIfAbsent(G5KeyAndValue<K, V> kAndV) {
        return insertIfAbsent(kAndV.getKey(), kAndV.getValue());
    }

    @Override
    public V insertIfAbsent(K key, Function<K, V> valFunc) {
        V oldVal = innerMap.get(key);
        if(oldVal != null)
            return oldVal;
        // valFunc runs only for a key that is absent or mapped to null, and its result is stored
        // even if it is null.
        V newVal = valFunc.apply(key);
        innerMap.put(key, newVal);
        return newVal;
    }

    @Override
    public V compute(K key, Function<K, V> init, BiFunction<K, V, V> func) {
        // A non-null value is passed to func; otherwise init builds a value from the key. The
        // result is always put, so unlike Map.compute, a null result is stored rather than
        // removing the key. With {k=2} and a func that adds 1, k becomes 3 and 3 is returned.
        V value = innerMap.get(key);
        if(value != null)
            value = func.apply(key, value);
        else
            value = init.apply(key);
        innerMap.put(key, value);
        return value;
    }

    /**** Delete all objects by specified keys and values ****/

    @Override
    public V remove(K key) {
        return innerMap.remove(key);
    }

    @Override
    public boolean remove(K key, V value) {
        // Removes the entry only if the key is currently mapped to an equal value.
        return innerMap.remove(key, value);
    }

    @Override
    public void clear() {
        innerMap.clear();
    }

    /**** convert to inner collection ****/

    /** @see Map
     * @return исходную коллекцию. Обратите внимание - ее можно изменять напрямую! */
    @Override
    public Map<K, V> asMap() {
        return innerMap;
    }
}
