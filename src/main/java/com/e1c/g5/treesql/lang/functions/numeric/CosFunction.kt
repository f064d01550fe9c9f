/*
 * Defines the cosine function of the query language as one shared object. It links to
 * CosFunctionExpression nodes through their Description singleton, takes the result type from the
 * trigonometric rule in NumericFunctionTypeProvider, and computes values with kotlin.math.cos.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.cos

object CosFunction : UnaryNumericFunction(QueryTerms.COS_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription
            = CosFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getTrigonometricType(dependencies, node)
    }

    /**
     * The operand is in radians and the result is from -1 to 1: pi gives -1.0. An infinite or NaN
     * input gives NaN.
     */
    override fun funEvaluation(operand: Double): Double {
        return cos(operand)
    }
}
