/*
 * Defines the arc sine function of the query language as one shared object. It links to
 * AsinFunctionExpression nodes through their Description singleton, takes the result type from the
 * trigonometric rule in NumericFunctionTypeProvider, and computes values with kotlin.math.asin.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.asin

object AsinFunction : UnaryNumericFunction(QueryTerms.ASIN_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription
            = AsinFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getTrigonometricType(dependencies, node)
    }

    /**
     * The result is in radians, from -pi/2 to pi/2: 0.5 gives about 0.524. Input outside -1..1
     * gives NaN, not an error.
     */
    override fun funEvaluation(operand: Double): Double {
        return asin(operand)
    }
}
