/*
 * Defines a TreeSql function that truncates a decimal toward zero at a constant number of
 * fractional digits, which may be negative. The first argument may be a decimal or null, and the
 * second must be a decimal constant. checkParameterDeclarations rejects a non-constant digits
 * argument during validation. getType then derives the result's decimal descriptor from the
 * operand type and that constant, and compute evaluates the function when its arguments are known
 * values. Both getType and compute read the digits with intValueExact, so they accept the same
 * digit values.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Truncates (rounds to zero) a number to given amount of digits after comma.
 */
object TruncFunction : TreeSqlFunction(
    term = Term.sysTerm("Trunc"),
    signature = FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                QueryParamTerms.VALUE,
                PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.VALUE,
                PrimitiveTypeNature.Decimal,
                isOnlyConstant = true
            )
        )
    )
), IComputableFunction {

    /**
     * Nodes for this function are built through the companion description of
     * TruncFunctionExpression.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription =
        TruncFunctionExpression.Description

    // The result's scale is the digits' value, so a query parameter there (made a derivative parameter by the
    // validator) is refused as an argument that must be a constant.
    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
        // Index 1 is the second argument, which the message reports as parameter 2.
        if (node.parameters[1] !is ConstantExpression) {
            throw createValidationException(node, messages.only_const_parameters_allowed(2, QueryParamTerms.VALUE.inLang(dependencies.langAlias)))
        }
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        val operandType = dependencies.typeCalculator
            .getExpressionType(node.parameters[0] as IExpression)

        // When the operand's type has no decimal member, for example when it is only null, the
        // result type is null alone.
        if (!operandType.contains(dependencies.typeMap.decimal)) {
            return TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeMap.null_,
            )
        }

        // This cast depends on checkParameterDeclarations having accepted the node. intValueExact
        // throws ArithmeticException for a value with a fractional part or one outside the int
        // range.
        val digitsParamValue = (node.parameters[1] as ConstantExpression).value as BigDecimal
        val digits = digitsParamValue.intValueExact()

        return TypeMirrorDomain.create(
            dependencies.typeMap,
            operandType.isNullable,
            dependencies.typeMap.decimal,
            DecimalTypeDescriptor.create(
                operandType.decimalDescriptor()!!.integerPartLength,
                if (digits >= 0) {
                    // The scale never grows past the operand's. For an operand of Decimal(10,2),
                    // Trunc(x, 5) gives 2 fractional digits and Trunc(x, 1) gives 1, while a
                    // negative digits value gives 0. The integer part length always stays the
                    // operand's.
                    digits.coerceAtMost(operandType.decimalDescriptor()!!.fractionalPartLength)
                } else {
                    0
                }
            )
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<*>
    ): Any? {
        // A null value, or any value that is not a BigDecimal, yields null.
        val param = arguments[0] as? BigDecimal ?: return null
        val digits = (arguments[1] as BigDecimal).intValueExact()
        return if (digits >= 0) {
            // RoundingMode.DOWN discards digits toward zero, so 1.789 becomes 1.78 and -1.789
            // becomes -1.78 at 2 digits.
            BigDecimalUtil.round(param, digits, RoundingMode.DOWN)
        } else {
            // A negative digits value zeroes the lowest integer digits. For digits -2 the divisor
            // is 100, so 1234.5 becomes 12.345, the integer part 12 is taken, and 12 times 100
            // gives 1200.
            val divisor = BigDecimal.TEN.pow(-digits)
            // Division by a power of ten is always exact, so the quotient is not rounded before truncation
            val dividedVal = param.divide(divisor)
            BigDecimalUtil.intPart(dividedVal).multiply(divisor)
        }
    }
}
