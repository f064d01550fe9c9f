package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * The row count of a TOP clause.
 */
class TopExpression(val topExpression: IExpression)
