/*
 * Whether a union keeps duplicate rows (ALL) or removes them.
 */
package com.e1c.g5.treesql.ast.statements

enum class UnionType {
    ALL,
    DISTINCT,
}
