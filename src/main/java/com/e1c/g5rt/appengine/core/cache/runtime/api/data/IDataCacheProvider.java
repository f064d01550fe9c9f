package com.e1c.g5rt.appengine.core.cache.runtime.api.data;

import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.function.Consumer;

/**
 * Provides caches for internal storage transaction of application.
 */
@RequestScope
public interface IDataCacheProvider {

    /**
     * Find or create an instance of {@link IDataCache} associated with {@code partId}.
     *
     * @param partId unique key of cache
     * @return {@link IDataCache} instance for {@code partId}
     */
    <K, V> IDataCache<K, V> getCache(String partId);

    /**
     * Find or create an instance of {@link IDataCache} associated with {@code partId} and setup the {@code cacheBuilder}.
     * <p>
     * If a cache already exists for {@code partId}, the {@code cacheBuilder} parameter is ignored.
     *
     * @param partId       unique key of cache
     * @param cacheBuilder the {@link ICacheBuilder} callback is called with {@link ICacheBuilder} instance,
     *                     the callback must use 'fluent' style
     * @return {@link IDataCache} instance for {@code partId}
     */
    <K, V> IDataCache<K, V> getCache(String partId, Consumer<ICacheBuilder<K, V>> cacheBuilder);

    /**
     * Find or create an instance of {@link ISingleDataCache}.
     * <p>
     * The only value for {@code partId} is stored in the cache.
     *
     * @param partId unique key of cache
     * @return {@link ISingleDataCache} instance
     */
    <V> ISingleDataCache<V> getSingleValCache(String partId);

}
