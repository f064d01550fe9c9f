/*
 * Converts durations to a decimal count of seconds and back. In both directions it rejects values
 * outside the G5 duration range.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.types.base.DurationG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.Duration
import java.math.BigDecimal
import java.math.RoundingMode

object G5DurationValueDbConverter : IValueDbConverter {
    override fun convertFromDb(dbValue: Any): Duration {
        // Scales seconds to milliseconds and truncates toward zero, so 1.2345 reads as 1234 ms and
        // -1.2345 as -1234 ms. Precision below a millisecond is dropped, and a count too large for
        // a long throws ArithmeticException.
        val result = Duration.ofMillis((dbValue as BigDecimal)
            .multiply(1000.toBigDecimal())
            .setScale(0, RoundingMode.DOWN)
            .longValueExact())


        // The range check runs after conversion, so the error message shows the truncated
        // duration.
        if (result.compareTo(DateTimeUtils.MIN_G5_DURATION) >= 0 && result.compareTo(DateTimeUtils.MAX_G5_DURATION) <= 0) {
            return result
        }
        throw TreeSqlExecutionG5Exception(false,
            messages.invalid_db_value_for_type(DateTimeUtils.getDurationLiteral(result, LangAlias.DEFAULT),
                DurationG5Type.INSTANCE.qNames.en()))
    }

    override fun convertToDb(baseValue: Any?): BigDecimal {
        baseValue as Duration
        if (baseValue >= DateTimeUtils.MIN_G5_DURATION && baseValue <= DateTimeUtils.MAX_G5_DURATION) {
            // Duration keeps nano non-negative, so -1.5 s arrives as seconds -2 and nano
            // 500000000; these sum back to -1.5.
            return BigDecimal.valueOf(baseValue.seconds).add(
                baseValue.nano.toBigDecimal().divide(NANOS_PER_SECOND)
            )
        }
        throw TreeSqlExecutionG5Exception(true,
            messages.invalid_domain_value_for_type(DateTimeUtils.getDurationLiteral(baseValue, LangAlias.DEFAULT),
                DurationG5Type.INSTANCE.qNames.en()))
    }
}
