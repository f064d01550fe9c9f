/*
 * Forwards a possibly null expression node to the generator's visitExpr and returns the built
 * expression.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.expressions.IExpression

internal class CaseWhenExprRef(private val generator: AstGenerator) : (TreeSqlRules.ExprContext?) -> IExpression {
    override fun invoke(p1: TreeSqlRules.ExprContext?): IExpression = generator.visitExpr(p1)
}
