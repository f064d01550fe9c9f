/*
 * Describes a closeable, iterable set of query result rows with column metadata.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.ColumnInfo

interface ITreeSqlRowSet : AutoCloseable, Iterable<ITreeSqlRow> {
    val columnsInfo: List<ColumnInfo>

    fun isEmpty(): Boolean

    override fun close()

    fun isClosed(): Boolean
}
