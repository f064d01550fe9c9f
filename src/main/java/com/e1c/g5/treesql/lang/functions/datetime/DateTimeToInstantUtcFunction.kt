/*
 * Defines the system function ToInstantUtc, a one-argument form of ToInstant with the zone fixed
 * to UTC. DateTimeToInstantFunction.optimize substitutes it when the zone is a UTC constant.
 * getType makes the instant result nullable exactly when the argument's type is. compute evaluates
 * a constant date-time by reading it as a UTC wall-clock time.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

object DateTimeToInstantUtcFunction : TreeSqlFunction(
	Term.sysTerm("ToInstantUtc"),
	FunctionSignature(
		listOf(
			FunctionParameterDeclaration(
				QueryParamTerms.DATETIME_VALUE, arrayOf(
					PrimitiveTypeNature.LocalDateTime,
					PrimitiveTypeNature.Null
				)
			)
		)
	)
), IComputableFunction {
	override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeToInstantUtcFunctionExpression

	override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) : TypeMirrorDomain {
		return TypeMirrorDomain.create(dependencies.typeMap,
			dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable, dependencies.typeMap.instant)
	}

	override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>) : Instant? {
		require(arguments.size == 1)

		// A null input returns null, which matches the nullable result type.
		val arg = arguments[0] ?: return null

		require(arg is LocalDateTime)

		// The minimum date-time maps straight to InstantG5Type.MIN_VALUE instead of going through
		// the conversion.
		if (arg == DateTimeG5Type.MIN_VALUE)
		{
			return InstantG5Type.MIN_VALUE
		}

		return try
		{
			// With a fixed zero offset there are no gaps or overlaps, so 2020-06-01T12:00 becomes
			// 2020-06-01T12:00Z.
			arg.atZone(ZoneOffset.UTC).toInstant()
		}
		catch (ex : DateTimeException)
		{
			// The UTC id is used only to build the same error message that the zone-based function
			// reports.
			val zoneStr = ZoneOffset.UTC.id
			throw TreeSqlComputationG5Exception(
					messages.timezone_operation_error_occurred(zoneStr),
					ex)
		}
	}
}
