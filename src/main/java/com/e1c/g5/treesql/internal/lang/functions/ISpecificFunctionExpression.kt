/*
 * Exposes the function definition that a call node was bound to.
 */
package com.e1c.g5.treesql.internal.lang.functions

/**
 * A function call node bound to its function definition when it is made.
 */
interface ISpecificFunctionExpression {
    val definition: TreeSqlFunction
}
