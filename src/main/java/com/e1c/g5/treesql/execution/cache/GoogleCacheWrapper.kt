/*
 * Adapts a Guava Cache to ICache by forwarding each call to the wrapped instance. Instances come
 * only from the companion: wrap adopts an existing cache, create() builds one with no size bound,
 * and create(maxSize) builds a size-bounded cache.
 */
package com.e1c.g5.treesql.execution.cache

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder

/**
 * [ICache] backed by a Guava [Cache].
 */
class GoogleCacheWrapper<TKey : Any, TValue : Any> private constructor(private val cacheImpl: Cache<TKey, TValue>) :
    ICache<TKey, TValue> {
    companion object {
        @JvmStatic
        fun <TKey : Any, TValue : Any> wrap(cacheImpl: Cache<TKey, TValue>): ICache<TKey, TValue> {
            return GoogleCacheWrapper(cacheImpl)
        }

        @JvmStatic
        fun <TKey : Any, TValue : Any> create(): ICache<TKey, TValue> {
            val cache = CacheBuilder.newBuilder().build<TKey, TValue>()
            return wrap(cache)
        }

        @JvmStatic
        fun <TKey : Any, TValue : Any> create(maxSize: Int): ICache<TKey, TValue> {
            // A negative size fails require with IllegalArgumentException. Zero returns the shared
            // no-op cache instead of a Guava cache.
            require(maxSize >= 0)
            return if (maxSize == 0) getFakeCache()
            else {
                val cache = CacheBuilder.newBuilder().maximumSize(maxSize.toLong()).build<TKey, TValue>()
                wrap(cache)
            }
        }
    }

    override fun getIfPresent(key: TKey): TValue? {
        return cacheImpl.getIfPresent(key)
    }

    override fun get(key: TKey, loader: () -> TValue): TValue {
        // Guava runs the loader only on a miss and wraps any exception it throws before
        // rethrowing.
        return cacheImpl.get(key) { loader() }
    }

    override fun invalidate(key: TKey) {
        cacheImpl.invalidate(key)
    }

    override fun invalidateAll() {
        cacheImpl.invalidateAll()
    }
}
