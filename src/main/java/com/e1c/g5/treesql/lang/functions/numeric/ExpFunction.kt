/*
 * Defines the natural exponent function of the query language as one shared object that also
 * implements IComputableFunction. It links to ExpFunctionExpression nodes through their
 * Description singleton and computes values with kotlin.math.exp. Its result type comes from the
 * full fixed rule of NumericFunctionTypeProvider, not the trigonometric one.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.exp

object ExpFunction : UnaryNumericFunction(QueryTerms.EXP_FUNCTION), IComputableFunction {
    override fun getNodeDescription(): IFunctionExpressionDescription
            = ExpFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getFullFixedType(dependencies, node)
    }

    /**
     * For example, 0.0 gives 1.0 and 1.0 gives about 2.718. Inputs above about 709.78 overflow to
     * Infinity, and very negative inputs go to 0.0.
     */
    override fun funEvaluation(operand: Double): Double {
        return exp(operand)
    }
}
