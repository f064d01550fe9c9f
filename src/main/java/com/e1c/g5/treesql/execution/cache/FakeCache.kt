@file:JvmName("FakeCache")

package com.e1c.g5.treesql.execution.cache

/**
 * Returns the shared cache that stores nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <TKey : Any, TValue : Any> getFakeCache(): ICache<TKey, TValue> = FakeCacheImpl as ICache<TKey, TValue>

/**
 * Stores nothing: every lookup misses and every load runs.
 */
private object FakeCacheImpl : ICache<Any, Any> {
    override fun getIfPresent(key: Any): Any? = null

    override fun get(key: Any, loader: () -> Any): Any = loader()

    override fun putOrGet(key: Any, value: Any): Any = value

    override fun invalidate(key: Any) {}

    override fun invalidateAll() {}
}
