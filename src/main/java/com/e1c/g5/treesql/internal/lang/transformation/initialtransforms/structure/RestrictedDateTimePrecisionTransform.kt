/*
 * Rewrites a date-time value expression so that it respects the field's precision restriction.
 * transform picks the path: under RAISE_ERROR the value is wrapped in a guarded check, and under
 * CORRECT the parts finer than the allowed precision are set to zero. Both paths walk the same
 * ladder of precisions from DAY down to MILLISECOND. Each level hands the next finer precision and
 * its date part to the next step. Precisions outside that ladder go to the superclass through the
 * else branches.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.RestrictedDateTimePrecision
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartChangeFunctionExpression
import com.e1c.g5rt.types.facets.DateTimePrecision
import com.e1c.g5rt.types.facets.LimitsControl

class RestrictedDateTimePrecisionTransform(
    field: RestrictedElement,
    restriction: RestrictedDateTimePrecision,
    hint: IRestrictionTransformHint
) : AbstractDateRestrictedValueTransform<RestrictedDateTimePrecision>(field, restriction, hint) {

    override fun transform(valueType: TypeMirrorDomain, value: IExpression): IExpression {
        // MILLISECOND is the finest precision, so nothing can be too fine; only a copy of the
        // value is returned.
        if (restriction.precision == DateTimePrecision.MILLISECOND) {
            return value.deepCopyRaw(false) as IExpression
        }
        // This when has no else branch, so it must name every LimitsControl constant.
        return when (restriction.controlStrategy) {
            LimitsControl.RAISE_ERROR -> addPrecisionCheck(value)
            LimitsControl.CORRECT -> truncate(value, restriction.precision)
        }
    }

    /**
     * Each level passes the next finer precision and the date part just below the restricted unit.
     * For example, DAY passes HOUR and HOUR_OF_DAY. MILLISECOND yields an empty list, but
     * transform never reaches it with that precision.
     */
    override fun getCompareExpressions(precision: DateTimePrecision, value: IExpression): MutableList<IExpression> =
        when (precision) {
            DateTimePrecision.MILLISECOND -> mutableListOf()
            DateTimePrecision.SECOND -> addCompareExpression(DateTimePrecision.MILLISECOND, DateTimePart.MILLI_OF_SECOND, value)
            DateTimePrecision.MINUTE -> addCompareExpression(DateTimePrecision.SECOND, DateTimePart.SECOND_OF_MINUTE, value)
            DateTimePrecision.HOUR -> addCompareExpression(DateTimePrecision.MINUTE, DateTimePart.MINUTE_OF_HOUR, value)
            DateTimePrecision.DAY -> addCompareExpression(DateTimePrecision.HOUR, DateTimePart.HOUR_OF_DAY, value)
            else -> super.getCompareExpressions(precision, value)
        }

    /**
     * The comparisons for the restricted precision are joined with AND to form the guard around a
     * separate copy of the value.
     */
    private fun addPrecisionCheck(value: IExpression): IExpression {
        val compare = LogicalMultiExpression.Description.create(
            LogicalOperator.AND,
            getCompareExpressions(restriction.precision, value)
        )
        return GuardedValueFunctionExpression(compare, getErrorMessage(value.position), true, value.deepCopyRaw(false) as IExpression)
            .asSynthetic()
    }

    /**
     * The recursion wraps the expression one level at a time until MILLISECOND returns it
     * unchanged. For example, HOUR gives change(MILLI_OF_SECOND, change(SECOND_OF_MINUTE,
     * change(MINUTE_OF_HOUR, v, 0), 0), 0), so minutes, seconds and milliseconds all become zero.
     */
    override fun doTruncate(value: IExpression, precision: DateTimePrecision): IExpression {
        return when (precision) {
            DateTimePrecision.MILLISECOND -> value
            DateTimePrecision.SECOND ->
                doTruncate(
                    DateTimePartChangeFunctionExpression(DateTimePart.MILLI_OF_SECOND, value, ConstantExpression.Description.number(0)),
                    DateTimePrecision.MILLISECOND
                )
            DateTimePrecision.MINUTE ->
                doTruncate(
                    DateTimePartChangeFunctionExpression(DateTimePart.SECOND_OF_MINUTE, value, ConstantExpression.Description.number(0)),
                    DateTimePrecision.SECOND
                )
            DateTimePrecision.HOUR ->
                doTruncate(
                    DateTimePartChangeFunctionExpression(DateTimePart.MINUTE_OF_HOUR, value, ConstantExpression.Description.number(0)),
                    DateTimePrecision.MINUTE
                )
            DateTimePrecision.DAY ->
                doTruncate(
                    DateTimePartChangeFunctionExpression(DateTimePart.HOUR_OF_DAY, value, ConstantExpression.Description.number(0)),
                    DateTimePrecision.HOUR
                )
            else -> super.doTruncate(value, precision)
        }
    }

    /**
     * doTruncate builds its wrappers around the node it receives, so the value is copied once here
     * before the recursion starts.
     */
    private fun truncate(value: IExpression, precision: DateTimePrecision): IExpression {
        return doTruncate(value.deepCopyRaw(false) as IExpression, precision)
    }

    /**
     * This when has no else branch, so it must name every DateTimePrecision constant. That
     * includes the coarser ones that are handled only by the superclass.
     */
    override fun getViolationMessage(position: TextPosition?): String = when (restriction.precision) {
        DateTimePrecision.MILLISECOND -> messageHint.invalidDateTimeMsPrecisionRestriction()
        DateTimePrecision.SECOND -> messageHint.invalidDateTimeSecPrecisionRestriction()
        DateTimePrecision.MINUTE -> messageHint.invalidDateTimeMinPrecisionRestriction()
        DateTimePrecision.HOUR -> messageHint.invalidDateTimeHourPrecisionRestriction()
        DateTimePrecision.DAY -> messageHint.invalidDateTimeDayPrecisionRestriction()
        DateTimePrecision.MONTH -> messageHint.invalidDateTimeMonthPrecisionRestriction()
        DateTimePrecision.QUARTER -> messageHint.invalidDateTimeQuartPrecisionRestriction()
        DateTimePrecision.YEAR -> messageHint.invalidDateTimeYearPrecisionRestriction()
    }
}
