/*
 * Declares an iterator over query nodes that adds pruning, replacement and state about the last
 * emitted node.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty

interface IQueryNodeIterator : MutableIterator<IQueryNode> {
    fun prune()
    fun replace(node: IQueryNode)
    val previousEmittedOnLeave: Boolean
    val currentProperty: IQueryNodeProperty?
}
