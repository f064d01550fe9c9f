/*
 * Defines the extension function that takes the integer part of a Decimal-or-Null value, with
 * nodes built through IntPartFunctionExpression.Description. Type computation and constant
 * computation are separate entry points. getType returns the Null type for a null operand;
 * otherwise it keeps the operand's type with a decimal descriptor whose scale is zero. compute
 * mirrors this at the value level: a null argument gives null, and a BigDecimal goes through
 * BigDecimalUtil.intPart.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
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
import com.e1c.g5rt.utils.common.BigDecimalUtil
import java.math.BigDecimal
import kotlin.math.max

object IntPartFunction : TreeSqlFunction(
    QueryTerms.INT_PART_FUNCTION,
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.VALUE, arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null))
        )
    )
), IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription = IntPartFunctionExpression.Description

    override val isExtension: Boolean
        get() {
        return true
    }

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {

        val operandType = dependencies.typeCalculator.getExpressionType(node.parameters[0])

        // A null operand short-circuits to a domain that contains only the Null type.
        if (NumericFunctionTypeProvider.isNumericOperandNull(dependencies, operandType)) {
            return TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeMap.null_
            )
        }

        // Throws NullPointerException if the operand type carries no decimal descriptor.
        val decimalDescriptor = operandType.decimalDescriptor()!!

        // The integer length is kept with a minimum of 1 and the scale is set to 0. For example,
        // integerPartLength 5 gives create(5, 0), and integerPartLength 0 gives create(1, 0).
        return operandType.with(
            DecimalTypeDescriptor.create(
                max(
                    decimalDescriptor.integerPartLength,
                    1
                ), 0
            )
        )
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): BigDecimal? {
        // A null argument yields null, matching the Null branch of getType. Any non-null argument
        // is cast to BigDecimal.
        return if (arguments[0] == null)
            null
        else
            BigDecimalUtil.intPart(arguments[0] as BigDecimal)
    }
}
