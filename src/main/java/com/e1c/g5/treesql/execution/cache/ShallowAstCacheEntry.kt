package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.execution.impl.caching.ShallowAstCachingInfo

/**
 * An entry of the second layer of cache: what the statement's processing read, and the third layer for it.
 * @see ITreeSqlCache
 */
class ShallowAstCacheEntry(
    val info: ShallowAstCachingInfo,
    val overallCache: ICache<OverallAstKey, OverallAstCacheEntry>
)
