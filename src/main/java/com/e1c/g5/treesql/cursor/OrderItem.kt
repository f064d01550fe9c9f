/*
 * Pairs a list of ordering expressions with one shared sort direction.
 */
package com.e1c.g5.treesql.cursor

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.treesql.ast.expressions.IExpression

class OrderItem(
    val expressions: List<IExpression>,
    val direction: OrderDirection,
)
