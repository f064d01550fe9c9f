package com.e1c.g5.treesql.lang.parameters

/**
 * Marks members of the query language that only its own code uses.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class InternalTreeSqlApi
