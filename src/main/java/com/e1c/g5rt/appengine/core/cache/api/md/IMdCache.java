/*
 * Keyed metadata cache; getIfPresent may return null on a miss, while get receives a Callable
 * loader for the value.
 */
package com.e1c.g5rt.appengine.core.cache.api.md;

import com.e1c.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.Callable;

public interface IMdCache<K, V>
{
	@Nullable
	V getIfPresent(K key);

	V get(K key, Callable<? extends V> loader);

	void invalidate(K key);

	void invalidateAll();

	void put(K key, V value);

	Map<K, V> asMap();
}
