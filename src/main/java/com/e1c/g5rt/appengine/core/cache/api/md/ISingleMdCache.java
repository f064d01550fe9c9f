/*
 * Holds one cached value without a key; getIfPresent may return null, and get takes a loader.
 */
package com.e1c.g5rt.appengine.core.cache.api.md;

import com.e1c.annotations.Nullable;

import java.util.concurrent.Callable;

public interface ISingleMdCache<V>
{
	@Nullable
	V getIfPresent();

	V get(Callable<? extends V> loader);

	void invalidate();

	void put(V value);
}
