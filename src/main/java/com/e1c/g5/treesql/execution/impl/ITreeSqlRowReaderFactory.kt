/*
 * BulkSelector calls it with DmfSqlRowReader and one ColumnMapping per table field.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.lang.execution.ColumnMapping

/**
 * Makes the reader of result rows whose columns are laid out by [mappings].
 */
interface ITreeSqlRowReaderFactory {
    fun <TRow> createReader(dbRowReader: IDbRowReader<TRow>, mappings: List<ColumnMapping>): ITreeSqlRowReader<TRow>
}
