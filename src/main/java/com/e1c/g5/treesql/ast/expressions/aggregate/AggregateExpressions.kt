/*
 * Helpers that find aggregate functions inside expression trees.
 */
package com.e1c.g5.treesql.ast.expressions.aggregate

import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.expressions.IExpression

fun IExpression.hasGroup(): Boolean {
    return nodeSequence { it is IExpression }.any { it is IExpression && it.isAggregateFunction() }
}

/**
 * The receiver is nullable; null yields false, because neither type check matches it.
 */
fun IExpression?.isAggregateFunction(): Boolean {
    return this is UnaryAggregateExpression || this is CountAllExpression
}
