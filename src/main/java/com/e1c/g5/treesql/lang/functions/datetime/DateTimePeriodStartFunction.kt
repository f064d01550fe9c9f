/*
 * Truncates a date, time or date-time value to the start of the period given at construction, both
 * for query type checking and for constant evaluation. The constructor builds a one-parameter
 * signature whose parameter term is a date or time value depending on the period, and whose
 * allowed types are the period's nullable type natures. checkParameterDeclarations rejects operand
 * types the period does not accept, and getType derives the result type from the operand. The
 * compute overloads dispatch on the runtime class of the argument to the private truncation
 * helpers, and rethrow DateTimeException as IllegalStateException with a localized message.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.Messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.validation.typeMirrorsToMessage
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.utils.DateTimeUtils
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Проекция на начало периода (дня/месяца/квартала/года, часа/минуты/секунды)
 */
class DateTimePeriodStartFunction(val period: DateTimePeriod) :
    TreeSqlFunction(
        period.nameStart,
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    if (period.isDateType()) QueryParamTerms.DATE_VALUE else QueryParamTerms.TIME_VALUE,
                    period.nullableTypeNatures.map { FunctionParameterDeclaredType.Primitive(it) }
                )
            )
        )
    ),
    IComputableFunction {

    override val isExtension: Boolean = true

    // Returns the description cached for the same period in
    // DateTimePeriodStartFunctionExpression's companion, so nodes are created from that shared
    // description.
    override fun getNodeDescription(): IFunctionExpressionDescription = DateTimePeriodStartFunctionExpression.descriptionOf(period)

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // For DAY the result is always a LocalDateTime with the operand's nullability, because a
        // LocalDate operand is combined with DateTimeUtils.MIN_G5_TIME in compute; for example,
        // DAY on a nullable date gives a nullable LocalDateTime. Every other period keeps the
        // operand's type unchanged.
        return if (period == DateTimePeriod.DAY) {
            TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
                dependencies.typeMap.localDateTime
            )
        } else {
            dependencies.typeCalculator.getExpressionType(node.parameters[0])
        }
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // Only the first argument is read, matching the single declared parameter.
        return compute(arguments[0])
    }

    override fun checkParameterDeclarations(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ) {
        // Validation checks the operand's own type, since for DAY the result type is always
        // LocalDateTime.
        val domain = dependencies.typeCalculator.getExpressionType(node.parameters[0])
        if (!period.isValidType(domain)) {
            throw node.createValidationException(
                Messages.unsupported_function_for_type(
                    node.name, typeMirrorsToMessage(dependencies.langAlias, domain.typeSet)
                )
            )
        }
    }

    // A null argument yields null. For DAY a LocalDate becomes a LocalDateTime at
    // DateTimeUtils.MIN_G5_TIME, in line with getType, while other date periods keep a LocalDate.
    // Any other argument class throws IllegalArgumentException, and so does a period whose kind
    // does not match the value in the helpers.
    fun compute(arg: Any?): Any? {
        if (arg == null) {
            return null
        }
        try {
            return when (arg) {
                is LocalDate -> if (period == DateTimePeriod.DAY) {
                    LocalDateTime.of(arg, DateTimeUtils.MIN_G5_TIME)
                } else {
                    computeLocalDate(arg)
                }
                is LocalTime -> computeLocalTime(arg)
                is LocalDateTime -> computeLocalDateTime(arg)
                else -> throw  IllegalArgumentException()
            }
        } catch (ex: DateTimeException) {
            // Only DateTimeException is wrapped; IllegalArgumentException from a mismatched
            // argument or period propagates as is.
            throw IllegalStateException(Messages.datetime_operation_error_occurred(), ex)
        }
    }

    private fun computeLocalDate(date: LocalDate): LocalDate {
        return when (period) {
            DateTimePeriod.YEAR -> LocalDate.of(date.year, 1, 1)
            DateTimePeriod.MONTH -> LocalDate.of(date.year, date.month, 1)
            // Integer division picks the quarter's first month: month 8 gives (8 - 1) / 3 = 2,
            // then 3 * 2 + 1 = 7; months 1 to 3 give 1.
            DateTimePeriod.QUARTER -> LocalDate.of(date.year, 3 * ((date.monthValue - 1) / 3) + 1, 1)
            else -> throw  IllegalArgumentException()
        }
    }

    private fun computeLocalTime(time: LocalTime): LocalTime {
        return when (period) {
            // Each branch keeps only the fields at or above the period, so HOUR turns 14:37:09.5
            // into 14:00 and SECOND drops only the fraction of a second.
            DateTimePeriod.HOUR -> LocalTime.of(time.hour, 0)
            DateTimePeriod.MINUTE -> LocalTime.of(time.hour, time.minute)
            DateTimePeriod.SECOND -> LocalTime.of(time.hour, time.minute, time.second)
            else -> throw  IllegalArgumentException()
        }
    }

    private fun computeLocalDateTime(dateTime: LocalDateTime): LocalDateTime {
        return when {
            // DAY is matched before the general date branch because computeLocalDate has no DAY
            // case and would throw.
            period == DateTimePeriod.DAY -> {
                LocalDateTime.of(dateTime.toLocalDate(), DateTimeUtils.MIN_G5_TIME)
            }
            period.isDateType() -> {
                val date = dateTime.toLocalDate()
                // The date is truncated first and the time is then reset to MIN_G5_TIME, so
                // QUARTER on a value in month 5 at 10:15 gives the first day of month 4 at
                // MIN_G5_TIME.
                LocalDateTime.of(computeLocalDate(date), DateTimeUtils.MIN_G5_TIME)
            }
            period.isTimeType() -> {
                val date = dateTime.toLocalDate()
                val time = dateTime.toLocalTime()
                // Time periods keep the date and truncate only the time of day.
                LocalDateTime.of(date, computeLocalTime(time))
            }
            else -> throw  IllegalArgumentException()
        }
    }
}
