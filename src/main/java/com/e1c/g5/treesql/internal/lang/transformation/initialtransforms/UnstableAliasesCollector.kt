/*
 * Records one unstable-alias reason per query node and keeps insertion order. A later reason for a
 * node that is already recorded is ignored, and nodes produced by error recovery are skipped.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence

class UnstableAliasesCollector {
    private val data = LinkedHashMap<IQueryNode, UnstableAliasInfo>()

    fun collect(node: IQueryNode, info: UnstableAliasInfo) {
        if (data[node] != null) {
            return
        }

        // Nodes produced by error recovery are skipped
        if (nodeSequence(node).any { it.filledByErrorRecovery }) {
            return
        }

        data[node] = info
    }

    val result: Map<IQueryNode, UnstableAliasInfo>
        get() = data
}
