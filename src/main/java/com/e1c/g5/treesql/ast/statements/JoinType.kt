/*
 * The join kinds: inner, left, right and full outer.
 */
package com.e1c.g5.treesql.ast.statements

enum class JoinType {
    INNER,
    LEFT,
    RIGHT,
    FULL,
}
