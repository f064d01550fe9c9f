/*
 * Declares a single call that stops every query still running on the connection.
 */
package com.e1c.g5.treesql.execution

/**
 * Interrupts the queries that run on a connection.
 */
interface ITreeSqlInterrupter {
    fun interruptAllQueries()
}
