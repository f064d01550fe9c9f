/*
 * Lets values held in memory be read through the ordinary database row reader. A FakeRow holds the
 * values, and FakeRowDbReader looks them up by the column's index.
 */
package com.e1c.g5.treesql.execution.impl.valuesource

import com.e1c.g5.treesql.execution.impl.DbRowReaderSimpleAdapter
import com.e1c.g5.treesql.lang.execution.DbColumn

/**
 * Column values of a value, in the order of the database columns of its field mapping; read by
 * [FakeRowDbReader] as if they came from a database row.
 */
internal class FakeRow(val values: Array<Any>)

/**
 * Reads the cell of a [FakeRow] at the index of the column.
 */
internal object FakeRowDbReader : DbRowReaderSimpleAdapter<FakeRow>() {
    override fun getCellValue(row: FakeRow, column: DbColumn): Any? = row.values[column.index]
}
