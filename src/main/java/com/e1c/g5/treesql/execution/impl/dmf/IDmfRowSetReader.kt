/*
 * Adapts the two kinds of DMF result, source row sets and SQL row sets, to one cursor-style
 * interface. Callers loop on next(), take getRow() and pass it to the reader from getReader().
 * Both implementations hand moving and closing to the wrapped row set, so getRow() sees the
 * position that the last next() set.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.IRow
import com._1c.dmf.source.IRowSet
import com._1c.dmf.sql.ISqlRow
import com._1c.dmf.sql.ISqlRowSet
import com.e1c.g5.treesql.execution.impl.IDbRowReader

/**
 * A DMF result read row by row: [next] moves to the next row, [getRow] is the current row, which
 * [getReader] reads column by column.
 */
interface IDmfRowSetReader<TRow> {
    fun getReader(): IDbRowReader<TRow>

    fun next(): Boolean

    fun getRow(): TRow

    fun close()
}

/**
 * Rows of a DMF source result.
 */
class DmfSourceRowSetReader(private val rowSet: IRowSet) : IDmfRowSetReader<IRow> {
    /**
     * The same reader object is returned on every call. It gets each row as an argument and holds
     * no row of its own.
     */
    override fun getReader(): IDbRowReader<IRow> = DmfSourceRowReader

    override fun next(): Boolean = rowSet.next()

    override fun getRow(): IRow = rowSet.row

    override fun close() = rowSet.close()
}

/**
 * Rows of an SQL result: the row set itself stands at the current row.
 */
class DmfSqlRowSetReader(private val rowSet: ISqlRowSet) : IDmfRowSetReader<ISqlRow> {
    override fun getReader(): IDbRowReader<ISqlRow> = DmfSqlRowReader

    override fun next(): Boolean = rowSet.next()

    /**
     * The SQL row set is its own current row, so this returns the same object for every row. A
     * caller that keeps it sees later rows after next().
     */
    override fun getRow(): ISqlRow = rowSet

    override fun close() = rowSet.close()
}
