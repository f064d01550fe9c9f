/*
 * Defines the base-10 logarithm query function as a singleton. It links the function to its node
 * description, takes its result type from the logarithm rule of NumericFunctionTypeProvider, and
 * gives the UnaryNumericFunction base its double-valued computation.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.NumericFunctionTypeProvider
import com.e1c.g5.treesql.internal.lang.functions.UnaryNumericFunction

object Log10Function : UnaryNumericFunction(QueryTerms.LOG10_FUNCTION) {
    override fun getNodeDescription(): IFunctionExpressionDescription = Log10FunctionExpression.Description
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        return NumericFunctionTypeProvider.getLogType(dependencies, node)
    }

    override fun funEvaluation(operand: Double): Double {
        // Math.log10 returns NaN for negative or NaN input and negative infinity for zero; for
        // example, 1000.0 gives 3.0.
        return Math.log10(operand)
    }

}
