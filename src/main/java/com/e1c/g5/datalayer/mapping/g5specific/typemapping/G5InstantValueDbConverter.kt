/*
 * Stores instants as decimal seconds counted from G5_INSTANT_EPOCH, shifted by 500000000000, and
 * converts them back. It checks the G5 instant range in both directions.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import org.threeten.bp.Instant
import java.math.BigDecimal
import java.math.RoundingMode

object G5InstantValueDbConverter : IValueDbConverter {
    override fun convertFromDb(dbValue: Any): Instant {
        // The integer part, truncated toward zero, gives the seconds. The fractional remainder
        // scaled by NANOS_PER_SECOND gives the nanos, and longValueExact throws if that product
        // still has a fraction.
        val seconds = (dbValue as BigDecimal).setScale(0, RoundingMode.DOWN).longValueExact()
        val nanos = dbValue.remainder(BigDecimal.ONE).multiply(NANOS_PER_SECOND).longValueExact()
        // Subtracting the shift undoes the addition in convertToDb.
        val result = Instant.ofEpochSecond(G5_INSTANT_EPOCH.epochSecond + (seconds - 500000000000L), nanos)

        if (result >= DateTimeUtils.MIN_G5_INSTANT && result <= DateTimeUtils.MAX_G5_INSTANT) {
            return result
        }
        throw TreeSqlExecutionG5Exception(false,
            messages.invalid_db_value_for_type(result.toString(),
                InstantG5Type.INSTANCE.qNames.en()))

    }

    override fun convertToDb(baseValue: Any?): BigDecimal {
        baseValue as Instant
        if (baseValue >= DateTimeUtils.MIN_G5_INSTANT && baseValue <= DateTimeUtils.MAX_G5_INSTANT) {
            // An instant at G5_INSTANT_EPOCH is stored as 500000000000, and one 10 seconds later
            // as 500000000010 plus its nano fraction.
            val seconds = 500000000000L + (baseValue.epochSecond - G5_INSTANT_EPOCH.epochSecond)
            return BigDecimal(seconds).add(BigDecimal.valueOf(baseValue.nano.toLong()).divide(NANOS_PER_SECOND))
        }
        throw TreeSqlExecutionG5Exception(true,
            messages.invalid_domain_value_for_type(baseValue.toString(), InstantG5Type.INSTANCE.qNames.en()))
    }
}
