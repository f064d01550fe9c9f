package com.e1c.g5rt.appengine.core.cache.runtime.api.data;

import com.e1c.annotations.Nullable;

import java.util.concurrent.Callable;

/**
 * A specialized value cache for internal storage transaction of application.
 * <p>
 * Obtain an instance with {@link IDataCacheProvider#getSingleValCache(String)}.
 *
 * @param <V> the type of the value
 * @see IDataCacheProvider
 */
public interface ISingleDataCache<V> {

    /**
     * Gets the value associated with the cache.<br/>
     * Returns {@code null} if there is no value.
     *
     * @return current value or {@code null} otherwise
     */
    @Nullable
    V getIfPresent();

    /**
     * Gets the value associated with the cache.
     *
     * @param valueLoader the function to create new value
     * @return current or newly created value
     */
    V get(Callable<? extends V> valueLoader);

    /**
     * Discards any cached value. The behavior of this operation is undefined for an entry that is being loaded (or
     * reloaded) and is otherwise not present.
     */
    void invalidate();

    /**
     * Associates {@code value} with cache. If the cache previously contained a value, the
     * old value is replaced by {@code value}.
     *
     * @param value the value to be associated with the cache
     */
    void put(V value);

}
