/*
 * Defines the two-argument power query function as a singleton whose signature accepts a decimal
 * or null for both base and exponent. Two getType overloads, one for function-call nodes and one
 * for binary-expression nodes, apply the same rule to the two operand types. Constant folding goes
 * through compute, which unpacks the arguments and hands them to the BigDecimal overload. That
 * overload evaluates in double precision and then rounds.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IBinaryExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.functions.getDynamicFractionalPartLength
import com.e1c.g5rt.utils.common.BigDecimalUtil
import java.math.BigDecimal

/**
 * Both parameters use the VALUE term, so only position tells them apart: the first is the base and
 * the second the exponent, matching the indexes read in compute and in PowerFunctionExpression.
 */
object PowerFunction : TreeSqlFunction(
    QueryTerms.POWER_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                QueryParamTerms.VALUE,
                typeNatures = *arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null),
            ),
            FunctionParameterDeclaration(
                QueryParamTerms.VALUE,
                typeNatures = *arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null),
            )
        )
    )
), IComputableFunction {
    override fun getNodeDescription(): IFunctionExpressionDescription = PowerFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        val firstArgType = dependencies.typeCalculator.getExpressionType(node.parameters[0] as IExpression)
        val secondArgType = dependencies.typeCalculator.getExpressionType(node.parameters[1] as IExpression)
        // When isNumericOperandNull reports true for the two operand types, the result is the null
        // type and no numeric type is derived.
        if (NumericFunctionTypeProvider.isNumericOperandNull(
                dependencies, firstArgType, secondArgType
            )
        ) {
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.null_)
        }

        return NumericFunctionTypeProvider.getFullDynamicType(dependencies, node)
    }

    // Overload for nodes given as a binary expression
    fun getType(dependencies: IFunctionTypeComputationDependencies, node: IBinaryExpression): TypeMirrorDomain {
        // The same rule as the FunctionExpression overload, with first taken as the base and
        // second as the exponent.
        val firstArgType = dependencies.typeCalculator.getExpressionType(node.first)
        val secondArgType = dependencies.typeCalculator.getExpressionType(node.second)
        if (NumericFunctionTypeProvider.isNumericOperandNull(
                dependencies, firstArgType, secondArgType
            )
        ) {
            return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.null_)
        }
        return NumericFunctionTypeProvider.getFullDynamicType(dependencies, node)
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // The safe casts make the folded result null when either argument is null or is not a
        // BigDecimal, so NULL passes straight through the power.
        val base = arguments[0] as? BigDecimal ?: return null
        val exponent = arguments[1] as? BigDecimal ?: return null
        return compute(base, exponent)
    }

    /**
     * Only base.scale() feeds the rounding; the exponent's scale plays no part, so 2.50 raised to
     * 2 and to 2.000 round to the same length.
     */
    fun compute(base: BigDecimal, exponent: BigDecimal): BigDecimal {
        // Both operands pass through double, so digits beyond double precision are lost. For
        // example, base 2.0 and exponent 3 give Math.pow 8.0, then BigDecimal 8.0. If Math.pow
        // returns NaN or an infinity, such as for base -8 with exponent 0.5, BigDecimal.valueOf
        // throws NumberFormatException.
        val result = BigDecimal.valueOf(Math.pow(base.toDouble(), exponent.toDouble()))

        // Round to a fractional part length derived from the base scale
        return BigDecimalUtil.round(result, getDynamicFractionalPartLength(base.scale()))
    }
}
