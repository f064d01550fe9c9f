package com.e1c.g5.treesql.execution.cache

import com.e1c.g5.treesql.execution.impl.ProcessedStatement
import com.e1c.g5.treesql.execution.impl.temp.TempTableCreationCommand

/**
 * A type of entry in the fourth layer of cache.
 * @see ITreeSqlCache
 * @property[data] the cached data
 */
sealed class ProcessedAstCacheEntry {
    /**
     * Typed as Any, so callers must match on the subclass to get the concrete type.
     */
    abstract val data: Any

    /**
     * SelectInto holds a temp table creation command. Other holds every other processed statement.
     */
    data class SelectInto(override val data: TempTableCreationCommand) : ProcessedAstCacheEntry()
    data class Other(override val data: ProcessedStatement) : ProcessedAstCacheEntry()
}
