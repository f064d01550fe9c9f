/*
 * Aggregate functions that take a single argument.
 */
package com.e1c.g5.treesql.ast.expressions.aggregate

enum class UnaryAggregateFunction {
    AVG,
    COUNT,
    MAX,
    MIN,
    SUM,
}
