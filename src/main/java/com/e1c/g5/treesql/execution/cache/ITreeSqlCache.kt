package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.execution.impl.caching.ProcessedAstKey
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo

/**
 * Layers of TreeSQL caching.
 */
interface ITreeSqlCache {
    /**
     * The first layer of cache: source text -> parsed batch.
     */
    val parsedAstCache: ICache<String, ParsedNodeInfo<Batch>>

    /**
     * The second layer of cache: [ShallowAstKey] -> [ShallowAstCacheEntry].
     */
    val shallowAstCache: ICache<ShallowAstKey, ShallowAstCacheEntry>

    /**
     * Creates the third layer of cache: [OverallAstKey] -> [OverallAstCacheEntry].
     */
    fun createOverallCache(): ICache<OverallAstKey, OverallAstCacheEntry>

    /**
     * Creates the last layer of cache: [ProcessedAstKey] -> [ProcessedAstCacheEntry].
     */
    fun createProcessedCache(): ICache<ProcessedAstKey, ProcessedAstCacheEntry>

    /**
     * Invalidates the parsed and shallow AST caches.
     */
    fun invalidateAll() {
        // Caches made by createOverallCache and createProcessedCache are not held here, so they
        // are not cleared.
        parsedAstCache.invalidateAll()
        shallowAstCache.invalidateAll()
    }
}
