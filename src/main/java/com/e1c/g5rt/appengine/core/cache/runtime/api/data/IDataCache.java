package com.e1c.g5rt.appengine.core.cache.runtime.api.data;

import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * A specialized Map cache for internal storage transaction of application.
 *
 * @param <K> Type that represents value's key
 * @param <V> Type of value to store in the cache
 */
public interface IDataCache<K, V> {

    /**
     * Gets the value associated with {@code key} or the cache.<br/>
     * Returns {@code null} if there is no value.
     *
     * @param key the key whose associated value is to be returned
     * @return current value or {@code null} otherwise
     */
    @Nullable
    V getIfPresent(K key);

    /**
     * Gets the value associated with {@code key} or the cache.
     *
     * @param key         the key whose associated value is to be returned
     * @param valueLoader the function to create new value
     * @return current or newly created value
     */
    V get(K key, Callable<? extends V> valueLoader);

    /**
     * Discards any cached value for key {@code key}. The behavior of this operation is undefined for an entry that is
     * being loaded (or reloaded) and is otherwise not present.
     *
     * @param key the key whose mapping is to be removed from the cache
     */
    void invalidate(K key);

    /**
     * Discards any cached values for key's {@code keys}. The behavior of this operation is undefined for an entry that
     * is being loaded (or reloaded) and is otherwise not present.
     *
     * @param keys the keys whose mapping is to be removed from the cache
     */
    void invalidate(Collection<? extends K> keys);

    /**
     * Associates {@code value} with {@code key} in this cache. If the cache previously contained a value associated
     * with {@code key}, the old value is replaced by {@code value}.
     *
     * @param key   the key with which the value is to be associated
     * @param value the value to be associated with key
     */
    void put(K key, V value);

}
