/*
 * Defines a query function that reads one DateTimePart field from a date, time or datetime value.
 * Its one parameter accepts the part's nullable type natures. The result type is a decimal with
 * the part's integer length and no fraction digits, and it is nullable only when the operand's
 * type is. Validation rejects operand types that part.isValidType refuses. Constant evaluation
 * asks the threeten value for the part's chrono field.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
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
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The default name is built from the chrono field, so ChronoField.YEAR gives the term
 * "DateTimePart_YEAR".
 */
class DateTimePartFunction(
		val part: DateTimePart,
		nameTerm: Term = Term.sysTerm("DateTimePart_" + part.chronoField.name)) :
		TreeSqlFunction(nameTerm, FunctionSignature(listOf(
				FunctionParameterDeclaration(QueryParamTerms.VALUE,
						part.nullableTypeNatures.map { FunctionParameterDeclaredType.Primitive(it) }))
		)), IComputableFunction {

	// Links this definition to the shared node description for the same part kept by
	// DateTimePartFunctionExpression.
	override fun getNodeDescription(): IFunctionExpressionDescription =
			DateTimePartFunctionExpression.descriptionOf(part)

	// The scale is 0 because chrono field values are whole numbers. The field's integer length
	// bounds the precision.
	override fun getType(
			dependencies: IFunctionTypeComputationDependencies,
			node: FunctionExpression): TypeMirrorDomain = TypeMirrorDomain.create(
			dependencies.typeMap,
			dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
			dependencies.typeMap.decimal,
			DecimalTypeDescriptor.create(part.integerPartLength, 0))

	// The exception names the function and lists the operand's type set in the query's language
	// alias.
	override fun checkParameterDeclarations(
			dependencies: IFunctionTypeComputationDependencies,
			node: FunctionExpression) {
		val operandType = dependencies.typeCalculator.getExpressionType(
				node.parameters[0])
		if (!part.isValidType(operandType)) {
			throw node.createValidationException(
					messages.unsupported_function_for_type(node.name,
							typeMirrorsToMessage(
									dependencies.langAlias,
									operandType.typeSet)))
		}
	}

	// Only the first argument is used, because the signature declares a single parameter.
	override fun compute(
			dependencies: IFunctionConstComputationDependencies,
			node: FunctionExpression,
			arguments: List<Any?>): BigDecimal? =
			compute(arguments[0])

	// A null argument gives null. Any type other than LocalDate, LocalTime or LocalDateTime raises
	// IllegalArgumentException unwrapped. A field that the value does not support raises
	// DateTimeException, which becomes IllegalStateException; for example, HOUR_OF_DAY on a
	// LocalDate fails this way. A LocalTime of 14:30 with HOUR_OF_DAY gives 14.
	private fun compute(arg: Any?): BigDecimal? {
		if (arg == null) return null
		return try {
			val result = when (arg) {
				is LocalDate -> arg.get(part.chronoField)
				is LocalTime -> arg.get(part.chronoField)
				is LocalDateTime -> arg.get(part.chronoField)
				else -> throw IllegalArgumentException()
			}
			// get returns an Int, so the BigDecimal holds the exact field value.
			BigDecimal(result)
		} catch (e: DateTimeException) {
			throw IllegalStateException(messages.datetime_operation_error_occurred(), e)
		}
	}

}
