/*
 * An immutable two-stage lookup built once through Builder. The exact map is consulted first; only
 * when it has no value for the key are the predicate entries tested, in registration order.
 * Builder collects entries in a LinkedHashMap and a list, then copies them into Guava immutable
 * collections.
 */
package com.e1c.g5rt.serialization.internal;

import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java8.util.function.Predicate;

/**
 * Values looked up by key: a value registered for the key itself wins, else the first value whose
 * predicate accepts the key, in the order of registration.
 */
public final class Mapping<K, V>
{
	private final Map<K, V> exact;
	private final List<Map.Entry<Predicate<K>, V>> byPredicate;

	private Mapping(Map<K, V> exact, List<Map.Entry<Predicate<K>, V>> byPredicate)
	{
		this.exact = exact;
		this.byPredicate = byPredicate;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends V> T get(K key)
	{
		// Example: after add("a", 1) and addByPredicate(k -> k.startsWith("a"), 2), get("a") gives
		// 1, get("ab") gives 2 and get("b") gives null.
		V value = exact.get(key);
		if (value == null)
		{
			for (Map.Entry<Predicate<K>, V> entry : byPredicate)
			{
				if (entry.getKey().test(key))
				{
					// The cast to T is unchecked; if a caller asks for a narrower type than the
					// stored value, it fails with ClassCastException where the result is used.
					return (T) entry.getValue();
				}
			}
		}
		return (T) value;
	}

	public static final class Builder<K, V>
	{
		private final Map<K, V> exact = new LinkedHashMap<>();
		private final ImmutableList.Builder<Map.Entry<Predicate<K>, V>> byPredicate = ImmutableList.builder();

		/**
		 * A later value for the same key replaces the earlier one.
		 */
		public Builder<K, V> add(K key, V value)
		{
			exact.put(key, value);
			return this;
		}

		public Builder<K, V> addByPredicate(Predicate<K> predicate, V value)
		{
			byPredicate.add(new java.util.AbstractMap.SimpleImmutableEntry<>(predicate, value));
			return this;
		}

		public Mapping<K, V> build()
		{
			// ImmutableMap.copyOf rejects null keys and values, so a null passed to add fails here
			// with NullPointerException and not at lookup.
			return new Mapping<>(ImmutableMap.copyOf(exact), byPredicate.build());
		}
	}
}
