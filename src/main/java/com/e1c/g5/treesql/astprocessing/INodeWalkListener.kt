/*
 * Paired callbacks that NodeWalkNotifier relays to each registered node listener, in list order.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Told when a node walk enters and leaves each node.
 */
interface INodeWalkListener {
    fun onEnterNode(node: IQueryNode)

    fun onLeaveNode(node: IQueryNode)
}
