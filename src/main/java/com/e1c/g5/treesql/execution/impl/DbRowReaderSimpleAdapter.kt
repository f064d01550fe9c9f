/*
 * Gives every typed read of IDbRowReader through one raw cell getter. Subclasses only supply
 * getCellValue, and this class adds a checked cast for each type.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.bytes.ByteString
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal

/**
 * A row reader for rows that already hold the cell values in their own classes: every typed read
 * casts the value of [getCellValue].
 */
abstract class DbRowReaderSimpleAdapter<TRow> : IDbRowReader<TRow> {
    /**
     * Must return the cell as an object of the class the typed getter expects, or null for SQL
     * NULL.
     */
    abstract fun getCellValue(row: TRow, column: DbColumn): Any?

    override fun getString(row: TRow, column: DbColumn): String? = getCellValue(row, column) as String?
    override fun getBigDecimal(row: TRow, column: DbColumn): BigDecimal? = getCellValue(row, column) as BigDecimal?
    override fun getBoolean(row: TRow, column: DbColumn): Boolean? = getCellValue(row, column) as Boolean?
    override fun getByteString(row: TRow, column: DbColumn): ByteString? = getCellValue(row, column) as ByteString?
    override fun getLocalDate(row: TRow, column: DbColumn): LocalDate? = getCellValue(row, column) as LocalDate?
    override fun getLocalTime(row: TRow, column: DbColumn): LocalTime? = getCellValue(row, column) as LocalTime?
    override fun getLocalDateTime(row: TRow, column: DbColumn): LocalDateTime? =
        getCellValue(row, column) as LocalDateTime?
    override fun getInt(row: TRow, column: DbColumn): Int? = getCellValue(row, column) as Int?
}
