/*
 * Adapts a Guava Cache to ICache mostly by direct delegation; only get differs, running the loader
 * before entering Guava's loading call, and asMap and forEach work on Guava's live map view.
 */
package com.e1c.g5rt.appengine.core.cache.impl.guava;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.google.common.cache.Cache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

import java8.util.Maps;
import java8.util.function.BiConsumer;

/**
 * Implements {@link ICache} on top of a Guava cache.
 */
final class GuavaCacheAdapter<K, V> implements ICache<K, V> {

    private final Cache<K, V> cacheImpl;

    GuavaCacheAdapter(Cache<K, V> guavaCache) {
        this.cacheImpl = guavaCache;
    }

    @Override
    public V getIfPresent(K key) {
        return this.cacheImpl.getIfPresent(key);
    }

    @Override
    public V get(K key, Callable<? extends V> valueLoader) {
        V result = this.cacheImpl.getIfPresent(key);

        // Guava never stores null, so only a real hit returns early; any absent key falls through
        // to the loader.
        if (result != null) {
            return result;
        }

        // Compute the value outside of the Guava cache call
        result = G5Exceptions.callAsUnchecked(valueLoader);

        // The loader's checked exceptions already surface unchecked from callAsUnchecked above,
        // and this effectively final copy lets the lambda capture the result. If another thread
        // stored a value for the key in the meantime, Guava returns that value and the one
        // computed here is dropped.
        V calculated = result;
        try {
            return this.cacheImpl.get(key, () -> calculated);
        }
        catch (Exception e) {
            // never
            throw G5Exceptions.throwAsUnchecked(e);
        }
    }

    @Override
    public void invalidate(K key) {
        this.cacheImpl.invalidate(key);
    }

    @Override
    public void invalidate(Collection<? extends K> keys) {
        this.cacheImpl.invalidateAll(keys);
    }

    @Override
    public void invalidateAll() {
        this.cacheImpl.invalidateAll();
    }

    @Override
    public void put(K key, V value) {
        this.cacheImpl.put(key, value);
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> action) {
        Maps.forEach(this.cacheImpl.asMap(), action);
    }

    @Override
    public Map<K, V> asMap() {
        return this.cacheImpl.asMap();
    }

}
