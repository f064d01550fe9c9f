/*
 * Backs every layer of ITreeSqlCache with the shared no-op cache from getFakeCache, so each lookup
 * misses and each load runs its loader. Both create methods return that same shared instance.
 */
package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.execution.impl.caching.ProcessedAstKey
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo

object FakeTreeSqlCache : ITreeSqlCache {
    override val parsedAstCache: ICache<String, ParsedNodeInfo<Batch>> = getFakeCache()
    override val shallowAstCache: ICache<ShallowAstKey, ShallowAstCacheEntry> = getFakeCache()
    override fun createOverallCache(): ICache<OverallAstKey, OverallAstCacheEntry> {
        return getFakeCache()
    }

    override fun createProcessedCache(): ICache<ProcessedAstKey, ProcessedAstCacheEntry> {
        return getFakeCache()
    }
}
