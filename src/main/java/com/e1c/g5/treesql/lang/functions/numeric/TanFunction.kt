/*
 * Defines the tangent function of the query language as a unary numeric function. It links to
 * TanFunctionExpression's description for tree nodes, computes a Double result with
 * kotlin.math.tan, and derives its result type through NumericFunctionTypeProvider's full fixed
 * type.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.tan

object TanFunction: UnaryNumericFunction(QueryTerms.TAN_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription = TanFunctionExpression.Description

    /**
     * The operand is in radians; NaN or an infinite operand yields NaN, e.g. tan(0.0) is 0.0.
     */
    override fun funEvaluation(operand: Double): Double = tan(operand)

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain
        = NumericFunctionTypeProvider.getFullFixedType(dependencies, node)
}
