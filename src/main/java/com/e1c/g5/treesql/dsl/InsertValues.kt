/*
 * Turns insert expressions, in input order, into ExpressionInsertValue items, each built around a
 * deepCopyRaw copy and passed through sealDeep.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue

/**
 * Список значений для вставки
 */
public class InsertValues internal constructor(expressions: List<IExpression>) {
    public val expressions: List<ExpressionInsertValue> = expressions.map {
        val expressionCopy = it.deepCopyRaw(false) as IExpression
        ExpressionInsertValue(
            expression = expressionCopy
        ).sealDeep()
    }

    override fun toString(): String {
        // Comma-joined with no spaces, so expressions printing as 1 and 2 give "1,2"; an empty
        // list gives "".
        return expressions.joinToString(separator = ",", transform = { it.expression.toString() })
    }
}
