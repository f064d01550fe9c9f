/*
 * The two operators that join predicates: AND and OR.
 */
package com.e1c.g5.treesql.ast.expressions.logical

enum class LogicalOperator {
    AND,
    OR,
}
