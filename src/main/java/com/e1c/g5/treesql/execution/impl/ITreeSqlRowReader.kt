/*
 * One call turns one result column of a row into a value.
 */
package com.e1c.g5.treesql.execution.impl

/**
 * Reads the base value of one result column from a database row.
 */
interface ITreeSqlRowReader<TRow> {
    fun readValue(dbRow: TRow, columnIndex: Int): Any?
}
