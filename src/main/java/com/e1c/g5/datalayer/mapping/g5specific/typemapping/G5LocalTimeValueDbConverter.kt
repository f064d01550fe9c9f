/*
 * Checks LocalTime values in both directions between the domain and the database and returns them
 * unchanged when they lie between DateTimeUtils.MIN_G5_TIME and MAX_G5_TIME. Both methods cast
 * their argument without a type test. A value of another type, or a null baseValue, therefore
 * fails with ClassCastException before the range check runs.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import org.threeten.bp.LocalTime

internal object G5LocalTimeValueDbConverter : IValueDbConverter {

    override fun convertFromDb(dbValue: Any): LocalTime {
        dbValue as LocalTime

        // Both limits are inclusive, so a time equal to either bound is returned as is.
        if (dbValue.compareTo(DateTimeUtils.MIN_G5_TIME) < 0 ||
            dbValue.compareTo(DateTimeUtils.MAX_G5_TIME) > 0
        ) {
            throw TreeSqlExecutionG5Exception(
                false, messages.invalid_db_value_for_type(dbValue.toString(), TimeG5Type.INSTANCE.qNames.en())
            )
        }

        return dbValue
    }

    override fun convertToDb(baseValue: Any?): LocalTime {
        baseValue as LocalTime

        if (baseValue.compareTo(DateTimeUtils.MIN_G5_TIME) < 0 ||
            baseValue.compareTo(DateTimeUtils.MAX_G5_TIME) > 0
        ) {
            // Unlike the read path, this passes true as the exception flag and uses the
            // domain-value message.
            throw TreeSqlExecutionG5Exception(
                true, messages.invalid_domain_value_for_type(baseValue.toString(), TimeG5Type.INSTANCE.qNames.en())
            )
        }

        return baseValue
    }

}
