package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty

/**
 * Target of a suspending node walk: emit passes each visited node, flagged by onLeave as entry or
 * exit, with its parent node, property, list and index, while the prune and property methods let
 * the walk control and query pruning.
 */
abstract class NodeIteratorSequenceScope {
    abstract suspend fun emit(
        value: IQueryNode,
        onLeave: Boolean,

        parentNode: IQueryNode?,
        parentProperty: IQueryNodeProperty?,
        parentList: MutableList<IQueryNode>?,
        parentIndex: Int
    )

    abstract fun wasPrune(): Boolean

    abstract fun allowPrune()
    abstract fun forbidPrune()

    abstract fun setProperty(property: IQueryNodeProperty?)
}
