/*
 * Holds a fully materialized row set in memory. Each row array is checked against the column list
 * (and, when slow checks are on, against the column type domains) and wrapped in a row that shares
 * one name-to-index map. Iterators read the stored list but refuse to move once the set is closed,
 * and the optional listener hears about creation and the first close.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5.treesql.execution.ITreeSqlConstantRowSet
import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.ITreeSqlRowUnsafe

class TreeSqlConstantRowSet(
    private val rowSetListener: IRowSetListener?,
    override val columnsInfo: List<ColumnInfo>,
    rowsData: List<Array<Any>>,
) : ITreeSqlConstantRowSet {

    /**
     * Only gates iteration; the rows stay in memory after close.
     */
    private var isClosed = false

    private val aliases: Map<String, Int>

    private val rows: List<ITreeSqlRow>

    init {

        // The listener is notified first, before the column checks below run.
        rowSetListener?.rowSetCreated(this)

        // With duplicate column names the last index wins under toMap, e.g. columns [A, B, A] give
        // A→2.
        aliases = columnsInfo.asSequence()
            .mapIndexed { index, ci -> ci.name to index }
            .toMap()

        // Every row must hold exactly one value per column, otherwise IllegalArgumentException.
        require(rowsData.all { it.size == columnsInfo.size })
        if (DO_SLOW_CHECK)
            // Each cell must be assignable to at least one type of its column's domain; the
            // message block runs only on failure and finds the first offending cell in row-major
            // order.
            check(rowsData.all { rowData ->
                rowData.asSequence().withIndex().all { (columnIndex, cellValue) ->
                    columnsInfo[columnIndex].typeDomain.types.any { it.canValueBeAssigned(cellValue) }
                }
            }) {
                val (typeDomain, cell) = rowsData.asSequence().mapIndexed { rowIndex, rowData ->
                    rowData.asSequence().mapIndexed { columnIndex, cellValue ->
                        columnsInfo[columnIndex].typeDomain to Triple(rowIndex, columnIndex, cellValue)
                    }
                }.flatten().filter { (typeDomain, cell) ->
                    typeDomain.types.all { !it.canValueBeAssigned(cell.third) }
                }.first()
                "Cell [${cell.first}, ${cell.second}] value (${cell.third}) doesn't fit in $typeDomain"
            }
        rows = rowsData.map { TreeSqlRow(it, aliases) }
    }

    /**
     * Copies the raw values of every source row, then closes the source; also runs after map has
     * consumed it.
     */
    constructor(rowSetListener: IRowSetListener?, sourceRowSet: ITreeSqlRowSet) : this(
        rowSetListener,
        sourceRowSet.columnsInfo,
        sourceRowSet.map { (it as ITreeSqlRowUnsafe).values }.also { sourceRowSet.close() }
    )

    override fun isClosed() = isClosed

    override fun close() {
        // Repeated calls are no-ops, so the listener is told of the close once.
        if (!isClosed) {
            isClosed = true
            rowSetListener?.rowSetClosed(this)
        }
    }

    override fun isEmpty(): Boolean = rows.isEmpty()

    /**
     * Each call starts a fresh pass over the same rows, so the set can be read again until closed.
     */
    override fun iterator(): Iterator<ITreeSqlRow> = ConstantRowIterator(rows.iterator())

    private inner class ConstantRowIterator(private val impl: Iterator<ITreeSqlRow>) : Iterator<ITreeSqlRow> {
        override fun hasNext(): Boolean {
            // Checked on every call, so an iterator taken before close fails afterwards.
            checkNotClosed()
            return impl.hasNext()
        }

        override fun next(): ITreeSqlRow {
            checkNotClosed()
            return impl.next()
        }

        private fun checkNotClosed() {
            if (isClosed) {
                throw TreeSqlExecutionG5Exception(true, IMessageList.messages.row_set_is_closed())
            }
        }
    }
}

/**
 * A new empty row set with no columns on each read, since a closed row set cannot be read again.
 */
internal val EMPTY_ROW_SET: ITreeSqlRowSet
    get() = TreeSqlConstantRowSet(null, emptyList(), emptyList())

/**
 * The single column of the result of a DML statement: the number of affected rows.
 */
internal val DML_COLUMNS_EN: List<ColumnInfo> = listOf(ColumnInfo("AffectedRows", TypeDomain.longLike()))

/**
 * Same single long-like column as DML_COLUMNS_EN, under a Russian name.
 */
internal val DML_COLUMNS_RU: List<ColumnInfo> = listOf(ColumnInfo("КоличествоИзмененныхСтрок", TypeDomain.longLike()))
