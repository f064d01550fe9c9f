/*
 * sealDeep is applied to the result of deepCopyRaw(false), not to the caller's expression.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.sealDeep

/**
 * The WHERE condition of a query being built.
 */
class WhereCondition(expression: IExpression) {
    val expression: IExpression = (expression.deepCopyRaw(false) as IExpression).sealDeep()
}
