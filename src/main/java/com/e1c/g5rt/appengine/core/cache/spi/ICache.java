/*
 * Contract for a key-value cache: get returns the cached value or runs the loader on a miss,
 * getIfPresent returns null instead of loading, and asMap exposes the entries as a Map.
 */
package com.e1c.g5rt.appengine.core.cache.spi;

import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

import java8.util.function.BiConsumer;

public interface ICache<K, V> {

	@Nullable
	public V getIfPresent(K key);

	public V get(K key, Callable<? extends V> valueLoader);

	public void invalidate(K key);

	public void invalidate(Collection<? extends K> keys);

	public void invalidateAll();

	public void put(K key, V value);

	public void forEach(BiConsumer<? super K, ? super V> action);

	public Map<K, V> asMap();
}
