/*
 * Fills in the day-level members of DateTimeDiffFunctionBase: the Days node description, the
 * DAY_OF_MONTH field and an INT_LIKE decimal result.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal
import java.math.BigDecimal

object DaysDiffFunction : DateTimeDiffFunctionBase("Days") {
    override fun getNodeDescription(): IFunctionExpressionDescription {
        return DateTimeDiffFunctionExpression.Days
    }

    override val chronoField: ChronoField
        get() = ChronoField.DAY_OF_MONTH

    override val typeDescriptor: DecimalTypeDescriptor
        get() = DecimalTypeDescriptor.INT_LIKE

    /**
     * Counts whole days from the first value to the second, negative when the second is earlier,
     * so two date-times 47 hours apart give 1. Either null gives null.
     */
    override fun compute(argFirst: Any?, argSecond: Any?): BigDecimal? =
        if (argFirst === null || argSecond === null)
            null
        else
            BigDecimal.valueOf(ChronoUnit.DAYS.between(argFirst as Temporal, argSecond as Temporal))
}
