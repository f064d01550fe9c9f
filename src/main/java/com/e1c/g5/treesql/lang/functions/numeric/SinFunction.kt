/*
 * Defines the sine query function as a singleton. It links the function to its node description,
 * takes its result type from the trigonometric rule of NumericFunctionTypeProvider, and gives the
 * UnaryNumericFunction base its double-valued computation.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction

object SinFunction : UnaryNumericFunction(QueryTerms.SIN_FUNCTION) {
    override fun getNodeDescription(): IFunctionExpressionDescription = SinFunctionExpression.Description
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getTrigonometricType(dependencies, node)
    }

    override fun funEvaluation(operand: Double): Double {
        // Math.sin takes its operand in radians, so 0.0 gives 0.0 and Math.PI / 2 gives 1.0. NaN
        // or infinite input yields NaN.
        return Math.sin(operand)
    }

}
