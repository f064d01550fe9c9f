/*
 * An expression with two operands, first and second, both settable.
 */
package com.e1c.g5.treesql.ast.expressions

interface IBinaryExpression : IExpression {
    var first: IExpression
    var second: IExpression
}
