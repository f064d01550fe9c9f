/*
 * Holds one entry of a language map as an immutable key and value, together with the generic entry
 * type that it reports through IG5TypeHolder. Equality, hashing and text depend only on the key
 * and the value.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Objects;

/**
 * A key and its value, an entry of a map.
 */
public final class G5KeyAndValue<K, V> implements IG5TypeHolder {
	/**
	 * The entry type is reported by getG5Type but takes no part in equals or hashCode.
	 */
	private final G5GenType type;
	private final K key;
	private final V value;

	public G5KeyAndValue(G5GenType type, K key, V value) {
		this.type = type;
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof G5KeyAndValue))
			return false;
		G5KeyAndValue<?, ?> other = (G5KeyAndValue<?, ?>) obj;
		// Two entries with equal keys and values are equal even when their types differ, and
		// hashCode hashes the same two fields to match. Null keys and null values compare through
		// Objects.equals.
		return Objects.equals(key, other.key) && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, value);
	}

	@Override
	public String toString() {
		return key + "=" + value; //$NON-NLS-1$
	}
}
