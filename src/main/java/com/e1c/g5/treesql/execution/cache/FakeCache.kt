@file:JvmName("FakeCache")

package com.e1c.g5.treesql.execution.cache

/**
 * Returns the shared cache that stores nothing.
 */
@Suppress("UNCHECKED_CAST")
fun <TKey : Any, TValue : Any> getFakeCache(): ICache<TKey, TValue> = FakeCacheImpl as ICache<TKey, TValue>
