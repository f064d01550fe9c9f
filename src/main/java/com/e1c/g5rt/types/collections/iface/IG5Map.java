/*
 * Declares the changeable map of the language on top of IG5ReadableMap, adding plain and
 * conditional insertion, computing a value from a key, and removal of one or all entries. Entries
 * still iterate in the order in which their keys were first added.
 */
package com.e1c.g5rt.types.collections.iface;

import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;

import java8.util.function.BiFunction;
import java8.util.function.Function;

/**
 * A map of the language that can be changed.
 */
public interface IG5Map<K, V> extends IG5ReadableMap<K, V> {
	/**
	 * Puts the value under the key and returns the value it replaces, or null.
	 */
	V insert(K key, V value);

	V insert(G5KeyAndValue<K, V> kAndV);

	void insertAll(IG5ReadableMap<? extends K, ? extends V> src);

	V insertIfAbsent(K key, V value);

	V insertIfAbsent(G5KeyAndValue<K, V> kAndV);

	V insertIfAbsent(K key, Function<K, V> valFunc);

	V compute(K key, Function<K, V> init, BiFunction<K, V, V> func);

	V remove(K key);

	boolean remove(K key, V value);

	void clear();
}
