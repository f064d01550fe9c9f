/*
 * Enforces a date precision restriction (day, month, quarter or year) on a date value expression.
 * DAY precision needs no work, so the value is copied through. Coarser precisions are checked or
 * corrected by converting the date to a date-time and reusing the base class's compare or truncate
 * helpers. For correction, the result is converted back to a date. getViolationMessage picks the
 * hint text that matches the precision.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedDatePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5rt.types.facets.DatePrecision
import com.e1c.g5rt.types.facets.DateTimePrecision
import com.e1c.g5rt.types.facets.LimitsControl

class RestrictedDatePrecisionTransform(
    field: RestrictedElement,
    restriction: RestrictedDatePrecision,
    hint: IRestrictionTransformHint
) : AbstractDateRestrictedValueTransform<RestrictedDatePrecision>(field, restriction, hint) {

    override fun transform(
        valueType: TypeMirrorDomain,
        value: IExpression
    ): IExpression {
        if (restriction.precision == DatePrecision.DAY) {
            return value.deepCopyRaw(false) as IExpression
        }

        return when (restriction.controlStrategy) {
            LimitsControl.RAISE_ERROR ->
                addPrecisionCheck(value)
            LimitsControl.CORRECT -> truncate(value)
        }
    }

    private fun addPrecisionCheck(
        value: IExpression
    ): IExpression {
        // All compare expressions are joined with AND, so a QUARTER restriction demands both day
        // of month = 1 and month mod 3 = 1. DAY never reaches here, so the list is never the empty
        // one.
        val expressions = LogicalMultiExpression.create(
            LogicalOperator.AND,
            getCompareExpressions(
                toDateTimePrecision(),
                DateToDateTimeFunctionExpression(
                    value.deepCopyRaw(false) as IExpression
                )
            )
        )

        // The guard is given its own copy of the value as the last argument, separate from the
        // copies inside the checks, plus the error message built from the value's position.
        val guardedExpression = GuardedValueFunctionExpression(
            expressions,
            getErrorMessage(value.position),
            true,
            value.deepCopyRaw(false) as IExpression
        )

        return guardedExpression.asSynthetic()
    }

    /**
     * One-to-one mapping; the when is exhaustive over DatePrecision, so a new constant there must
     * be mapped here before the code compiles.
     */
    private fun toDateTimePrecision(): DateTimePrecision {
        return when (restriction.precision) {
            DatePrecision.DAY -> DateTimePrecision.DAY
            DatePrecision.MONTH -> DateTimePrecision.MONTH
            DatePrecision.QUARTER -> DateTimePrecision.QUARTER
            DatePrecision.YEAR -> DateTimePrecision.YEAR
        }
    }

    private fun truncate(
        expr: IExpression
    ): IExpression {
        // Example for QUARTER: a date in August becomes a date-time, month 8 becomes 8 - (7 mod 3)
        // = 7 with day 1, and the result is converted back to the date July 1.
        return DateTimeToDateFunctionExpression(
            doTruncate(
                DateToDateTimeFunctionExpression(
                    expr.deepCopyRaw(false) as IExpression
                ),
                toDateTimePrecision()
            )
        )
    }

    override fun getViolationMessage(position: TextPosition?): String {
        return when (restriction.precision) {
            DatePrecision.DAY -> {
                messageHint.invalidDateDayPrecisionRestriction()
            }
            DatePrecision.MONTH -> {
                messageHint.invalidDateMonthPrecisionRestriction()
            }
            DatePrecision.QUARTER -> {
                messageHint.invalidDateQuartPrecisionRestriction()
            }
            DatePrecision.YEAR -> {
                messageHint.invalidDateYearPrecisionRestriction()
            }
        }
    }
}
