/*
 * A minimal cache contract keyed by non-null keys, used for every layer of the statement cache.
 */
package com.e1c.g5.treesql.execution.cache

/**
 * A cache of the query engine's intermediate results.
 */
interface ICache<TKey : Any, TValue : Any> {
    /**
     * Gives null when the key is absent and does not load a value.
     */
    fun getIfPresent(key: TKey): TValue?

    /**
     * The cached value, or the loader's value, stored first.
     */
    fun get(key: TKey, loader: () -> TValue): TValue

    /**
     * Stores value unless the key already has one; gives the value that stays cached.
     */
    fun putOrGet(key: TKey, value: TValue): TValue = get(key) { value }

    fun invalidate(key: TKey)

    fun invalidateAll()
}
