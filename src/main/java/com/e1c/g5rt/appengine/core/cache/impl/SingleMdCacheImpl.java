/*
 * Exposes one entry of a shared cache as a single-value cache: every operation forwards to the
 * backing cache with the fixed key given at construction.
 */
package com.e1c.g5rt.appengine.core.cache.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;

import java.util.concurrent.Callable;

/**
 * Implements {@link ISingleMdCache}
 */
final class SingleMdCacheImpl<V> implements ISingleMdCache<V> {

    /**
     * MdCacheResolver passes the partId here and shares one backing cache per snapshot across all
     * single-value caches, so this key is what keeps their values apart.
     */
    private final String key;
    private final ICache<String, V> cache;

    SingleMdCacheImpl(String key, ICache<String, V> cache) {
        this.key = key;
        this.cache = cache;
    }

    @Override
    public V getIfPresent() {
        return cache.getIfPresent(key);
    }

    @Override
    public V get(Callable<? extends V> valueLoader) {
        return cache.get(key, valueLoader);
    }

    @Override
    public void invalidate() {
        cache.invalidate(key);
    }

    @Override
    public void put(V value) {
        cache.put(this.key, value);
    }

}
