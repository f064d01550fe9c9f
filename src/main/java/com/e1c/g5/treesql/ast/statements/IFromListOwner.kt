/*
 * Nodes that own a mutable list of FROM items, which callers may change in place.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * A node with its own FROM list, whose table aliases are visible inside it.
 */
interface IFromListOwner : IQueryNode {
    val fromList: MutableList<IFromListItem>
}
