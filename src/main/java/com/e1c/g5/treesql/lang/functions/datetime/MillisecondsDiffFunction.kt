/*
 * Computes the millisecond difference between two date or date-time values for the Milliseconds
 * variant of the date-time difference functions. The result is a long-like decimal.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.messages
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal
import java.math.BigDecimal

object MillisecondsDiffFunction : DateTimeDiffFunctionBase("Milliseconds") {
    override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeDiffFunctionExpression.Milliseconds

    override val typeDescriptor: DecimalTypeDescriptor
        get() = DecimalTypeDescriptor.LONG_LIKE

    override val chronoField: ChronoField
        get() = ChronoField.MILLI_OF_SECOND

    /**
     * Either operand being null gives null. The result is positive when the second value is later.
     * For example, a date and the same day at 00:00:01.5 give 1500.
     */
    override fun compute(argFirst: Any?, argSecond: Any?): BigDecimal? {
        if (argFirst == null || argSecond == null) {
            return null
        }

        // Dates are measured from their start of day
        val firstDateTime = (argFirst as? LocalDate)?.atStartOfDay() ?: argFirst
        val secondDateTime = (argSecond as? LocalDate)?.atStartOfDay() ?: argSecond

        // ChronoUnit.MILLIS.between converts the second value to the first one's type. A failure
        // there, such as an unsupported temporal, is rethrown as IllegalStateException.
        try {
            return BigDecimal.valueOf(
                ChronoUnit.MILLIS.between(
                    firstDateTime as Temporal,
                    secondDateTime as Temporal
                )
            )
        } catch (ex: DateTimeException) {
            throw IllegalStateException(messages.datetime_operation_error_occurred(), ex)
        }
    }
}
