/*
 * Implements the readable map of the language over a Java Map whose order is the order in which
 * keys were added. Factories check the map type, then wrap the caller's map or copy it into a
 * LinkedHashMap. Lookups go straight to innerMap. Iteration, single and asCollection turn each
 * Java entry into a typed G5KeyAndValue through entry. keys is a live read-only view, while values
 * and asCollection are snapshots. Equality and hashing follow the entries alone.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A map that can be read, stored in innerMap, which keeps the order in which keys were added.
 */
public class G5ReadableMap<K, V> implements IG5ReadableMap<K, V> {

	/**
	 * Must be a G5GenType, because keyType and valueType cast it to read the key and value types.
	 */
	private final IG5Type type;
	/**
	 * A wrapped map is shared with the caller, so changes on either side show on the other.
	 */
	protected final Map<K, V> innerMap;

	protected G5ReadableMap(IG5Type type) {
		// Starts with room for 16 entries.
		this(type, 16);
	}

	protected G5ReadableMap(IG5Type type, int initialCapacity) {
		this.type = type;
		this.innerMap = G5Map.initInner(initialCapacity);
	}

	protected G5ReadableMap(IG5Type type, Map<K, V> inner, boolean wrap) {
		this.type = type;
		// With wrap false the entries are copied into a LinkedHashMap, which takes the source's
		// iteration order.
		this.innerMap = wrap ? inner : new LinkedHashMap<>(inner);
	}

	protected G5ReadableMap(IG5Type type, Map<? extends K, ? extends V> map) {
		this.type = type;
		// Always copies, so the source map can be of a subtype and later changes to it do not
		// show.
		this.innerMap = new LinkedHashMap<>(map);
	}

	private static void checkType(G5GenType type) {
		// Throws IllegalArgumentException unless the type has no unknown parameters and is the
		// readable or the changeable map type.
		Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
		Preconditions.checkArgument(type.getSpec() == ReadableMapG5Type.INSTANCE || type.getSpec() == MapG5Type.INSTANCE);
	}

	public static <K, V> G5ReadableMap<K, V> wrap(G5GenType type, Map<K, V> map) {
		checkType(type);
		return new G5ReadableMap<K, V>(type, map, true);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <K, V> G5ReadableMap<K, V> wrapItems(IG5TypeSetSource keyT, IG5TypeSetSource valT, Map<K, V> map) {
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(valT));
		// Both type arguments are checked before the readable map type is built from them. The raw
		// constructor lets the given map through unchecked.
		return new G5ReadableMap(ReadableMapG5Type.of(keyT, valT), map, true);
	}

	public static <K, V> G5ReadableMap<K, V> copy(G5GenType type, Map<? extends K, ? extends V> map) {
		checkType(type);
		return new G5ReadableMap<K, V>(type, map);
	}

	public static <K, V> G5ReadableMap<K, V> emptyOf(IG5TypeSetSource keyT, IG5TypeSetSource valT) {
		// Wraps the shared empty map, so nothing is allocated for the entries.
		return wrapItems(keyT, valT, Collections.<K, V>emptyMap());
	}

	private G5TypeSet keyType() {
		// typeArg(0) holds the key type and typeArg(1) the value type.
		return ((G5GenType) type).typeArg(0);
	}

	private G5TypeSet valueType() {
		return ((G5GenType) type).typeArg(1);
	}

	private G5KeyAndValue<K, V> entry(Map.Entry<K, V> e) {
		// Builds a new entry object on every call, typed from the map's key and value types, so
		// entries read twice are equal but not the same object.
		return new G5KeyAndValue<>(KeyAndValueG5Type.of(keyType(), valueType()), e.getKey(), e.getValue());
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public V get(Object key) {
		return innerMap.get(key);
	}

	@Override
	public boolean containsKey(Object key) {
		return innerMap.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return innerMap.containsValue(value);
	}

	@Override
	public IG5ReadableSet<K> keys() {
		// Live read-only view of the key set, so later changes to the map show in it.
		return G5ReadableSet.wrapItems(keyType(), Collections.unmodifiableSet(innerMap.keySet()));
	}

	@Override
	public IG5ReadableCollection<V> values() {
		// Copies the values into a new list, a snapshot that keeps repeated values and does not
		// follow later changes.
		return G5ReadableArray.wrapItems(valueType(), new ArrayList<>(innerMap.values()));
	}

	@Override
	public Map<K, V> asMap() {
		// Read-only view of the live map, not a copy.
		return Collections.unmodifiableMap(innerMap);
	}

	@Override
	public Iterator<G5KeyAndValue<K, V>> iterator() {
		// Entries are built lazily, one for each step of the iteration.
		return Iterators.transform(innerMap.entrySet().iterator(), this::entry);
	}

	@Override
	public boolean isEmpty() {
		return innerMap.isEmpty();
	}

	@Override
	public int size() {
		return innerMap.size();
	}

	@Override
	public G5KeyAndValue<K, V> single() {
		// Throws for an empty map and for a map of two or more entries alike.
		if (innerMap.size() != 1)
			throw new IllegalStateException("The map holds " + innerMap.size() + " entries, not one"); //$NON-NLS-1$ //$NON-NLS-2$
		return entry(innerMap.entrySet().iterator().next());
	}

	@Override
	public boolean contains(G5KeyAndValue<K, V> item) {
		// Testing containsKey keeps an absent key apart from a key mapped to null.
		return innerMap.containsKey(item.getKey()) && Objects.equals(innerMap.get(item.getKey()), item.getValue());
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean containsAll(IG5Iterable<?> items) {
		for (Object item : items) {
			// Any item that is not an entry makes the result false. An empty iterable gives true.
			if (!(item instanceof G5KeyAndValue) || !contains((G5KeyAndValue<K, V>) item))
				return false;
		}
		return true;
	}

	@Override
	public Collection<G5KeyAndValue<K, V>> asCollection() {
		// A new list of freshly built entries, so changing it never changes the map.
		List<G5KeyAndValue<K, V>> result = new ArrayList<>(innerMap.size());
		for (Map.Entry<K, V> e : innerMap.entrySet())
			result.add(entry(e));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Map equality ignores order and the types, so maps with the same entries added in
		// different orders are equal.
		return this == obj || obj instanceof G5ReadableMap && innerMap.equals(((G5ReadableMap<?, ?>) obj).innerMap);
	}

	@Override
	public int hashCode() {
		return innerMap.hashCode();
	}

	@Override
	public String toString() {
		return innerMap.toString();
	}
}
