/*
 * Tracks, during a tree walk, whether the innermost enclosing select statement or union part is
 * grouped. Each such node pushes its grouped flag on entry and pops it on leave, so isGrouped
 * reflects the nearest enclosing statement.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.SimpleStack
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.astprocessing.INodeWalkListener
import com.e1c.g5.treesql.internal.lang.transformation.isGrouped

class GroupedStatementListener : INodeWalkListener {

    /**
     * Starts with false, which is what isGrouped reports outside any statement.
     */
    private val isGroupedStack = SimpleStack(false)

    val isGrouped get() = isGroupedStack.current

    override fun onEnterNode(node: IQueryNode) {
        when (node) {
            is UnionPart -> {
                isGroupedStack.enter(node.isGrouped())
            }
            is SelectStatement -> {
                isGroupedStack.enter(node.isGrouped())
            }
        }
    }

    /**
     * Must pop for exactly the node kinds that push on entry, or the stack would fall out of step
     * with the walk.
     */
    override fun onLeaveNode(node: IQueryNode) {
        when (node) {
            is UnionPart, is SelectStatement -> isGroupedStack.leave()
        }
    }
}
