/*
 * Gathers the aliases of every leaf from-list item reachable from a start node into a mutable set.
 * Unaliased items are skipped and duplicates collapse, and callers can add names later.
 */
@file:JvmName("TableAliasCollectorKt")

package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem

fun collectTableAliases(startNode: IQueryNode): MutableSet<String> {
    return startNode.nodeSequence()
        .filterIsInstance<ILeafFromListItem>()
        .map { it.alias }
        .filterNotNull()
        .toMutableSet()
}
