package com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache;

import com.e1c.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Maps;
import java8.util.function.Function;

/**
 * Two independent stores: one keyed by a master key and then a cache key, the other by a cache key
 * alone. All levels are ConcurrentHashMaps, and inner maps are created on first use and never
 * removed.
 */
public final class XYamlCache
    implements IXYamlCache
{
    /**
     * Compute value for {@code key} in inner cache for {@code masterCacheKey},
     * if not present.
     *
     * @param <K> key type
     * @param <V> value type
     * @param masterCacheKey Outer cache key.
     * @param cacheKey Inner cache key.
     * @param key Key value.
     * @param computer Value computer function.
     * @return Cached object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <K, V> V computeIfAbsent(Object masterCacheKey, Object cacheKey, K key, Function<K, V> computer)
    {
        // The master key and cache key together select the inner map. The same pair must always be
        // used with the same K and V types.
        Map<K, V> cache = getCache(masterCacheKey, cacheKey);
        return getFromCache(cache, key, computer);
    }

    /**
     * Compute value for {@code key} in cache for {@code cacheKey}, if not present.
     *
     * @param <K> key type
     * @param <V> value type
     * @param cacheKey Cache key.
     * @param key Key value.
     * @param computer Value computer function.
     * @return Cached objects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <K, V> V computeIfAbsent(Object cacheKey, K key, Function<K, V> computer)
    {
        Map<K, V> cache = getCache(cacheKey);
        return getFromCache(cache, key, computer);
    }

    /**
     * Check if cache is empty.
     *
     * @return {@code true}, if cache is empty.
     */
    @Override
    public boolean isEmpty()
    {
        // An inner map is created before its value is computed, so a computer that throws still
        // leaves this returning false.
        return compoundKeyCache.isEmpty() && cache.isEmpty();
    }

    /**
     * Get, or compute cache object for {@code masterCacheKey} and {@code cacheKey}.
     *
     * @param masterCacheKey master cache.
     * @param key Cache key.
     * @return Target cache object.
     */
    @SuppressWarnings("unchecked")
    private <K, V> Map<K, V> getCache(Object masterCacheKey, Object key)
    {
        Map<Object, Object> cacheForFormat = Maps.computeIfAbsent(
            compoundKeyCache,
            masterCacheKey,
            (k) -> new ConcurrentHashMap<Object, Object>()
        );

        // Unchecked cast: reusing a key pair with other K or V types fails later with
        // ClassCastException, not here.
        return (Map<K, V>)Maps.computeIfAbsent(
            cacheForFormat,
            key,
            (k) -> new ConcurrentHashMap<K, V>()
        );
    }

    /**
     * Get or compute cache object.
     *
     * @param key Cache key.
     * @return Target cache object.
     */
    @SuppressWarnings("unchecked")
    private <K, V> Map<K, V> getCache(Object key)
    {
        // Separate from compoundKeyCache, so the same key used in both forms selects two different
        // maps.
        return (Map<K, V>)Maps.computeIfAbsent(
            cache,
            key,
            (k) -> new ConcurrentHashMap<Object, Object>()
        );
    }

    /**
     * Return target object from cache by key. If object not exists, compute it.
     *
     * @param <K> key
     * @param <V> value
     * @param cache Cache object.
     * @param key Target key.
     * @param computer Value computer function.
     * @return Created object.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    private <K, V> V getFromCache(Map<K, V> cache, K key, Function<K, V> computer)
    {
        /* try to get object from cache */
        V value = cache.get(key);

        /* if not present, calculate it */
        if (value == null)
        {
            // The get, compute and put steps are not atomic. Concurrent callers may both run the
            // computer, and the later put wins.
            value = computer.apply(key);

            // ConcurrentHashMap rejects null values, so a null result is stored as NULL_MARK. This
            // also keeps a null result cached instead of recomputing it.
            if(value == null)
                value = (V)NULL_MARK;

            cache.put(key, value);
        }

        // NULL_MARK never leaves this class; it is turned back into null here.
        return (value == NULL_MARK) ? null : value;
    }

    /**
     * Mark for computed {@code null} values in cache containers.
     */
    private final Object NULL_MARK = new Object() {};

    /**
     * Cache that uses composite keys for access.
     */
    private final Map<Object, Map<Object, Object>> compoundKeyCache;

    /**
     * Cache with simple keys.
     */
    private final Map<Object, Map<Object, Object>> cache;

    public XYamlCache()
    {
        this.compoundKeyCache = new ConcurrentHashMap<>();
        this.cache = new ConcurrentHashMap<>();
    }
}
