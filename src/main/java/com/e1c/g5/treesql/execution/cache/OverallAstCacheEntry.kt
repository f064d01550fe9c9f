package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.execution.impl.caching.OverallAstCachingInfo
import com.e1c.g5.treesql.execution.impl.caching.ProcessedAstKey

/**
 * An entry of the third layer of cache: the views, rights and parameter bounds the processing used, and the
 * last layer for them.
 * @see ITreeSqlCache
 */
class OverallAstCacheEntry(
    val info: OverallAstCachingInfo,
    val processedCache: ICache<ProcessedAstKey, ProcessedAstCacheEntry>
)
