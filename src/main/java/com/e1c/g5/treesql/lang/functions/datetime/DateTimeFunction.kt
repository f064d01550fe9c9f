/*
 * Builds a LocalDateTime from a date and an optional time, both nullable. There are two
 * signatures, one with the date only and one with date and time. `getType` gives the expression
 * type, a local date-time, and marks it nullable as soon as any parameter type is nullable.
 * `compute` folds constant arguments into a value. A null in any supplied argument gives null, and
 * a missing time falls back to the platform's minimum time.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.g5rt.text.DATETIME_G5_TERM
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.types.utils.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

object DateTimeFunction : TreeSqlFunction(
	DATETIME_G5_TERM,
	listOf(
		FunctionSignature(listOf(
			FunctionParameterDeclaration(QueryParamTerms.DATE_VALUE, arrayOf(PrimitiveTypeNature.LocalDate, PrimitiveTypeNature.Null))
		)),
		FunctionSignature(listOf(
			FunctionParameterDeclaration(QueryParamTerms.DATE_VALUE, arrayOf(PrimitiveTypeNature.LocalDate, PrimitiveTypeNature.Null)),
			FunctionParameterDeclaration(QueryParamTerms.TIME_VALUE, arrayOf(PrimitiveTypeNature.LocalTime, PrimitiveTypeNature.Null))
		)),
	)
), IComputableFunction
{
	override fun getNodeDescription() = DateTimeFunctionExpression.Description

	// Nullability comes from the parameters, so DATETIME(d, t) is nullable if d or t is nullable,
	// even when the other is not.
	override fun getType(
		dependencies: IFunctionTypeComputationDependencies,
		node: FunctionExpression)
	= TypeMirrorDomain.create(
		dependencies.typeMap,
		node.parameters.any { dependencies.typeCalculator.getExpressionType(it).isNullable },
		dependencies.typeMap.localDateTime
	)

	override fun compute(
		dependencies: IFunctionConstComputationDependencies,
		node: FunctionExpression,
		arguments: List<Any?>): LocalDateTime?
	{
		// A null date ends the evaluation before the time is looked at, so DATETIME(null, t) is
		// null whatever t is.
		val date = arguments[0] ?: return null
		require(date is LocalDate)
		// The one-argument signature: for a date of 2020-05-01 the result is 2020-05-01 combined
		// with DateTimeUtils.MIN_G5_TIME.
		if (arguments.size == 1)
		{
			return LocalDateTime.of(date, DateTimeUtils.MIN_G5_TIME)
		}

		// The time is only checked after the date, and a null time gives null rather than falling
		// back to the minimum time.
		val time = arguments[1] ?: return null
		require(time is LocalTime)

		return LocalDateTime.of(date, time)
	}
}
