/*
 * Tracks, during a node walk, whether the current node lies inside an aggregate function call.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.isAggregateFunction
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.astprocessing.INodeWalkListener

class AggregateListener : INodeWalkListener {
    /**
     * Starts as false for top-level nodes; enter and leave use the same node tests, so enter and
     * leave calls stay paired as long as the walker reports matching enter and leave events.
     */
    private val inAggregateStack = SimpleStack<Boolean>(false)

    val inAggregate: Boolean
        get() = inAggregateStack.current

    override fun onEnterNode(node: IQueryNode) {
        if (node is IExpression && node.isAggregateFunction()) {
            inAggregateStack.enter(true)
        } else if (node is UnionPart || node is SelectStatement) {
            inAggregateStack.enter(false)
        }
    }

    override fun onLeaveNode(node: IQueryNode) {
        if (node is IExpression && node.isAggregateFunction()) {
            inAggregateStack.leave()
        } else if (node is UnionPart || node is SelectStatement) {
            inAggregateStack.leave()
        }
    }
}
