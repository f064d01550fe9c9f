/*
 * The three cache choices that a caller passes with each statement.
 */
package com.e1c.g5.treesql.execution.cache

/**
 * Whether a statement's processed form is cached: never, always, or when the call carries user
 * parameters (the same text then runs again with other values).
 */
enum class TreeSqlCacheUsage {
    FALSE,
    TRUE,
    AUTO,
}
