/*
 * Lazily yields the expressions found under a start node and skips every subtree whose nature
 * context fails the filter. The nature listener moves along with the node iterator, so its state
 * matches the node just returned.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression

fun expressionSequence(
    startNode: IQueryNode,
    natureFilter: (NatureAndNullDistinction) -> Boolean
): Sequence<IExpression> {
    // The listener and iterator are built once, so a second pass over the returned sequence
    // continues the same iterator instead of starting over.
    val natureListener = ExpressionNatureListener()
    val iterator = startNode.nodeIterator(propertyListeners = listOf(natureListener))

    return sequence {
        while (iterator.hasNext()) {
            val node = iterator.next()
            if (node !is IExpression) {
                continue
            }

            val currentNatureAndNullDistinction = natureListener.currentNatureAndNullDistinction
            // A null context, found outside any expression property, is never filtered. A rejected
            // expression is dropped together with all its descendants through prune.
            if (currentNatureAndNullDistinction != null && !natureFilter(currentNatureAndNullDistinction)) {
                iterator.prune()
                continue
            }

            yield(node)
        }
    }
}
