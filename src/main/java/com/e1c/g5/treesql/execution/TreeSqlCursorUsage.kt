/*
 * The two cursor choices a query can be run with.
 */
package com.e1c.g5.treesql.execution

/**
 * Whether a query result may be read through a database cursor (AUTO lets the connection decide)
 * or must be read at once (NO).
 */
enum class TreeSqlCursorUsage {
    AUTO,
    NO,
}
