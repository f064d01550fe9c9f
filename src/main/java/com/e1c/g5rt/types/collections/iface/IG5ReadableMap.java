/*
 * Declares the readable map of the language as a collection of key and value entries, with lookups
 * by key, checks for values, and views of its keys, values and a Java Map. The two default methods
 * build on containsKey and get, so implementations need supply only those.
 */
package com.e1c.g5rt.types.collections.iface;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;

import java.util.Map;

/**
 * A map of the language that can be read; it iterates over its key and value pairs in the order
 * in which the keys were added.
 */
public interface IG5ReadableMap<K, V> extends IG5ReadableCollection<G5KeyAndValue<K, V>> {
	@Nullable V get(Object key);

	boolean containsKey(Object key);

	/**
	 * The value under the key, or the default where the map has no entry for the key.
	 */
	default V getOrDefault(Object key, V defaultValue) {
		// containsKey is checked first so that a key mapped to null gives null, not the default:
		// with key a mapped to null and default 5, the result is null.
		return containsKey(key) ? get(key) : defaultValue;
	}

	/**
	 * Whether the map has the value under the key.
	 */
	default boolean contains(Object key, Object value) {
		// Testing containsKey keeps a missing key apart from a null value, so contains(k, null) is
		// false when k is absent.
		return containsKey(key) && java.util.Objects.equals(get(key), value);
	}

	boolean containsValue(Object value);

	IG5ReadableSet<K> keys();

	IG5ReadableCollection<V> values();

	/**
	 * The entries as a Java map, which must not be changed through this view.
	 */
	Map<K, V> asMap();
}
