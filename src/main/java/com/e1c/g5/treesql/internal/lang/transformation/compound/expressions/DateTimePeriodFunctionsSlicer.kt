/*
 * Rewrites the period-start and period-end date functions as expression trees that use only
 * date-part extraction, date addition, date difference and arithmetic, built for a given target
 * field essence. Both entry points first pass the operand through sliceNodeOperand. That call
 * slices the operand into the target essence, except for DAY over a date-typed operand, where it
 * slices the operand as a date and wraps it in a date-to-datetime conversion that the DAY branches
 * then detect. Year, quarter and month bounds add a count of years or months to a constant in year
 * 1, taken from the start or end constant helper. Hour, minute, second and day bounds add a signed
 * millisecond offset to the operand itself. In each branch the sliced operand node appears once,
 * and every other occurrence is a deep copy, so no node object is attached twice in the produced
 * tree.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.IntPartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5rt.types.utils.DateTimeUtils

import java.math.BigDecimal

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Builds the expression for the first instant of the period that contains the operand. The result
 * has the target essence's value nature for the YEAR, QUARTER and MONTH branches, because only
 * those branches use the year-1 constant.
 */
internal fun sliceDateTimePeriodStart(
    slicingFacade: IExpressionSlicingFacade,
    domainTypeCalculator: ITypeCalculator,
    node: DateTimePeriodStartFunctionExpression,
    targetEssence: IDbFieldEssence,
): IExpression {
    // Slicing happens once, before the branch is chosen. The DAY branch relies on the node type
    // this call returns.
    val nodeOperand: IExpression = sliceNodeOperand(
        slicingFacade,
        domainTypeCalculator,
        node.operand,
        node.definition.period,
        targetEssence,
    )
    return when (node.definition.period) {
        // Adds YEAR(op) - 1 years to 0001-01-01. For example, an operand in 2024 adds 2023 years,
        // which gives 2024-01-01.
        DateTimePeriod.YEAR -> {
            DateTimeAddFunctionExpression(
                part = DateTimePart.YEAR,
                operand = getStartDateTimeConstant(
                    targetEssence = targetEssence,
                ),
                amount = ArithmeticExpression.Description
                    .subtract(
                        DateTimePartFunctionExpression(
                            part = DateTimePart.YEAR,
                            operand = nodeOperand,
                        ),
                        1,
                    ),
            )
        }

        DateTimePeriod.QUARTER -> {
            // Counts the whole months from the base year to January of the operand's year, so
            // (2024 - 1) * 12 = 24276.
            val yearsPart = ArithmeticExpression.Description
                .multiply(
                    ArithmeticExpression.Description
                        .subtract(
                            DateTimePartFunctionExpression(
                                part = DateTimePart.YEAR,
                                operand = nodeOperand,
                            ),
                            1,
                        ),
                    12,
                )
            // Rounds the zero-based month down to the first month of its quarter. For August, (8 -
            // 1) / 3 = 2.33, its integer part is 2, and 2 * 3 = 6 months.
            val quartersPart = ArithmeticExpression.Description
                .multiply(
                    IntPartFunctionExpression(
                        ArithmeticExpression.Description
                            .divide(
                                ArithmeticExpression.Description
                                    .subtract(
                                        DateTimePartFunctionExpression(
                                            part = DateTimePart.MONTH_OF_YEAR,
                                            operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                                        ),
                                        1,
                                    ),
                                3,
                            ),
                    ),
                    3,
                )
            // Adds both parts to 0001-01-01. For 2024-08-15, adding 24276 + 6 = 24282 months gives
            // 2024-07-01, the start of the third quarter.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = getStartDateTimeConstant(
                    targetEssence = targetEssence,
                ),
                amount = ArithmeticExpression.Description
                    .add(
                        yearsPart,
                        quartersPart,
                    ),
            )
        }

        DateTimePeriod.MONTH -> {
            // YEAR(op) * 12 is one full year too many relative to the base year 1. The subtraction
            // of 13 below compensates for that extra year and for the one-based month.
            val yearPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.YEAR,
                        operand = nodeOperand,
                    ),
                    12,
                )
            val monthPart = DateTimePartFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            // For 2024-08, the amount is 24288 + 8 - 13 = 24283 months = 2023 years and 7 months.
            // Added to 0001-01-01, this gives 2024-08-01.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = getStartDateTimeConstant(
                    targetEssence = targetEssence,
                ),
                amount = ArithmeticExpression.Description
                    .subtract(
                        ArithmeticExpression.Description
                            .add(
                                yearPart,
                                monthPart,
                            ),
                        13,
                    ),
            )
        }

        // Time-of-day periods keep the date and subtract the milliseconds elapsed inside the
        // period from the operand itself. No year-1 constant is involved, so the result keeps the
        // sliced operand's type.
        DateTimePeriod.HOUR -> {
            val minutesPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.MINUTE_OF_HOUR,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    60_000,
                )
            val secondsPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.SECOND_OF_MINUTE,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    1_000,
                )
            val millisPart = DateTimePartFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            // Milliseconds since the start of the hour. For 10:25:30.500 this is 25 * 60000 + 30 *
            // 1000 + 500 = 1,530,500.
            val diffMillisPart = ArithmeticExpression.Description
                .add(
                    minutesPart,
                    ArithmeticExpression.Description
                        .add(
                            secondsPart,
                            millisPart,
                        ),
                )
            // Subtracting 1,530,500 ms from 10:25:30.500 gives 10:00:00.000.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = UnarySignExpression(
                    sign = Sign.MINUS,
                    operand = diffMillisPart,
                ),
            )
        }

        DateTimePeriod.MINUTE -> {
            val secondsPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.SECOND_OF_MINUTE,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    1_000,
                )
            val millisPart = DateTimePartFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            // Milliseconds since the start of the minute. For 10:25:30.500 this is 30,500, so the
            // result is 10:25:00.000.
            val diffMillisPart = ArithmeticExpression.Description
                .add(
                    secondsPart,
                    millisPart,
                )
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = UnarySignExpression(
                    sign = Sign.MINUS,
                    operand = diffMillisPart,
                ),
            )
        }

        DateTimePeriod.SECOND -> {
            // Only the millisecond field is removed, so 10:25:30.500 becomes 10:25:30.000.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = UnarySignExpression(
                    sign = Sign.MINUS,
                    operand = DateTimePartFunctionExpression(
                        part = DateTimePart.MILLI_OF_SECOND,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                ),
            )
        }

        DateTimePeriod.DAY -> {
            // A date operand converted by sliceNodeOperand is already at midnight, so it is
            // returned unchanged without any arithmetic.
            if (nodeOperand is DateToDateTimeFunctionExpression) {
                nodeOperand
            } else {
                // Subtracts the millisecond difference between the operand truncated to its date
                // and the operand itself. For 10:25:30.500 that difference is 37,530,500 ms, which
                // brings the value back to 00:00:00.000 of the same day.
                DateTimeAddFunctionExpression(
                    part = DateTimePart.MILLI_OF_SECOND,
                    operand = nodeOperand,
                    amount = UnarySignExpression(
                        sign = Sign.MINUS,
                        operand = DateTimeDiffFunctionExpression(
                            description = DateTimeDiffFunctionExpression.Milliseconds,
                            firstOperand = DateTimeToDateFunctionExpression(
                                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                            ),
                            secondOperand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Returns 0001-01-01 as a date or as a datetime at midnight, matching the target essence. Any
 * other value nature throws IllegalStateException, so callers must only reach this helper for date
 * or datetime targets.
 */
private fun getStartDateTimeConstant(
    targetEssence: IDbFieldEssence,
): ConstantExpression {
    return ConstantExpression.Description
        .arbitrary(
            when (targetEssence.valueNature) {
                PrimitiveTypeNature.LocalDate -> LocalDate.of(1, 1, 1)
                PrimitiveTypeNature.LocalDateTime -> LocalDateTime.of(1, 1, 1, 0, 0)
                else -> throw IllegalStateException()
            },
        )
}

/**
 * Builds the expression for the last instant of the period that contains the operand. It mirrors
 * sliceDateTimePeriodStart, but starts from day-31 constants and uses the maximum time of day or
 * the last millisecond of the period.
 */
internal fun sliceDateTimePeriodEnd(
    slicingFacade: IExpressionSlicingFacade,
    domainTypeCalculator: ITypeCalculator,
    node: DateTimePeriodEndFunctionExpression,
    targetEssence: IDbFieldEssence,
): IExpression {
    // Same slicing as for the period start. The DAY branch below again tests for the
    // date-to-datetime wrapper this call can produce.
    val nodeOperand: IExpression = sliceNodeOperand(
        slicingFacade,
        domainTypeCalculator,
        node.operand,
        node.definition.period,
        targetEssence,
    )
    return when (node.definition.period) {
        DateTimePeriod.YEAR -> {
            // Adds YEAR(op) - 1 years to 0001-12-31, so an operand in 2024 yields 2024-12-31. For
            // datetime targets the time is MAX_G5_TIME.
            DateTimeAddFunctionExpression(
                part = DateTimePart.YEAR,
                operand = getEndDateTimeConstant(
                    targetEssence = targetEssence,
                    month = 12,
                ),
                amount = ArithmeticExpression.Description
                    .subtract(
                        DateTimePartFunctionExpression(
                            part = DateTimePart.YEAR,
                            operand = nodeOperand,
                        ),
                        1,
                    ),
            )
        }

        DateTimePeriod.QUARTER -> {
            // Unlike the period-start branch, this uses the full YEAR(op) * 12. The subtraction of
            // 10 below removes the extra year and moves the result to the quarter's last month.
            val yearsPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.YEAR,
                        operand = nodeOperand,
                    ),
                    12,
                )
            // Same quarter rounding as in the start branch: August gives INT(7 / 3) * 3 = 6.
            val quartersPart = ArithmeticExpression.Description
                .multiply(
                    IntPartFunctionExpression(
                        ArithmeticExpression.Description
                            .divide(
                                ArithmeticExpression.Description
                                    .subtract(
                                        DateTimePartFunctionExpression(
                                            part = DateTimePart.MONTH_OF_YEAR,
                                            operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                                        ),
                                        1,
                                    ),
                                3,
                            ),
                    ),
                    3,
                )
            // Starts from 0001-01-31. For 2024-08-15, the amount is 24288 + 6 - 10 = 24284 months
            // = 2023 years and 8 months, which lands in month 9 of 2024, the last month of the
            // third quarter. For 2024-02 it is 24278 months, which lands in March.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = getEndDateTimeConstant(
                    targetEssence = targetEssence,
                    month = 1,
                ),
                amount = ArithmeticExpression.Description
                    .subtract(
                        ArithmeticExpression.Description
                            .add(
                                yearsPart,
                                quartersPart,
                            ),
                        10,
                    ),
            )
        }

        DateTimePeriod.MONTH -> {
            // Same month count as the period-start branch. Only the base constant differs: day 31
            // of January instead of day 1.
            val yearPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.YEAR,
                        operand = nodeOperand,
                    ),
                    12,
                )
            val monthPart = DateTimePartFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            // For 2024-08, adding 24283 months to 0001-01-31 lands in August 2024, the day being
            // taken from the day-31 base.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MONTH_OF_YEAR,
                operand = getEndDateTimeConstant(
                    targetEssence = targetEssence,
                    month = 1,
                ),
                amount = ArithmeticExpression.Description
                    .subtract(
                        ArithmeticExpression.Description
                            .add(
                                yearPart,
                                monthPart,
                            ),
                        13,
                    ),
            )
        }

        // The end of the hour is reached by adding the milliseconds that remain in the period,
        // which is the period length minus 1 minus the elapsed milliseconds.
        DateTimePeriod.HOUR -> {
            val minutesPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.MINUTE_OF_HOUR,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    60_000,
                )
            val secondsPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.SECOND_OF_MINUTE,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    1_000,
                )
            val millisPart = DateTimePartFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            val diffMillisPart = ArithmeticExpression.Description
                .add(
                    minutesPart,
                    ArithmeticExpression.Description
                        .add(
                            secondsPart,
                            millisPart,
                        ),
                )
            // 3,599,999 is one hour in milliseconds minus one. For 10:25:30.500, adding 3,599,999
            // - 1,530,500 = 2,069,499 ms gives 10:59:59.999.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = ArithmeticExpression.Description
                    .subtract(
                        ConstantExpression.Description
                            .number(3_599_999),
                        diffMillisPart,
                    ),
            )
        }

        DateTimePeriod.MINUTE -> {
            val secondsPart = ArithmeticExpression.Description
                .multiply(
                    DateTimePartFunctionExpression(
                        part = DateTimePart.SECOND_OF_MINUTE,
                        operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                    ),
                    1_000,
                )
            val millisPart = DateTimePartFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
            )
            val diffMillisPart = ArithmeticExpression.Description
                .add(
                    secondsPart,
                    millisPart,
                )
            // 59,999 is one minute in milliseconds minus one. For 10:25:30.500, adding 29,499 ms
            // gives 10:25:59.999.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = ArithmeticExpression.Description
                    .subtract(
                        ConstantExpression.Description
                            .number(59_999),
                        diffMillisPart,
                    ),
            )
        }

        DateTimePeriod.SECOND -> {
            // Adding 999 - MILLI(op) moves 10:25:30.500 to 10:25:30.999.
            DateTimeAddFunctionExpression(
                part = DateTimePart.MILLI_OF_SECOND,
                operand = nodeOperand,
                amount = ArithmeticExpression.Description
                    .subtract(
                        ConstantExpression.Description
                            .number(999),
                        DateTimePartFunctionExpression(
                            part = DateTimePart.MILLI_OF_SECOND,
                            operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                        ),
                    ),
            )
        }

        DateTimePeriod.DAY -> {
            // A converted date is at midnight, so adding the constant 86,399,999 ms (one day minus
            // one millisecond) gives 23:59:59.999 of that day.
            if (nodeOperand is DateToDateTimeFunctionExpression) {
                DateTimeAddFunctionExpression(
                    part = DateTimePart.MILLI_OF_SECOND,
                    operand = nodeOperand,
                    amount = ConstantExpression.Description
                        .number(BigDecimal.valueOf(86_399_999L)),
                )
            } else {
                // Subtracts the milliseconds already elapsed since midnight from 86,399,999. For
                // 10:25:30.500 the amount is 86,399,999 - 37,530,500 = 48,869,499 ms, which
                // reaches 23:59:59.999.
                DateTimeAddFunctionExpression(
                    part = DateTimePart.MILLI_OF_SECOND,
                    operand = nodeOperand,
                    amount = ArithmeticExpression.Description
                        .subtract(
                            ConstantExpression.Description
                                .number(BigDecimal.valueOf(86_399_999L)),
                            DateTimeDiffFunctionExpression(
                                description = DateTimeDiffFunctionExpression.Milliseconds,
                                firstOperand = DateTimeToDateFunctionExpression(
                                    operand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                                ),
                                secondOperand = (nodeOperand as IDeepCopyable).deepCopyRaw(true) as IExpression,
                            ),
                        ),
                )
            }
        }
    }
}

/**
 * Returns day 31 of the given month in year 1, as a date or as a datetime at MAX_G5_TIME.
 * LocalDate.of rejects day 31 in shorter months, so callers must pass a 31-day month; they pass 12
 * and 1. Other value natures throw IllegalStateException.
 */
private fun getEndDateTimeConstant(
    targetEssence: IDbFieldEssence,
    month: Int,
): ConstantExpression {
    return ConstantExpression.Description
        .arbitrary(
            when (targetEssence.valueNature) {
                PrimitiveTypeNature.LocalDate -> LocalDate.of(1, month, 31)
                PrimitiveTypeNature.LocalDateTime ->
                    LocalDateTime.of(
                        LocalDate.of(1, month, 31),
                        DateTimeUtils.MAX_G5_TIME,
                    )

                else -> throw IllegalStateException()
            },
        )
}

/**
 * Slices the operand into slot 0 of an essence and returns the sliced expression for the callers
 * to build on.
 */
private fun sliceNodeOperand(
    slicingFacade: IExpressionSlicingFacade,
    domainTypeCalculator: ITypeCalculator,
    nodeOperand: IExpression,
    period: DateTimePeriod,
    targetEssence: IDbFieldEssence,
): IExpression {
    // Only the DAY period gets the date path. The condition checks whether the operand's
    // calculated domain type includes the local-date domain type, even if that type includes
    // others.
    return if (
        period == DateTimePeriod.DAY &&
        domainTypeCalculator.getExpressionType(nodeOperand).contains(slicingFacade.domainTypeMap.localDate)
    ) {
        // The operand is sliced into the essence mapped for LocalDate rather than into the target
        // essence, so that the conversion below receives a date value.
        val sourceEssence = slicingFacade.typesMapping
            .getMapping(PrimitiveTypeNature.LocalDate)
            .essence
        // The wrapper makes the result a datetime. Both DAY branches check for this exact node
        // type to skip the time-of-day arithmetic.
        DateToDateTimeFunctionExpression(
            operand = slicingFacade.sliceOrGenValueExpression(
                nodeOperand,
                sourceEssence.forSlot(0),
            ),
        )
    } else {
        // Every other period, and DAY over non-date operands, is sliced directly into the target
        // essence's slot 0.
        slicingFacade.sliceOrGenValueExpression(
            nodeOperand,
            targetEssence.forSlot(0),
        )
    }
}
