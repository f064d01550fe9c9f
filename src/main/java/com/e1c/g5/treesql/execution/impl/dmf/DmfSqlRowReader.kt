/*
 * Reads typed column values from a DMF ISqlRow for the shared IDbRowReader interface. ISqlRow
 * numbers columns from 1 while DbColumn.index starts at 0, so every getter adds one to the index.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.sql.ISqlRow
import com.e1c.g5.treesql.execution.impl.IDbRowReader
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.BigDecimalUtil
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

object DmfSqlRowReader : IDbRowReader<ISqlRow> {
    override fun getString(row: ISqlRow, column: DbColumn): String? {
        // Example: a DbColumn with index 0 reads row column 1.
        return row.getString(column.index + 1)
    }

    override fun getBigDecimal(row: ISqlRow, column: DbColumn): BigDecimal? {
        // Decimals go through BigDecimalUtil.normalize; a null value skips it and stays null.
        return row.getBigDecimal(column.index + 1)?.let { BigDecimalUtil.normalize(it) }
    }

    override fun getBoolean(row: ISqlRow, column: DbColumn): Boolean? {
        return row.getBoolean(column.index + 1)
    }

    override fun getByteString(row: ISqlRow, column: DbColumn): ByteString? {
        // Binary values come back as ByteString, the class the Binary nature maps to in
        // DMF_SOURCE_COLUMN_CLASS_MAP.
        return row.getBytes(column.index + 1)
    }

    override fun getLocalDate(row: ISqlRow, column: DbColumn): LocalDate? {
        return row.getLocalDate(column.index + 1)
    }

    override fun getLocalTime(row: ISqlRow, column: DbColumn): LocalTime? {
        return row.getLocalTime(column.index + 1)
    }

    override fun getLocalDateTime(row: ISqlRow, column: DbColumn): LocalDateTime? {
        return row.getLocalDateTime(column.index + 1)
    }

    override fun getInt(row: ISqlRow, column: DbColumn): Int? {
        return row.getInteger(column.index + 1)
    }
}
