package com.e1c.g5.treesql.execution.cache

import kotlin.jvm.JvmField

/**
 * Настройки кэшей при планировании и исполнении запросов TreeSql.
 */
data class TreeSqlCacheSettings(

    /**
     * Размер кэша "разобранных" текстов.
     */
    val parsedCacheMaxSize : Int,

    /**
     * Размер кэша "поверхностных" текстов.
     */
    val shallowCacheMaxSize : Int,

    /**
     * Общий максимальный размер кэшей.
     */
    val overallCacheMaxSize : Int,

    /**
     * Размер кэша "обработанных" текстов.
     */
    val processedCacheMaxSize : Int,
) {
    /**
     * DISABLED sets every cache size to zero, including the overall limit, so one shared instance
     * turns all caches off.
     */
    companion object {
        @JvmField
        /** Отключить все кэши, участвующие в исполнении и планировании запросов TreeSql. */
        val DISABLED = TreeSqlCacheSettings(
            shallowCacheMaxSize = 0,
            parsedCacheMaxSize = 0,
            overallCacheMaxSize = 0,
            processedCacheMaxSize = 0,
        )
    }
}
