package com.e1c.g5.treesql.facades

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.analyze.DependencyDetection

object ExpressionAnalyzer {

    /**
     * The full name is needed: an unqualified isConst here would call this method itself.
     */
    fun isConst(
        expression: IExpression
    ): Boolean = com.e1c.g5.treesql.internal.lang.computation.isConst(expression)

    fun analyzeDependencies(
        expression: IExpression
    ): FunctionalDependencyInfo = DependencyDetection.visit(expression, Unit)
}
