/*
 * A function that replaces one field of a date, time or date-time value with a given decimal.
 * There is one instance per DateTimePart. The part supplies the function name, the field, and the
 * accepted input types. The result type is the type of the first argument, so the kind of value
 * passes through unchanged. Type checking rejects operands that the part does not support.
 * Constant evaluation hands the work to the temporal `with` method on the part's ChronoField and
 * turns range errors into computation errors.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.validation.typeMirrorsToMessage
import com.e1c.g5.treesql.lang.createValidationException
import java.math.BigDecimal
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class DateTimePartChangeFunction(
	val part: DateTimePart)
	: TreeSqlFunction(
		part.changeFunctionName,
		FunctionSignature(listOf(
			FunctionParameterDeclaration(if (part.isDate()) QueryParamTerms.DATE_VALUE else QueryParamTerms.TIME_VALUE, part.nullableTypeNatures.map { FunctionParameterDeclaredType.Primitive(it) }),
			FunctionParameterDeclaration(QueryParamTerms.VALUE, arrayOf(PrimitiveTypeNature.Decimal))),
		)
	),
	IComputableFunction
{
	override val isExtension get() = true
	override fun getNodeDescription() = DateTimePartChangeFunctionExpression.descriptionOf(part)

	// The function returns whatever type the first operand has, nullability included.
	override fun getType(
		dependencies: IFunctionTypeComputationDependencies,
		node: FunctionExpression
	) = dependencies.typeCalculator.getExpressionType(node.parameters[0])

	override fun compute(
		dependencies: IFunctionConstComputationDependencies,
		node: FunctionExpression,
		arguments: List<Any?>
	) = compute(arguments[0], arguments[1])

	// The check runs on that same operand type, and fails when the part's `isValidType` does not
	// accept it, for example a part the type does not hold.
	override fun checkParameterDeclarations(
		dependencies: IFunctionTypeComputationDependencies,
		node: FunctionExpression)
	{
		val type = getType(dependencies, node)
		if (!part.isValidType(type))
		{
			throw node.createValidationException(
				messages.unsupported_function_for_type(node.name, typeMirrorsToMessage(dependencies.langAlias, type.typeSet)))
		}
	}

	private fun compute(argOperand: Any?, value: Any?): Any?
	{
		// A null operand gives null without checking the value argument.
		if (argOperand == null) return null
		require(value is BigDecimal)

		try
		{
			// `value.toLong()` drops any fraction, so 2.7 sets the field to 2.
			return when (argOperand)
			{
				// every date time type exists in G5 has the same signature of its method with
				is LocalDate -> argOperand.with(part.chronoField, value.toLong())
				is LocalTime -> argOperand.with(part.chronoField, value.toLong())
				is LocalDateTime -> argOperand.with(part.chronoField, value.toLong())
				else -> throw IllegalArgumentException()
			}
		}
		catch (e: DateTimeException)
		{
			throw TreeSqlComputationG5Exception(messages.datetime_operation_error_occurred(), e)
		}
	}
}
