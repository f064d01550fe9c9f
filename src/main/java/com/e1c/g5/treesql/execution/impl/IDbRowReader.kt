/*
 * The typed cell access that row readers use.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.bytes.ByteString
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal

/**
 * Reads the cells of a database row of type [TRow]; an SQL NULL is read as null.
 */
interface IDbRowReader<TRow> {
    /**
     * The cell is named by a DbColumn, which carries both the column's index and its name.
     */
    fun getString(row: TRow, column: DbColumn): String?
    fun getBigDecimal(row: TRow, column: DbColumn): BigDecimal?
    fun getBoolean(row: TRow, column: DbColumn): Boolean?
    fun getByteString(row: TRow, column: DbColumn): ByteString?
    fun getLocalDate(row: TRow, column: DbColumn): LocalDate?
    fun getLocalTime(row: TRow, column: DbColumn): LocalTime?
    fun getLocalDateTime(row: TRow, column: DbColumn): LocalDateTime?
    fun getInt(row: TRow, column: DbColumn): Int?
}
