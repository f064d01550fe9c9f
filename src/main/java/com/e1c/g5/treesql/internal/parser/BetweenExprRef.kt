/*
 * Maps each BETWEEN-expression parse node, possibly null, to an expression by delegating the call
 * to visitBetweenExpr.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.expressions.IExpression

internal class BetweenExprRef(private val generator: AstGenerator) : (TreeSqlRules.BetweenExprContext?) -> IExpression {
    override fun invoke(p1: TreeSqlRules.BetweenExprContext?): IExpression = generator.visitBetweenExpr(p1)
}
