/*
 * Computes the end of a date or time period (YEAR, QUARTER, MONTH, DAY, HOUR, MINUTE, SECOND) for
 * a query's date, time or date-time argument. Each instance is bound to one DateTimePeriod, and
 * its signature takes a single argument whose accepted types come from that period. During
 * validation, checkParameterDeclarations rejects argument types the period cannot handle, and
 * getType derives the result type. For constant arguments, compute picks the date, time or
 * date-time helper by the value's runtime class.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.messages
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
 * The single parameter is named DATE_VALUE for date periods and TIME_VALUE otherwise. Its accepted
 * types are the period's nullable type natures, each wrapped as a primitive declared type.
 */
class DateTimePeriodEndFunction(val period: DateTimePeriod) : TreeSqlFunction(
	period.nameEnd, FunctionSignature(listOf(FunctionParameterDeclaration(
		if (period.isDateType()) {
			QueryParamTerms.DATE_VALUE
		} else {
			QueryParamTerms.TIME_VALUE
		},
		period.nullableTypeNatures.map(FunctionParameterDeclaredType::Primitive)
	)))
), IComputableFunction {

	override val isExtension: Boolean get() = true

	override fun getNodeDescription(): IFunctionExpressionDescription = DateTimePeriodEndFunctionExpression.descriptionOf(period)

	// DAY is the one period whose result type can differ from its argument, because ending a day
	// of a plain date yields a date-time (see compute). Its result is therefore a local date-time
	// that keeps the argument's nullability. Every other period returns the argument's own type.
	override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain =
		if (period == DateTimePeriod.DAY) {
			TypeMirrorDomain.create(
					dependencies.typeMap, dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable, dependencies.typeMap.localDateTime
			)
		} else {
			dependencies.typeCalculator.getExpressionType(node.parameters[0] as IExpression)
		}

	override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? = compute(arguments[0])

	// Throws a validation exception when the period does not accept the argument's type. The
	// message names the function and lists the argument's types in the language alias.
	override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
		with(dependencies.typeCalculator.getExpressionType(node.parameters[0] as IExpression)) {
			if (!period.isValidType(this)) {
				throw node.createValidationException(messages.unsupported_function_for_type(node.name, typeMirrorsToMessage(dependencies.langAlias, this.typeSet)))
			}
		}
	}

	// A null argument yields null. A DateTimeException raised while building the value is
	// rewrapped as IllegalStateException with a localized message. An argument of any other class,
	// or a period the chosen helper lacks, throws IllegalArgumentException without wrapping.
	fun compute(arg: Any?): Any? {
		if (arg == null) {
			return null
		}
		try {
			return when (arg) {
				is LocalDate     -> if (period == DateTimePeriod.DAY) {
					LocalDateTime.of(arg, DateTimeUtils.MAX_G5_TIME)
				} else {
					computeLocalDate(arg)
				}
				is LocalTime     -> computeLocalTime(arg)
				is LocalDateTime -> computeLocalDateTime(arg)
				else             -> throw IllegalArgumentException()
			}
		} catch (e: DateTimeException) {
			throw IllegalStateException(messages.datetime_operation_error_occurred(), e)
		}
	}

	private fun computeLocalDate(date: LocalDate): LocalDate {
		return when (period) {
			DateTimePeriod.YEAR    -> LocalDate.of(date.year, 12, 31)
			DateTimePeriod.MONTH   -> LocalDate.of(date.year, date.month, getMaxDay(date.year, date.monthValue))
			DateTimePeriod.QUARTER -> {
				// Rounds the month up to the last month of its quarter. For example, month 5 gives
				// (4 / 3) * 3 + 3 = 6, and month 12 gives 9 + 3 = 12.
				val month = (date.monthValue - 1) / 3 * 3 + 3
				LocalDate.of(date.year, month, getMaxDay(date.year, month))
			}
			else                   -> throw IllegalArgumentException()
		}
	}

	private fun computeLocalTime(time: LocalTime): LocalTime {
		return when (period) {
			// Fields finer than the period are set to their maxima, with nanoseconds taken from
			// MAX_G5_TIME. For example, HOUR of 10:15:30 gives 10:59:59 plus that fraction.
			DateTimePeriod.HOUR   -> LocalTime.of(time.hour, 59, 59, DateTimeUtils.MAX_G5_TIME.nano)
			DateTimePeriod.MINUTE -> LocalTime.of(time.hour, time.minute, 59, DateTimeUtils.MAX_G5_TIME.nano)
			DateTimePeriod.SECOND -> LocalTime.of(time.hour, time.minute, time.second, DateTimeUtils.MAX_G5_TIME.nano)
			else                  -> throw IllegalArgumentException()
		}
	}

	private fun computeLocalDateTime(dateTime: LocalDateTime): LocalDateTime {
		return when {
			// DAY is tested first because computeLocalDate has no DAY case and would throw. The
			// other date periods end at MAX_G5_TIME on the computed day, while time periods keep
			// the date and change only the time.
			period == DateTimePeriod.DAY -> LocalDateTime.of(dateTime.toLocalDate(), DateTimeUtils.MAX_G5_TIME)
			period.isDateType()            -> LocalDateTime.of(computeLocalDate(dateTime.toLocalDate()), DateTimeUtils.MAX_G5_TIME)
			period.isTimeType()            -> LocalDateTime.of(dateTime.toLocalDate(), computeLocalTime(dateTime.toLocalTime()))
			else                         -> throw IllegalArgumentException()
		}
	}
}
