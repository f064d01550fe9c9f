/*
 * Rewrites arithmetic and BETWEEN nodes of the query expression tree into concatenation, date-time
 * function and logical nodes, choosing the rewrite from the inferred types of the operands.
 * processExpression dispatches by node kind. Arithmetic nodes are routed by the single non-null
 * type of the first operand, and each per-type handler then checks the operation and the second
 * operand's type. Every rewrite except concatenation builds new trees from deep copies of the
 * operands that keep their source positions. When a subtraction's second operand has an unknown
 * type, both readings (difference and minus-duration) are built and wrapped in ReplaceNull.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.ReplaceNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DurationConvertFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DurationFromNumberFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantAddDurationFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantDiffFunctionExpression

/**
 * Rewrites ArithmeticExpression and BetweenExpression into
 * concatenation, function and logical expressions.
 *
 * Uses [ITypeCalculator] to analyze operand types and pick
 * the rewriting for each expression.
 */
internal class ExpressionSubstitutor(
    private val typeMap: PrimitiveTypeMap,
    private val typeCalculator: ITypeCalculator,
) {

    /**
     * Processes a single expression node.
     *
     * ArithmeticExpression — rewritten based on operand types:
     *   String/Binary + ...      →  Concatenation
     *   Duration ± Duration      →  DurationFromNumber(MILLIS, Convert(MILLIS a) ± Convert(MILLIS b))
     *   Duration * / Decimal     →  DurationFromNumber(MILLIS, Convert(MILLIS a) * / b)
     *   Date ± Duration          →  DateTimeAdd(DAY_OF_MONTH, date, [-]Convert(DAYS duration))
     *   Date - Date              →  DurationFromNumber(DAYS, Diff(DAYS b a))
     *   Time/DateTime ± Duration →  DateTimeAdd(MILLI_OF_SECOND, value, [-]Convert(MILLIS duration))
     *   Time/DateTime - same     →  DurationFromNumber(MILLIS, Diff(MILLIS b a))
     *   Instant ± Duration       →  InstantAddDuration(instant, [-]duration)
     *   Instant - Instant        →  InstantDiff(b, a)
     *
     * BetweenExpression —
     *   check >= a AND check <= b
     */
    fun processExpression(node: IExpression): IExpression = when (node) {
        is ArithmeticExpression -> processArithmeticExpression(node)
        is BetweenExpression -> processBetweenExpression(node)
        else -> node
    }

    /**
     * The concatenation check runs before the temporal dispatch, so an addition whose first
     * operand is a string or binary never reaches the per-type handlers. A first type that is
     * ambiguous, unknown or not temporal leaves the node as it is.
     */
    @Suppress("LongMethod")
    private fun processArithmeticExpression(node: ArithmeticExpression): IExpression {
        // Null when the expression has no non-null type or more than one, e.g. a union of String
        // and Decimal.
        val firstSingleType = getType(node.first)

        // String + Binary/String → Concatenation
        if (isConcatenation(node, firstSingleType)) {
            // Unlike the other rewrites, the original operand nodes are detached from their parent
            // and reused rather than deep-copied.
            return ConcatenationExpression(
                node.first.withoutParent(),
                node.second.withoutParent(),
            ).withPosition(node.position)
        }

        // Only the first operand picks the handler, so Duration + Date goes to the Duration
        // handler, where it matches no rule and comes back unchanged.
        return when (firstSingleType) {
            is PrimitiveTypeMirror.Duration -> processDurationArithmeticExpression(node)
            is PrimitiveTypeMirror.LocalDate -> processDateArithmeticExpression(node)
            is PrimitiveTypeMirror.LocalTime -> processTimeArithmeticExpression(node)
            is PrimitiveTypeMirror.LocalDateTime -> processDateTimeArithmeticExpression(node)
            is PrimitiveTypeMirror.Instant -> processInstantArithmeticExpression(node)
            else -> node
        }
    }

    /**
     * Drops the null type from the calculated set and keeps the rest only if exactly one type is
     * left: {String, Null} gives String, while {Null} or {String, Decimal} gives null.
     */
    private fun getType(expression: IExpression): TypeMirror? =
        typeCalculator.getExpressionType(expression)
            .types.minus(typeMap.null_).singleOrNull()

    private fun isConcatenation(node: ArithmeticExpression, firstType: TypeMirror?): Boolean {
        // Only addition can become concatenation; subtraction of strings falls through to the type
        // dispatch and is left unchanged.
        if (node.operation != ArithmeticOperation.ADDITION) return false

        val firstIsStringOrBinary = when (firstType) {
            typeMap.string, typeMap.binary -> true
            // When the first operand's type is unknown or ambiguous, the second operand decides.
            // Unknown + String becomes a concatenation, while Unknown + Decimal does not.
            typeMap.unknown, null -> {
                val secondType = getType(node.second)
                secondType == typeMap.string || secondType == typeMap.binary
            }
            else -> false
        }

        return firstIsStringOrBinary
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    private fun processDurationArithmeticExpression(node: ArithmeticExpression): IExpression {
        // An unknown second operand is treated as a Duration for ± and as a number for * and /, so
        // both branches below also accept UnknownTypeMirror.
        val secondType = getType(node.second)

        when (node.operation) {
            // Duration ± Duration → DurationFromNumber(MILLIS, Convert(MILLIS a) ± Convert(MILLIS b))
            ArithmeticOperation.ADDITION,
            ArithmeticOperation.SUBTRACTION -> {
                // Both sides are converted to milliseconds, combined as plain numbers, then turned
                // back into a duration. For example, 2 hours + 30 minutes gives 7200000 + 1800000
                // = 9000000 ms.
                if (secondType is PrimitiveTypeMirror.Duration || secondType is UnknownTypeMirror) {
                    return DurationFromNumberFunctionExpression(
                        part = DurationPart.MILLIS,
                        operand = ArithmeticExpression.of(
                            operation = node.operation,
                            first = DurationConvertFunctionExpression(
                                part = DurationPart.MILLIS,
                                operand = (node.first.deepCopy()).withPosition(node.first.position),
                            ),
                            second = DurationConvertFunctionExpression(
                                part = DurationPart.MILLIS,
                                operand = (node.second.deepCopy()).withPosition(node.second.position),
                            ),
                        ),
                    )
                }
            }
            // Duration * Decimal, Duration / Decimal → DurationFromNumber(MILLIS, Convert(MILLIS a) * / b)
            ArithmeticOperation.MULTIPLICATION,
            ArithmeticOperation.DIVISION -> {
                // Only the first operand is converted; the second stays a plain number. For
                // example, 90 minutes / 2 gives 5400000 / 2 = 2700000 ms.
                if (secondType is PrimitiveTypeMirror.Decimal || secondType is UnknownTypeMirror) {
                    return DurationFromNumberFunctionExpression(
                        part = DurationPart.MILLIS,
                        operand = ArithmeticExpression.of(
                            operation = node.operation,
                            first = DurationConvertFunctionExpression(
                                part = DurationPart.MILLIS,
                                operand = (node.first.deepCopy()).withPosition(node.first.position),
                            ),
                            second = (node.second.deepCopy()).withPosition(node.second.position),
                        ),
                    )
                }
            }
            else -> {}
        }

        // Combinations with no rule, such as Duration + Decimal or Duration * Duration, are
        // returned unchanged.
        return node
    }

    private fun processDateArithmeticExpression(node: ArithmeticExpression): IExpression {
        // The order of the checks matters. The unknown-subtraction case has to come first, because
        // the later Duration/Unknown branch would otherwise claim Date - Unknown as a plain
        // duration subtraction.
        val secondType = getType(node.second)

        // Date - Unknown → date difference, or date minus duration if the difference is null
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is UnknownTypeMirror)
        ) {
            // Each branch is built from its own deep copies of both operands, so the two
            // alternatives share no subtree.
            return ReplaceNullFunctionExpression(
                first = processDateSubtraction(node, secondType),
                second = processDateWithDuration(node),
            )
        }
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.LocalDate)
        ) {
            return processDateSubtraction(node, secondType)
        }

        // Date + Duration, Date - Duration → DateTimeAdd(DAY_OF_MONTH, Date, [-]Convert(DAYS Duration))
        if (
            (node.operation == ArithmeticOperation.ADDITION || node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.Duration || secondType is UnknownTypeMirror)
        ) {
            // Date + Date and Date * anything match no rule and fall through to return the node
            // unchanged.
            return processDateWithDuration(node)
        }

        return node
    }

    /**
     * The subtrahend is passed to Diff before the minuend, the "b a" order shown in the class
     * comment. The cast is applied only when secondType is UnknownTypeMirror, so a LocalDate
     * operand is passed through as is.
     */
    private fun processDateSubtraction(node: ArithmeticExpression, secondType: TypeMirror?): DurationFromNumberFunctionExpression =
    // DurationFromNumber(DAYS, DateDiff(DAYS, Date b, Date a))
        DurationFromNumberFunctionExpression(
            part = DurationPart.DAYS,
            operand = DateTimeDiffFunctionExpression(
                DateTimeDiffFunctionExpression.Days,
                // an unknown operand is cast to date
                castToExpectedIfUnknown((node.second.deepCopy()).withPosition(node.second.position), secondType, typeMap.localDate),
                (node.first.deepCopy()).withPosition(node.first.position),
            ),
        )

    /**
     * The duration is converted to a count of days and added to the day-of-month field. Date - 3
     * days becomes DateTimeAdd(DAY_OF_MONTH, date, -Convert(DAYS, 3 days)), i.e. an amount of -3.
     */
    private fun processDateWithDuration(node: ArithmeticExpression): DateTimeAddFunctionExpression {
        var duration = DurationConvertFunctionExpression(
            part = DurationPart.DAYS,
            operand = (node.second.deepCopy()).withPosition(node.second.position),
        ) as IExpression
        if (node.operation == ArithmeticOperation.SUBTRACTION) {
            // Date - Duration adds the negated days
            duration = UnarySignExpression(Sign.MINUS, duration)
        }
        // Date + Duration(DAYS)  =  DateTimeAdd(DAY_OF_MONTH, Date, days)
        return DateTimeAddFunctionExpression(
            part = DateTimePart.DAY_OF_MONTH,
            operand = (node.first.deepCopy()).withPosition(node.first.position),
            amount = duration,
        )
    }

    /**
     * Follows the same check order as the date handler, but works in milliseconds and casts an
     * unknown operand to LocalTime.
     */
    private fun processTimeArithmeticExpression(node: ArithmeticExpression): IExpression {
        val secondType = getType(node.second)

        // Time - Unknown → time difference, or time minus duration if the difference is null
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is UnknownTypeMirror)
        ) {
            return ReplaceNullFunctionExpression(
                first = processTimeSubtraction(node, secondType),
                second = processTimeWithDuration(node),
            )
        }
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.LocalTime)
        ) {
            return processTimeSubtraction(node, secondType)
        }

        if (
            (node.operation == ArithmeticOperation.ADDITION || node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.Duration || secondType is UnknownTypeMirror)
        ) {
            return processTimeWithDuration(node)
        }

        return node
    }

    /**
     * The difference is taken in milliseconds and wrapped back as a MILLIS duration, so the result
     * keeps sub-second precision.
     */
    private fun processTimeSubtraction(node: ArithmeticExpression, secondType: TypeMirror?): DurationFromNumberFunctionExpression =
        DurationFromNumberFunctionExpression(
            part = DurationPart.MILLIS,
            operand = DateTimeDiffFunctionExpression(
                DateTimeDiffFunctionExpression.Milliseconds,
                // an unknown operand is cast to time
                castToExpectedIfUnknown((node.second.deepCopy()).withPosition(node.second.position), secondType, typeMap.localTime),
                (node.first.deepCopy()).withPosition(node.first.position),
            ),
        )

    @Suppress("NestedBlockDepth")
    private fun processTimeWithDuration(node: ArithmeticExpression): DateTimeAddFunctionExpression {
        // The duration is converted to milliseconds, so 1.5 seconds becomes 1500. Subtraction then
        // wraps it in a unary minus and adds -1500 to the milli-of-second field.
        var duration = DurationConvertFunctionExpression(
            part = DurationPart.MILLIS,
            operand = (node.second.deepCopy()).withPosition(node.second.position),
        ) as IExpression
        if (node.operation == ArithmeticOperation.SUBTRACTION) {
            // Time - Unary minus(duration)
            duration = UnarySignExpression(Sign.MINUS, duration)
        }
        // Time + Duration(MILLIS)  =  DateTimeAdd(MILLI_OF_SECOND, Time, millis)
        return DateTimeAddFunctionExpression(
            part = DateTimePart.MILLI_OF_SECOND,
            operand = (node.first.deepCopy()).withPosition(node.first.position),
            amount = duration,
        )
    }

    @Suppress("LongMethod")
    private fun processDateTimeArithmeticExpression(node: ArithmeticExpression): IExpression {
        // Identical in structure to the time handler, but the cast target for an unknown operand
        // is LocalDateTime. Only LocalDateTime on the right counts as a date-time difference.
        val secondType = getType(node.second)

        // DateTime - Unknown → date-time difference, or date-time minus duration if the difference is null
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is UnknownTypeMirror)
        ) {
            return ReplaceNullFunctionExpression(
                first = processDateTimeSubtraction(node, secondType),
                second = processDateTimeWithDuration(node),
            )
        }
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.LocalDateTime)
        ) {
            return processDateTimeSubtraction(node, secondType)
        }

        if (
            (node.operation == ArithmeticOperation.ADDITION || node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.Duration || secondType is UnknownTypeMirror)
        ) {
            return processDateTimeWithDuration(node)
        }

        return node
    }

    /**
     * The diff is requested in Milliseconds, as for times, so the resulting duration is measured
     * in milliseconds rather than in days as for dates.
     */
    private fun processDateTimeSubtraction(node: ArithmeticExpression, secondType: TypeMirror?): DurationFromNumberFunctionExpression =
        DurationFromNumberFunctionExpression(
            part = DurationPart.MILLIS,
            operand = DateTimeDiffFunctionExpression(
                DateTimeDiffFunctionExpression.Milliseconds,
                // an unknown operand is cast to date-time
                castToExpectedIfUnknown((node.second.deepCopy()).withPosition(node.second.position), secondType, typeMap.localDateTime),
                (node.first.deepCopy()).withPosition(node.first.position),
            ),
        )

    @Suppress("NestedBlockDepth")
    private fun processDateTimeWithDuration(node: ArithmeticExpression): DateTimeAddFunctionExpression {
        // The same millisecond conversion as for time values: 2 minutes becomes 120000 ms, negated
        // before adding when the operation is subtraction.
        var duration = DurationConvertFunctionExpression(
            part = DurationPart.MILLIS,
            operand = (node.second.deepCopy()).withPosition(node.second.position),
        ) as IExpression
        if (node.operation == ArithmeticOperation.SUBTRACTION) {
            // DateTime - Unary minus(duration)
            duration = UnarySignExpression(Sign.MINUS, duration)
        }
        // DateTime + Duration(MILLIS)  =  DateTimeAdd(MILLI_OF_SECOND, DateTime, millis)
        return DateTimeAddFunctionExpression(
            part = DateTimePart.MILLI_OF_SECOND,
            operand = (node.first.deepCopy()).withPosition(node.first.position),
            amount = duration,
        )
    }

    @Suppress("LongMethod")
    private fun processInstantArithmeticExpression(node: ArithmeticExpression): IExpression {
        // Instant rewrites pass durations straight to the instant functions, without converting
        // them to milliseconds as the local date and time handlers do.
        val secondType = getType(node.second)

        // Instant - Unknown → instant difference, or instant minus duration if the difference is null
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is UnknownTypeMirror)
        ) {
            // Here the cast to Duration is applied only in the add branch. The InstantDiff branch
            // uses an uncast copy of the unknown operand. This is the reverse of the date and time
            // handlers, which cast in the difference branch.
            return ReplaceNullFunctionExpression(
                first = InstantDiffFunctionExpression(
                    node.second.deepCopy().withPosition(node.second.position),
                    node.first.deepCopy().withPosition(node.first.position),
                ),
                second = InstantAddDurationFunctionExpression(
                    node.first.deepCopy().withPosition(node.first.position),
                    UnarySignExpression(
                        Sign.MINUS,
                        castToExpectedIfUnknown(
                            node.second.deepCopy().withPosition(node.second.position),
                            secondType,
                            typeMap.duration,
                        ),
                    ),
                ),
            )
        }
        if (
            (node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.Instant)
        ) {
            // As with the other differences, the right-hand operand comes first and the left-hand
            // operand second.
            return InstantDiffFunctionExpression(
                node.second.deepCopy().withPosition(node.second.position),
                node.first.deepCopy().withPosition(node.first.position),
            )
        }

        if (
            (node.operation == ArithmeticOperation.ADDITION || node.operation == ArithmeticOperation.SUBTRACTION) &&
            (secondType is PrimitiveTypeMirror.Duration || secondType is UnknownTypeMirror)
        ) {
            // Subtraction is expressed as adding the negated duration. A Duration or unknown
            // operand is copied without a cast.
            return InstantAddDurationFunctionExpression(
                node.first.deepCopy().withPosition(node.first.position),
                if (node.operation == ArithmeticOperation.SUBTRACTION) UnarySignExpression(
                    Sign.MINUS,
                    node.second.deepCopy().withPosition(node.second.position),
                ) else node.second.deepCopy().withPosition(node.second.position),
            )
        }

        // Instant + Instant and multiplication or division of an instant are left unchanged.
        return node
    }

    /**
     * Both bounds are inclusive: x BETWEEN 1 AND 5 becomes x >= 1 AND x <= 5, so 1 and 5 both
     * match. The checked expression is deep-copied once per comparison so each comparison owns its
     * subtree. Each comparison takes the position of its bound, and the AND takes the position of
     * the original node. validateType is passed through unchanged to both comparisons.
     */
    private fun processBetweenExpression(node: BetweenExpression): IExpression =
    // check BETWEEN a AND b → check >= a AND check <= b
        LogicalMultiExpression.Description.create(
            operator = LogicalOperator.AND,
            operands = listOf(
                CompareExpression(
                    operator = CompareOperator.GREATER_OR_EQ,
                    first = node.check.deepCopy(),
                    second = node.first.deepCopy(),
                    validateType = node.validateType,
                ).withPosition(node.first.position),
                CompareExpression(
                    operator = CompareOperator.LESS_OR_EQ,
                    first = node.check.deepCopy(),
                    second = node.second.deepCopy(),
                    validateType = node.validateType,
                ).withPosition(node.second.position),
            ),
        ).withPosition(node.position)

    /**
     * Only an UnknownTypeMirror triggers the cast. A null type, meaning none or several non-null
     * types, returns the expression unchanged, as does any concrete type.
     */
    private fun castToExpectedIfUnknown(expression: IExpression, type: TypeMirror?, expectedType: TypeMirror): IExpression {
        return if (type is UnknownTypeMirror) {
            CastExpression(expression, expectedType, null)
        } else {
            expression
        }
    }
}
