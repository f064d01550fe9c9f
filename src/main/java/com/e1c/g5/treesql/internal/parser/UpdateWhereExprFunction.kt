/*
 * Private function object that forwards a possibly null expression context to the generator's
 * visitExpr and returns the expression.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.expressions.IExpression

private class UpdateWhereExprFunction(
    private val generator: AstGenerator
) : (TreeSqlRules.ExprContext?) -> IExpression {

    override fun invoke(context: TreeSqlRules.ExprContext?): IExpression = generator.visitExpr(context)
}
