/*
 * Defines one date/time addition function for each DateTimePart. The part chooses the function
 * name, whether the first parameter is a date or a time value, and the unit that gets added.
 * Validation takes the result type from the first argument through getType and rejects types the
 * part does not accept. Constant folding adds the whole-number part of the decimal amount in the
 * part's base unit. The matching AST node description comes from DateTimeAddFunctionExpression,
 * which holds one instance per part.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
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

internal class DateTimeAddFunction(val part: DateTimePart) :
    TreeSqlFunction(
        part.addFunctionName,
        FunctionSignature(
            listOf(
                FunctionParameterDeclaration(
                    nameTerm = if (part.isDate()) {
                        /**
                         * Date parts name the first parameter as a date value, and every other
                         * part names it as a time value. The second parameter accepts only
                         * Decimal.
                         */
                        QueryParamTerms.DATE_VALUE
                    } else {
                        QueryParamTerms.TIME_VALUE
                    },
                    types = part.nullableTypeNatures.map { FunctionParameterDeclaredType.Primitive(it) },
                ),
                FunctionParameterDeclaration(
                    nameTerm = QueryParamTerms.VALUE,
                    typeNatures = *arrayOf(PrimitiveTypeNature.Decimal),
                ),
            )
        ),
    ),
    IComputableFunction {

    override val isExtension get() = true

    override fun getNodeDescription(): IFunctionExpressionDescription = DateTimeAddFunctionExpression.descriptionOf(part)

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        // Тип результата совпадает с типом значения даты/времени первого параметра
        val firstParameterExpression = node.parameters[0] as IExpression
        return dependencies.typeCalculator.getExpressionType(firstParameterExpression)
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // Destructuring requires at least two evaluated arguments: the date/time value first, then
        // the decimal amount.
        val (argOperand, amount) = arguments
        return compute(argOperand, amount)
    }

    override fun checkParameterDeclarations(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ) {
        val dataType = getType(dependencies, node)

        // The check runs against the first argument's type. The error message lists that type set
        // in the query language alias of the dependencies.
        if (!part.isValidType(dataType)) {
            throw createValidationException(
                node,
                messages.unsupported_function_for_type(
                    node.name,
                    typeMirrorsToMessage(dependencies.langAlias, dataType.typeSet)
                )
            )
        }
    }

    private fun compute(
        argOperand: Any?,
        amount: Any?
    ): Any? {
        // A null operand returns null before the amount is checked. A null or non-decimal amount
        // is rejected by require only when the operand is present.
        if (argOperand == null) {
            return null
        }
        require(amount is BigDecimal)

        return try {
            // toLong drops the fraction, so an amount of 2.7 adds 2 units and -1.5 adds -1. With
            // an hour unit, LocalTime wraps past midnight, so 23:00 plus 2 gives 01:00. Any other
            // operand class throws IllegalArgumentException.
            when (argOperand) {
                is LocalDate -> argOperand.plus(amount.toLong(), part.chronoField.baseUnit)
                is LocalTime -> argOperand.plus(amount.toLong(), part.chronoField.baseUnit)
                is LocalDateTime -> argOperand.plus(amount.toLong(), part.chronoField.baseUnit)
                else -> throw IllegalArgumentException()
            }
        } catch (e: DateTimeException) {
            // Overflow past the supported range, or a unit the value type cannot take, raises
            // DateTimeException. It is rethrown with the localized operation error message and
            // keeps the cause.
            throw IllegalStateException(messages.datetime_operation_error_occurred(), e)
        }
    }
}
