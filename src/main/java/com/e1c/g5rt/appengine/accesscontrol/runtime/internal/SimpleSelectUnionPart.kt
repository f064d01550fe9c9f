/*
 * Function object that wraps one expression into one select-list item, passing null as the second
 * constructor argument.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem

private object SimpleSelectUnionPart : (IExpression) -> ExpressionSelectListItem {

    override fun invoke(expr: IExpression): ExpressionSelectListItem {
        return ExpressionSelectListItem(expr, null)
    }
}
