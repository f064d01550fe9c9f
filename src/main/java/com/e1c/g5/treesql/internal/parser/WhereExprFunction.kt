/*
 * Forwards a possibly null expression context to the generator's visitExpr and returns the
 * expression built from it.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.expressions.IExpression

internal class WhereExprFunction(
    private val generator: AstGenerator
) : (TreeSqlRules.ExprContext?) -> IExpression {

    override fun invoke(context: TreeSqlRules.ExprContext?): IExpression = generator.visitExpr(context)
}
