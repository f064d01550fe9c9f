package com.e1c.g5.treesql.facades

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.analyze.DependencyDetection
import com.e1c.g5.treesql.internal.lang.computation.isConst as isConstExpression

object ExpressionAnalyzer {

    /**
     * The import alias is needed: an unqualified isConst here would call this method itself.
     */
    fun isConst(
        expression: IExpression
    ): Boolean = expression.isConstExpression()

    fun analyzeDependencies(
        expression: IExpression
    ): FunctionalDependencyInfo = DependencyDetection.visit(expression, Unit)
}
