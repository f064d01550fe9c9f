/*
 * Tells whether an expression node yields a value or a condition.
 */
package com.e1c.g5.treesql.ast

/**
 * A value expression yields a value; a predicate yields a condition.
 */
enum class ExpressionNature {
    VALUE,
    PREDICATE,
}
