/*
 * A one-method callback that takes the changed node and property, so a lambda can implement it.
 */
package com.e1c.g5.treesql.ast

fun interface IQueryNodeObserver {
    fun onChange(node: IQueryNode, property: IQueryNodeProperty)
}
