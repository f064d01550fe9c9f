/*
 * Reads typed column values from a DMF source row by the column's index and maps source failures
 * to tree-SQL execution exceptions. Each getter fetches the raw object with getObject and casts it
 * inside tryGetValue. tryGetValue turns an invalid time zone, an assertion failure or any other
 * SourceException into the matching G5 exception, so callers only see the execution layer's
 * exception types.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.IRow
import com._1c.dmf.source.SourceException
import com._1c.dmf.source.SourceInvalidTimeZoneException
import com._1c.dmf.sourceframework.SourceAssertionException
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.treesql.execution.impl.IDbRowReader
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.BigDecimalUtil
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal

object DmfSourceRowReader : IDbRowReader<IRow> {
    override fun getString(row: IRow, column: DbColumn): String? = tryGetValue {
        // With as?, a null value and a value of another type both come back as null.
        row.getObject(column.index) as? String
    }

    override fun getBigDecimal(row: IRow, column: DbColumn): BigDecimal? = tryGetValue {
        // Unlike the other getters, this uses a hard cast, so a non-BigDecimal value throws
        // ClassCastException, which tryGetValue does not map.
        row.getObject(column.index).let { if (it != null) BigDecimalUtil.normalize(it as BigDecimal) else null }
    }

    override fun getBoolean(row: IRow, column: DbColumn): Boolean? = tryGetValue {
        row.getObject(column.index) as? Boolean
    }

    override fun getByteString(row: IRow, column: DbColumn): ByteString? = tryGetValue {
        row.getObject(column.index) as? ByteString
    }

    override fun getLocalTime(row: IRow, column: DbColumn): LocalTime? = tryGetValue {
        row.getObject(column.index) as? LocalTime
    }

    override fun getLocalDate(row: IRow, column: DbColumn): LocalDate? = tryGetValue {
        row.getObject(column.index) as? LocalDate
    }

    override fun getLocalDateTime(row: IRow, column: DbColumn): LocalDateTime? = tryGetValue {
        row.getObject(column.index) as? LocalDateTime
    }

    override fun getInt(row: IRow, column: DbColumn): Int? = tryGetValue {
        row.getObject(column.index) as? Int
    }

    /**
     * Catch clauses are matched in order, so the time-zone and assertion clauses win over the
     * general SourceException clause for any exception that both could match.
     */
    private inline fun <TReturn> tryGetValue(block: () -> TReturn): TReturn {
        try {
            return block()
        }
        //'getObject' can throw exception
        catch (e: SourceInvalidTimeZoneException) {
            throw TreeSqlInvalidTimeZoneG5Exception(cause = e)
        } catch (e: SourceAssertionException) {
            // The !! requires assertionMessage to be set; a null message throws
            // NullPointerException instead of the mapped exception.
            val exception = AssertionHandler.makeException(e.assertionMessage!!, e.isAssertMessageJson, e)
            // Re-records the stack trace at this point, so it starts from the row read rather than
            // inside AssertionHandler.makeException.
            exception.fillInStackTrace()
            throw exception
        } catch (e: SourceException) {
            // Any other source failure becomes a generic DBMS error message, keeping the original
            // exception as the cause.
            throw TreeSqlExecutionG5Exception(
                false,
                IMessageList.messages.dbms_error(),
                e
            )
        }
    }
}
