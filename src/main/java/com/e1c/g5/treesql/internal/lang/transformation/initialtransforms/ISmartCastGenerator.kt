/*
 * Declares smart-cast generation for three kinds of query node and routes any query node, or a
 * sequence of nodes, to the matching overload.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression

interface ISmartCastGenerator {
    fun generateSmartCasts(node: CaseExpression)
    fun generateSmartCasts(expression: LogicalMultiExpression)
    fun generateSmartCasts(expression: GuardedValueFunctionExpression)

    /**
     * Dispatches on the node's runtime class, and nodes of any other kind are left untouched, so a
     * caller can pass every node of a tree.
     */
    fun generateSmartCasts(expression: IQueryNode) {
        when (expression) {
            is CaseExpression -> generateSmartCasts(expression)
            is LogicalMultiExpression -> generateSmartCasts(expression)
            is GuardedValueFunctionExpression -> generateSmartCasts(expression)
            else -> {
                //do nothing
            }
        }
    }

    /**
     * The nodes are handled one at a time, in the sequence's own order.
     */
    fun generateSmartCasts(nodeSequence: Sequence<IQueryNode>) {
        nodeSequence.forEach {
            generateSmartCasts(it)
        }
    }
}
