/*
 * Holds the two shared top cache layers and makes fresh, size-bounded caches for the lower layers.
 */
package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.execution.impl.caching.ProcessedAstKey
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo

/**
 * The caches of TreeSql over the given first two layers (shared by their owner); each shallow entry gets an overall
 * cache of at most [overallCacheMaxSize] entries, each overall entry a processed cache of at most
 * [processedCacheMaxSize] (0 caches nothing).
 */
class TreeSqlCache(
    override val parsedAstCache: ICache<String, ParsedNodeInfo<Batch>>,
    override val shallowAstCache: ICache<ShallowAstKey, ShallowAstCacheEntry>,
    private val overallCacheMaxSize: Int,
    private val processedCacheMaxSize: Int,
) : ITreeSqlCache {
    /**
     * Each call gives a new, empty cache, one per shallow entry, bounded by overallCacheMaxSize.
     */
    override fun createOverallCache(): ICache<OverallAstKey, OverallAstCacheEntry> =
        GoogleCacheWrapper.create(overallCacheMaxSize)

    /**
     * Each call gives a new, empty cache, one per overall entry, bounded by processedCacheMaxSize.
     */
    override fun createProcessedCache(): ICache<ProcessedAstKey, ProcessedAstCacheEntry> =
        GoogleCacheWrapper.create(processedCacheMaxSize)
}
