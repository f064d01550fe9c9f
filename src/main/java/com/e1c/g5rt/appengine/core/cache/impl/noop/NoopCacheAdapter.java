/*
 * Stateless ICache: getIfPresent always returns null, so a caller that checks first and then calls
 * get loads every time, while forEach never calls its action.
 */
package com.e1c.g5rt.appengine.core.cache.impl.noop;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.utils.common.G5Exceptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import java8.util.function.BiConsumer;

/**
 * A cache that keeps nothing: every get runs the loader, and puts are dropped.
 */
final class NoopCacheAdapter<K, V> implements ICache<K, V> {

    /**
     * One raw instance serves every K and V because it holds no state.
     */
    @SuppressWarnings("rawtypes")
    static final NoopCacheAdapter INSTANCE = new NoopCacheAdapter();

    private NoopCacheAdapter() {
    }

    @Override
    public V getIfPresent(K key) {
        return null;
    }

    @Override
    public V get(K key, Callable<? extends V> valueLoader) {
        // Each call runs the loader through G5Exceptions.callAsUnchecked and returns its value
        // without storing it, so two calls with the same key run the loader twice.
        return G5Exceptions.callAsUnchecked(valueLoader);
    }

    @Override
    public void invalidate(K key) {
        // nothing is held
    }

    @Override
    public void invalidate(Collection<? extends K> keys) {
        // nothing is held
    }

    @Override
    public void invalidateAll() {
        // nothing is held
    }

    @Override
    public void put(K key, V value) {
        // do nothing
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> action) {
        // nothing is held
    }

    @Override
    public Map<K, V> asMap() {
        // A fresh map each time: what a caller writes to it is not kept.
        return new HashMap<>();
    }
}
