/*
 * The sign that a UnarySignExpression puts before its operand.
 */
package com.e1c.g5.treesql.ast.expressions

enum class Sign {
    PLUS,
    MINUS,
}
