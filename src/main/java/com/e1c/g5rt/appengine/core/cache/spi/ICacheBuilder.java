/*
 * Fluent setup for an ICache: each setting returns the builder for chaining, build creates the
 * cache, and a Weigher gives each entry an int weight for the maxWeight limit.
 */
package com.e1c.g5rt.appengine.core.cache.spi;

import java.util.concurrent.TimeUnit;

public interface ICacheBuilder<K, V> {

	public ICacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit units);

	public ICacheBuilder<K, V> expireAfterAccess(long duration, TimeUnit units);

	public ICacheBuilder<K, V> softValues();

	public ICacheBuilder<K, V> maxWeight(long maximumWeight, Weigher<K, V> byWeight);

	public ICache<K, V> build();

	public interface Weigher<K, V> {

		public int weigh(K key, V value);
	}
}
