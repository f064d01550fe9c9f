/*
 * Defines the natural logarithm query function as a singleton. It links the function to its node
 * description, shares the logarithm result-type rule of NumericFunctionTypeProvider with the
 * base-10 variant, and gives the UnaryNumericFunction base its double-valued computation.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction

object LogFunction : UnaryNumericFunction(QueryTerms.LOG_FUNCTION) {
    override fun getNodeDescription(): IFunctionExpressionDescription = LogFunctionExpression.Description
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getLogType(dependencies, node)
    }

    override fun funEvaluation(operand: Double): Double {
        // Math.log uses base e; it returns NaN for negative or NaN input and negative infinity for
        // zero, while Math.E gives 1.0.
        return Math.log(operand)
    }

}
