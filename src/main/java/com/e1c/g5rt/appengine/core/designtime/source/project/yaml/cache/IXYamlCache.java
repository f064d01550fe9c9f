package com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache;

import java8.util.function.Function;

/**
 * YAML cache abstraction. Can be used to ommit creation of duplicate objects.
 */
public interface IXYamlCache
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
    <K, V> V computeIfAbsent(Object masterCacheKey, Object cacheKey, K key, Function<K, V> computer);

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
    <K, V> V computeIfAbsent(Object cacheKey, K key, Function<K, V> computer);

    /**
     * Check if cache is empty.
     *
     * @return {@code true}, if cache is empty.
     */
    boolean isEmpty();

    /* Fake, empty cache. Always computes the value. */
    public static final IXYamlCache NO_CACHE = new IXYamlCache()
    {
        @Override
        public <K, V> V computeIfAbsent(Object masterCacheKey, Object cacheKey, K key, java8.util.function.Function<K, V> computer)
        {
            // Nothing is stored, so the computer runs on every call and may return a new instance
            // each time.
            return computer.apply(key);
        }

        @Override
        public <K, V> V computeIfAbsent(Object cacheKey, K key, java8.util.function.Function<K, V> computer)
        {
            return computer.apply(key);
        }

        @Override
        public boolean isEmpty()
        {
            // Always true, since this cache never keeps a value.
            return true;
        }
    };
}
