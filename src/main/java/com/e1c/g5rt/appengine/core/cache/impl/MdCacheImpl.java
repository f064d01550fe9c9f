/*
 * Forwards each IMdCache call unchanged to the one part cache given at construction, adding no
 * locking, copying or checks of its own; wrappers built over the same part cache see and change
 * the same entries.
 */
package com.e1c.g5rt.appengine.core.cache.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements {@link IMdCache} over the part cache that the resolver picked for one metadata
 * snapshot.
 */
final class MdCacheImpl<K, V> implements IMdCache<K, V> {

    private final ICache<K, V> cache;

    MdCacheImpl(ICache<K, V> cache) {
        this.cache = cache;
    }

    @Override
    public V getIfPresent(K key) {
        return cache.getIfPresent(key);
    }

    @Override
    public V get(K key, Callable<? extends V> loader) {
        return cache.get(key, loader);
    }

    @Override
    public void invalidate(K key) {
        cache.invalidate(key);
    }

    @Override
    public void invalidateAll() {
        cache.invalidateAll();
    }

    @Override
    public void put(K key, V value) {
        cache.put(key, value);
    }

    @Override
    public Map<K, V> asMap() {
        // Returns whatever map view the part cache gives, with no wrapping here.
        return cache.asMap();
    }
}
