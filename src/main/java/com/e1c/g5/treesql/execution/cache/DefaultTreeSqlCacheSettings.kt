/*
 * Reads the TreeSql cache limits from JVM system properties once, when the object is first
 * initialized, and exposes them as one TreeSqlCacheSettings value plus static shortcuts. The
 * disable flag is computed first. When it is set, settings is TreeSqlCacheSettings.DISABLED and no
 * size property is read. Otherwise each of the four limits falls back to its own default when its
 * property is absent. Later changes to the properties have no effect once the object is
 * initialized.
 */
package com.e1c.g5.treesql.execution.cache

/**
 * Contains default settings for all caches of TreeSql.
 */
internal object DefaultTreeSqlCacheSettings {

    private const val CACHE_DISABLE_PROPERTY_NAME = "TreeSql.Caching.Disable"

    /**
     * Property initializers run in declaration order, so this must stay above settings, which
     * reads it. An absent property gives false. Any present value other than the exact text
     * "true", including "false", fails check with IllegalStateException during initialization.
     */
    @JvmStatic
    val disable: Boolean = System.getProperty(CACHE_DISABLE_PROPERTY_NAME)?.let {
        check(it == "true")
        true
    } ?: false

    private const val PARSED_CACHE_MAX_SIZE_PROPERTY_NAME = "TreeSql.Caching.Text.MaxCount"
    private const val DEFAULT_PARSED_AST_CACHE_MAX_SIZE = 250

    private const val SHALLOW_CACHE_MAX_SIZE_PROPERTY_NAME = "TreeSql.Caching.Ast.MaxSourceCount"
    private const val DEFAULT_SHALLOW_CACHE_MAX_SIZE = 250

    private const val OVERALL_CACHE_MAX_SIZE_PROPERTY_NAME = "TreeSql.Caching.Ast.MaxOverallVariationsPerSourceCount"
    private const val DEFAULT_OVERALL_CACHE_MAX_SIZE = 50

    private const val PROCESSED_CACHE_MAX_SIZE_PROPERTY_NAME = "TreeSql.Caching.Ast.MaxVariationsPerSourceCount"
    private const val DEFAULT_PROCESSED_CACHE_MAX_SIZE = 10

    @JvmStatic
    val settings: TreeSqlCacheSettings = if (disable) {
        TreeSqlCacheSettings.DISABLED
    } else {
        val parsedCacheMaxSize = getIntFromSystemProperty(
            PARSED_CACHE_MAX_SIZE_PROPERTY_NAME,
            DEFAULT_PARSED_AST_CACHE_MAX_SIZE
        )
        val shallowCacheMaxSize = getIntFromSystemProperty(
            SHALLOW_CACHE_MAX_SIZE_PROPERTY_NAME,
            DEFAULT_SHALLOW_CACHE_MAX_SIZE
        )
        val overallCacheMaxSize = getIntFromSystemProperty(
            OVERALL_CACHE_MAX_SIZE_PROPERTY_NAME,
            DEFAULT_OVERALL_CACHE_MAX_SIZE
        )
        val processedCacheMaxSize = getIntFromSystemProperty(
            PROCESSED_CACHE_MAX_SIZE_PROPERTY_NAME,
            DEFAULT_PROCESSED_CACHE_MAX_SIZE
        )
        TreeSqlCacheSettings(parsedCacheMaxSize, shallowCacheMaxSize, overallCacheMaxSize, processedCacheMaxSize)
    }

    /**
     * The value is parsed with toInt, so non-integer text throws NumberFormatException while
     * settings is being built. Negative numbers are passed through unchanged, since no range check
     * is made here.
     */
    private fun getIntFromSystemProperty(propertyName: String, defaultValue: Int): Int {
        return System.getProperty(propertyName)?.toInt() ?: defaultValue
    }

    // Convenience shortcuts:
    @JvmStatic
    val parsedCacheMaxSize: Int get() = settings.parsedCacheMaxSize
    @JvmStatic
    val shallowCacheMaxSize: Int get() = settings.shallowCacheMaxSize
    @JvmStatic
    val overallCacheMaxSize: Int get() = settings.overallCacheMaxSize
    @JvmStatic
    val processedCacheMaxSize: Int get() = settings.processedCacheMaxSize
}
