/*
 * Wraps a Caffeine cache behind the ICache interface, passing most calls straight through. In get,
 * the value is loaded outside Caffeine's own compute and then offered to the cache; forEach and
 * asMap both work on Caffeine's live map view.
 */
package com.e1c.g5rt.cache.caffeine;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.github.benmanes.caffeine.cache.Cache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

import java8.util.Maps;
import java8.util.function.BiConsumer;

final class CaffeineCacheAdapter<K, V> implements ICache<K, V> {

    private final Cache<K, V> cacheImpl;

    public CaffeineCacheAdapter(Cache<K, V> cacheImpl) {
        this.cacheImpl = cacheImpl;
    }

    @Override
    public V getIfPresent(K key) {
        return cacheImpl.getIfPresent(key);
    }

    @SuppressWarnings("squid:S2142") // Interrupted Exception
    @Override
    public V get(K key, Callable<? extends V> valueLoader) {
        V result = cacheImpl.getIfPresent(key);
        if (result != null) {
            return result;
        }
        // On a miss the loader runs through G5Exceptions.callAsUnchecked outside any cache
        // compute, so concurrent callers may each run it. If another thread stored the key
        // meanwhile, Caffeine's get returns that stored value and the one just computed is
        // discarded.
        result = G5Exceptions.callAsUnchecked(valueLoader);
        final V calculated = result;
        return cacheImpl.get(key, k -> calculated);
    }

    @Override
    public void invalidate(K key) {
        cacheImpl.invalidate(key);
    }

    @Override
    public void invalidate(Collection<? extends K> keys) {
        cacheImpl.invalidateAll(keys);
    }

    @Override
    public void invalidateAll() {
        cacheImpl.invalidateAll();
    }

    @Override
    public void put(K key, V value) {
        cacheImpl.put(key, value);
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> action) {
        Maps.forEach(cacheImpl.asMap(), action);
    }

    @Override
    public Map<K, V> asMap() {
        return cacheImpl.asMap();
    }
}
