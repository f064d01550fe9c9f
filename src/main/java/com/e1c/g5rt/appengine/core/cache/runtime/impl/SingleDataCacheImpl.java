/*
 * Adapts a keyed IDataCache to a single-value cache by fixing one String key at construction and
 * passing it to every operation. Transaction handling therefore comes entirely from the wrapped
 * cache. DataCacheProvider passes the partId as the key.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.ISingleDataCache;

import java.util.concurrent.Callable;

/**
 * Single-valued cache
 * 
 */
final class SingleDataCacheImpl<V> implements ISingleDataCache<V> {

    private final String key;
    private final IDataCache<String, V> cache;

    SingleDataCacheImpl(String key, IDataCache<String, V> cache) {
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
        // Inside a transaction this only marks the key in the DataCacheImpl wrapper; the shared
        // value is invalidated on commit.
        cache.invalidate(key);
    }

    @Override
    public void put(V value) {
        cache.put(key, value);
    }

}
