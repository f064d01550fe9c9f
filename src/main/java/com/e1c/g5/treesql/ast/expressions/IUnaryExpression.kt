/*
 * An expression with one settable operand, as UnarySignExpression has.
 */
package com.e1c.g5.treesql.ast.expressions

interface IUnaryExpression : IExpression {
    var operand: IExpression
}
