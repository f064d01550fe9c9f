/*
 * Passes a possibly null AND-expression node straight to the generator's visitAndExpr, as a
 * function value.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.expressions.IExpression

internal class AndExprRef(private val generator: AstGenerator) :
    (TreeSqlRules.AndExprContext?) -> IExpression {
    override fun invoke(p1: TreeSqlRules.AndExprContext?): IExpression = generator.visitAndExpr(p1)
}
