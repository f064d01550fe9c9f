/*
 * Turns one raw list row into domain values by asking the row reader for each position in
 * domainColumnIndices, in that order.
 */
package com.e1c.g5.treesql.execution.impl.migration

import com._1c.dmf.migrator.IControlResultRowConverter
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReader

class ControlResultConverter(
    private val domainColumnIndices: List<Int>,
    private val maxSlicedColumnIndex: Int,
    private val rowReader: ITreeSqlRowReader<List<Any?>>,
) : IControlResultRowConverter {
    override fun readRow(row: List<Any?>): List<Any?> {
        // Example: a maxSlicedColumnIndex of 4 needs at least 5 cells; a shorter row gets
        // IllegalArgumentException.
        require(row.size > maxSlicedColumnIndex) {
            "Expected row to has at least ${maxSlicedColumnIndex + 1} columns, but got ${row.size}"
        }

        return domainColumnIndices.map { rowReader.readValue(row, it) }
    }
}
