/*
 * Passes date-times through unchanged in both directions and only enforces the G5 date-time range.
 * The database value must therefore already be a threeten LocalDateTime.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import org.threeten.bp.LocalDateTime

object G5LocalDateTimeValueDbConverter : IValueDbConverter {
    override fun convertFromDb(dbValue: Any): LocalDateTime {
        // A database value of any other type fails this cast with ClassCastException.
        dbValue as LocalDateTime
        if (dbValue >= DateTimeUtils.MIN_G5_DATETIME && dbValue <= DateTimeUtils.MAX_G5_DATETIME) {
            return dbValue
        }

        throw TreeSqlExecutionG5Exception(false,
            messages.invalid_db_value_for_type(dbValue.toString(),
                DateTimeG5Type.INSTANCE.qNames.en()))
    }

    override fun convertToDb(baseValue: Any?): LocalDateTime {
        baseValue as LocalDateTime
        if (baseValue >= DateTimeUtils.MIN_G5_DATETIME && baseValue <= DateTimeUtils.MAX_G5_DATETIME) {
            return baseValue
        }

        // Out-of-range input uses the domain-value message with true. Reading uses the db-value
        // message with false, as the other converters do.
        throw TreeSqlExecutionG5Exception(true,
            messages.invalid_domain_value_for_type(baseValue.toString(), DateTimeG5Type.INSTANCE.qNames.en()))
    }
}
