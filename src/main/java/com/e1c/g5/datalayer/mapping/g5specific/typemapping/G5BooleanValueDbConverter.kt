package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.types.base.BooleanG5Type
import java.math.BigDecimal

object G5BooleanValueDbConverter : IValueDbConverter {
    override fun convertFromDb(dbValue: Any): Boolean {
        return when (dbValue) {
            // BigDecimal equality includes scale, so a read value must carry the constant's scale
            // to match. Any other value throws.
            FALSE_DB_VALUE -> false
            TRUE_DB_VALUE -> true
            else -> throw TreeSqlExecutionG5Exception(false, messages.invalid_db_value_for_type(dbValue.toString(), BooleanG5Type.INSTANCE.qNames.en()))
        }
    }

    override fun convertToDb(baseValue: Any?): BigDecimal {
        // A null or non-Boolean argument makes this cast throw, so only real booleans reach the
        // choice between the two constants.
        return if (baseValue as Boolean) TRUE_DB_VALUE else FALSE_DB_VALUE
    }
}
