/*
 * Defines the ToInstant query function, which turns a local date-time plus a time-zone structure
 * into an Instant. getType returns an instant type that is nullable exactly when the first
 * argument's type is. optimize rewrites a call that has a constant UTC zone into a
 * DateTimeToInstantUtcFunctionExpression node. compute evaluates constant arguments: it reads the
 * zone id from the structural value, parses it with ZoneId, and converts the date-time. Failures
 * in zone parsing and in conversion are rethrown as query exceptions that carry the zone string.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.TIME_ZONE_G5_TYPE_MIRROR
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

object DateTimeToInstantFunction : TreeSqlFunction(
	Term.term("ToInstant", "ВМомент"),
	FunctionSignature(
		listOf(
			FunctionParameterDeclaration(
				QueryParamTerms.DATETIME_VALUE, arrayOf(
					PrimitiveTypeNature.LocalDateTime,
					PrimitiveTypeNature.Null
				)
			),
			FunctionParameterDeclaration(
				QueryParamTerms.TIME_ZONE_VALUE,
				listOf(FunctionParameterDeclaredType.Structural(TIME_ZONE_G5_TYPE_MIRROR)))
		)
	)
), IComputableFunction {
	/**
	 * Links this function to the node class that represents its calls in the tree.
	 */
	override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeToInstantFunctionExpression

	override val isExtension: Boolean
		get() = true

	/**
	 * Only the first parameter decides nullability, so a non-nullable date-time gives a
	 * non-nullable instant whatever the zone argument's type is.
	 */
	override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) : TypeMirrorDomain {
		return TypeMirrorDomain.create(dependencies.typeMap,
				dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable, dependencies.typeMap.instant)
	}

	/**
	 * Returns a replacement node, or null to keep the call unchanged.
	 */
	override fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression) : IExpression? {
		require(node.parameters.size == 2)
		// A constant UTC time zone lets the call be replaced by the UTC-specific function
		return if (isUtcTimeZoneConstant(node.parameters[1])) {
			// The operand is detached from the old call before it is reused, and the new node
			// keeps the original source position.
			DateTimeToInstantUtcFunctionExpression(
					DateTimeToInstantUtcFunctionExpression,
					node.parameters[0].withoutParent()).withPosition(node.position)
		}
		else {
			null
		}
	}

	override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>) : Instant? {
		require(arguments.size == 2)

		// A null date-time returns null before the zone is examined, so a null operand never
		// raises a time-zone error.
		val arg = arguments[0] ?: return null

		require(arg is LocalDateTime)

		val zoneStruct = arguments[1]
		require(zoneStruct is StructuralValue)

		// single() requires the structure to hold exactly one field, and that field must be the
		// zone id string.
		val zoneStr = zoneStruct.data.single()
		require(zoneStr is String)

		// ZoneId.of throws DateTimeException for a malformed or unknown id, and that exception is
		// reported as an invalid time zone.
		val zone = try
		{
			ZoneId.of(zoneStr)
		}
		catch (ex : DateTimeException)
		{
			throw TreeSqlInvalidTimeZoneG5Exception(
					messages.timezone_not_found_error(zoneStr),
					ex)
		}

		// This check runs only after the zone has been validated, and the minimum date-time then
		// maps straight to InstantG5Type.MIN_VALUE without any offset shift.
		if (arg == DateTimeG5Type.MIN_VALUE)
		{
			return InstantG5Type.MIN_VALUE
		}

		// atZone applies the zone's rules, so 2020-06-01T12:00 in Europe/Berlin (UTC+2) becomes
		// 2020-06-01T10:00Z. Any DateTimeException raised here becomes a computation error.
		return try
		{
			arg.atZone(zone).toInstant()
		}
		catch (ex : DateTimeException)
		{
			throw TreeSqlComputationG5Exception(
					messages.timezone_operation_error_occurred(zoneStr),
					ex)
		}
	}
}
