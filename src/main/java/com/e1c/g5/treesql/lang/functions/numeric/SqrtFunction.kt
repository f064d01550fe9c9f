/*
 * Defines the square root function of the query language as a unary numeric function. It points to
 * SqrtFunctionExpression's description for building tree nodes, computes a Double result with
 * kotlin.math.sqrt, and takes its result type from NumericFunctionTypeProvider's full fixed type.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction
import kotlin.math.sqrt

object SqrtFunction: UnaryNumericFunction(QueryTerms.SQRT_FUNCTION) {

    override fun getNodeDescription(): IFunctionExpressionDescription = SqrtFunctionExpression.Description

    /**
     * A negative operand gives NaN rather than an exception, e.g. -4.0 yields NaN, while 9.0
     * yields 3.0.
     */
    override fun funEvaluation(operand: Double): Double = sqrt(operand)

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain
        = NumericFunctionTypeProvider.getFullFixedType(dependencies, node)

}
