/*
 * Defines the arc tangent function of the query language as one shared object. It links to
 * AtanFunctionExpression nodes through their Description singleton, takes the result type from the
 * trigonometric rule in NumericFunctionTypeProvider, and computes values with kotlin.math.atan.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.atan

object AtanFunction : UnaryNumericFunction(QueryTerms.ATAN_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription
            = AtanFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getTrigonometricType(dependencies, node)
    }

    /**
     * Any finite input is valid. The result lies strictly between -pi/2 and pi/2: 1.0 gives about
     * 0.785, and NaN stays NaN.
     */
    override fun funEvaluation(operand: Double): Double {
        return atan(operand)
    }
}
