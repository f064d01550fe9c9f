/*
 * Creates cache builders and lets one master cache hold nested caches keyed by MK.
 */
package com.e1c.g5rt.appengine.core.cache.spi;

import java.util.function.Consumer;

public interface ICacheFactory {

	public <K, V> ICacheBuilder<K, V> createCacheBuilder();

	default <MK, K, V> ICache<K, V> getOrCreate(ICache<MK, ICache<K, V>> masterCache, MK key) {
		return this.getOrCreate(masterCache, key, b -> {
			// nothing by default
		});
	}

	/**
	 * The configurer and build run only when masterCache.get invokes the loader, so a nested cache
	 * the master already returns is not reconfigured.
	 */
	default <MK, K, V> ICache<K, V> getOrCreate(
			ICache<MK, ICache<K, V>> masterCache,
			MK key,
			Consumer<ICacheBuilder<K, V>> cacheBuilder) {

		return masterCache.get(key, () -> {
			final ICacheBuilder<K, V> builder = this.createCacheBuilder();
			cacheBuilder.accept(builder);
			return builder.build();
		});
	}
}
