/*
 * The six comparison operators; isEqualityCheck separates EQ and NOT_EQ from the four ordering
 * ones.
 */
package com.e1c.g5.treesql.ast.expressions

enum class CompareOperator {
    EQ,
    NOT_EQ,
    LESS,
    LESS_OR_EQ,
    GREATER,
    GREATER_OR_EQ;

    /**
     * True for equality and inequality, which compare without ordering.
     */
    val isEqualityCheck: Boolean
        get() = this == EQ || this == NOT_EQ
}
