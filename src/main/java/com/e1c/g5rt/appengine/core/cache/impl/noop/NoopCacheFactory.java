/*
 * Turns caching off: builders and nested caches all resolve to the shared no-op cache, and both
 * getOrCreate overloads ignore the master cache, key and builder callback, so nothing is ever
 * registered in the master cache.
 */
package com.e1c.g5rt.appengine.core.cache.impl.noop;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;

import java.util.function.Consumer;

/**
 * Implements {@link ICacheFactory}
 * <p>
 * Use it to disable caching.
 */
public final class NoopCacheFactory implements ICacheFactory {

    public static final NoopCacheFactory INSTANCE = new NoopCacheFactory();

    private NoopCacheFactory() {
    }

    @Override
    public <K, V> ICacheBuilder<K, V> createCacheBuilder() {
        return NoopCacheBuilderAdapter.INSTANCE;
    }

    @Override
    public <MK, K, V> ICache<K, V> getOrCreate(ICache<MK, ICache<K, V>> masterCache, MK key) {
        // MdCacheResolver's two-level lookups therefore yield the no-op cache at every level.
        return NoopCacheAdapter.INSTANCE;
    }

    @Override
    public <MK, K, V> ICache<K, V> getOrCreate(ICache<MK, ICache<K, V>> masterCache, MK key,
            Consumer<ICacheBuilder<K, V>> cacheBuilder) {
        return NoopCacheAdapter.INSTANCE;
    }

}
