/*
 * Builds tree-SQL expressions that test or force the granularity of a date-time value for the date
 * restriction transforms that extend this class. getCompareExpressions returns equality tests that
 * all hold only when the value sits on a boundary of the given precision. It builds them
 * recursively from finer precisions through addCompareExpression and getCompareExpression.
 * doTruncate rewrites a value to the start of its period by chaining part-change calls, recursing
 * from coarse precision down to DAY. Both methods are open, so a subclass can handle other
 * precisions and the recursion dispatches to its override.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeRestriction
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartChangeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5rt.types.facets.DateTimePrecision

/*
 * Holds the precision checks (getCompareExpressions) and truncation (doTruncate) shared by
 * the date restriction transforms to reduce code duplication.
 */
abstract class AbstractDateRestrictedValueTransform<T : TypeRestriction>(
    field: RestrictedElement,
    restriction: T,
    hint: IRestrictionTransformHint
) : RestrictionTransform<T>(field, restriction, hint) {
    /**
     * Returns list of expressions that should hold true for specified precision
     * @param precision - precision to check
     * @param value - expression to check
     */
    protected open fun getCompareExpressions(precision: DateTimePrecision, value: IExpression): MutableList<IExpression> {
        // Worked lists: MONTH gives [day of month = 1]; QUARTER gives [day of month = 1, month mod
        // 3 = 1]; YEAR gives [day of month = 1, month of year = 1]. DAY and any other precision
        // give an empty mutable list.
        return when (precision) {
            DateTimePrecision.DAY -> mutableListOf()
            DateTimePrecision.MONTH -> addCompareExpression(
                DateTimePrecision.DAY,
                DateTimePart.DAY_OF_MONTH,
                value
            )
            // Month mod 3 = 1 holds for months 1, 4, 7 and 10; for example 4 mod 3 = 1 passes
            // while 5 mod 3 = 2 fails.
            DateTimePrecision.QUARTER -> {
                val exprs = getCompareExpressions(DateTimePrecision.MONTH, value)
                exprs.add(
                    CompareExpression(
                        CompareOperator.EQ,
                        ArithmeticExpression.modulo(
                            DateTimePartFunctionExpression(
                                DateTimePart.MONTH_OF_YEAR,
                                value.deepCopyRaw(false) as IExpression
                            ),
                            3
                        ),
                        ConstantExpression.number(1),
                        true
                    )
                )
                exprs
            }
            DateTimePrecision.YEAR -> addCompareExpression(
                DateTimePrecision.MONTH,
                DateTimePart.MONTH_OF_YEAR,
                value
            )
            else -> mutableListOf()
        }
    }

    /**
     * Fetches the tests for the next finer precision first and then appends the test for part, so
     * the list grows by one entry per level. The call goes through the overridable
     * getCompareExpressions.
     */
    protected fun addCompareExpression(precision: DateTimePrecision, part: DateTimePart, expr: IExpression): MutableList<IExpression> {
        val expressions = getCompareExpressions(precision, expr)
        expressions.add(getCompareExpression(part, expr))
        return expressions
    }

    private fun getCompareExpression(part: DateTimePart, expr: IExpression): IExpression {
        // Both handled parts are compared with 1, the first day or first month; any other part is
        // compared with 0.
        val partValue = when (part) {
            DateTimePart.MONTH_OF_YEAR -> 1
            DateTimePart.DAY_OF_MONTH -> 1
            else -> 0
        }
        return CompareExpression(
            CompareOperator.EQ,
            DateTimePartFunctionExpression(part, expr.deepCopyRaw(false) as IExpression),
            ConstantExpression.number(partValue),
            true
        )
    }

    /**
     * Each level sets one part to its first value and hands the result to the next finer precision
     * until DAY returns it unchanged, so YEAR sets month to 1 and then day to 1.
     */
    protected open fun doTruncate(value: IExpression, precision: DateTimePrecision): IExpression {
        return when (precision) {
            DateTimePrecision.DAY -> {
                value
            }
            DateTimePrecision.MONTH -> {
                return doTruncate(
                    DateTimePartChangeFunctionExpression(
                        DateTimePart.DAY_OF_MONTH,
                        value,
                        ConstantExpression.number(1)
                    ), DateTimePrecision.DAY
                )
            }
            DateTimePrecision.QUARTER -> {
                // Quarter start month is month - (month - 1) mod 3: for month 5, (5 - 1) mod 3 = 1
                // gives 4; for month 12, 11 mod 3 = 2 gives 10.
                val subtractor =
                    ArithmeticExpression.subtract(DateTimePartFunctionExpression(DateTimePart.MONTH_OF_YEAR, value.deepCopyRaw(false) as IExpression), 1)
                val modulo = ArithmeticExpression.modulo(subtractor, 3)

                val offset = ArithmeticExpression.subtract(
                    DateTimePartFunctionExpression(DateTimePart.MONTH_OF_YEAR, value.deepCopyRaw(false) as IExpression),
                    modulo
                )
                return doTruncate(
                    DateTimePartChangeFunctionExpression(
                        DateTimePart.MONTH_OF_YEAR,
                        value,
                        offset
                    ),
                    DateTimePrecision.MONTH
                )
            }
            DateTimePrecision.YEAR -> return doTruncate(
                DateTimePartChangeFunctionExpression(
                    DateTimePart.MONTH_OF_YEAR,
                    value,
                    ConstantExpression.number(1)
                ), DateTimePrecision.MONTH
            )
            else -> throw IllegalStateException(
                "Precision $precision may not be handled in this abstract transform," +
                    " override method and handle it in the subclass"
            )
        }
    }
}
