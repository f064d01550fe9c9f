package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.getEnclosing
import com.e1c.g5.treesql.internal.lang.scopes.IScope

/**
 * Gives the name scopes of a statement's nodes: which tables and fields a name inside a node may
 * refer to.
 */
interface IScopeManager {
    /**
     * The scope the node opens, or null when the node opens none.
     */
    fun findScope(node: IQueryNode): IScope?

    fun getScope(node: IQueryNode): IScope = checkNotNull(findScope(node)) { "No scope for $node" }

    /**
     * The scope of the nearest node, the node itself included, that opens one.
     */
    fun getEnclosingScope(node: IQueryNode): IScope = node.getEnclosing { findScope(this) }

    /**
     * Forgets what the scopes found for the table with this alias.
     */
    fun purgeTableFromCaches(alias: String)
}
