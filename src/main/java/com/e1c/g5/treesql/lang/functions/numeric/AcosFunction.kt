/*
 * Defines the arc cosine function of the query language as one shared object. It links to
 * AcosFunctionExpression nodes through their Description singleton, takes the result type from the
 * trigonometric rule in NumericFunctionTypeProvider, and computes values with kotlin.math.acos.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.acos

object AcosFunction : UnaryNumericFunction(QueryTerms.ACOS_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription
            = AcosFunctionExpression.Description

    override fun getType(
        dependencies: IFunctionTypeComputationDependencies,
        node: FunctionExpression
    ): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getTrigonometricType(dependencies, node)
    }

    /**
     * The result is in radians, from 0 to pi: 0.5 gives about 1.047. Input outside -1..1 gives
     * NaN, not an error.
     */
    override fun funEvaluation(operand: Double): Double {
        return acos(operand)
    }
}
