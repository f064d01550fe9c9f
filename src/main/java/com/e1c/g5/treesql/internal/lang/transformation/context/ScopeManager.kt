/*
 * Lazily builds one scope per query node and caches it in a detached attribute store, so later
 * lookups for the same node reuse it. findScope checks the cache first. On a miss it picks a scope
 * class by node type and passes itself in, so scopes can reach other nodes' scopes through the
 * same cache. Scopes that resolve tables also get the table linker and namespace context.
 * Unsupported nodes yield null and are not cached. purgeTableFromCaches forwards an alias to every
 * cached scope.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.datalayer.misc.DetachedAttributeStore
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.internal.lang.scopes.BaseScope
import com.e1c.g5.treesql.internal.lang.scopes.CreateTempTableScope
import com.e1c.g5.treesql.internal.lang.scopes.DMLScope
import com.e1c.g5.treesql.internal.lang.scopes.IScope
import com.e1c.g5.treesql.internal.lang.scopes.JoinScope
import com.e1c.g5.treesql.internal.lang.scopes.LeafScope
import com.e1c.g5.treesql.internal.lang.scopes.SelectScope
import com.e1c.g5.treesql.internal.lang.scopes.UnionPartScope
import com.e1c.g5.treesql.internal.lang.scopes.ViewParameterScope
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5rt.types.utils.INamespaceContext

/**
 * The purpose of ScopeManager is to cache the calculated scopes
 * to prevent them from recalculating between different nodes.
 */
class ScopeManager(
    private val namespaceContext: INamespaceContext,
    private val tableLinker: TableLinker
) : IScopeManager {
    private val allScopes: DetachedAttributeStore<IQueryNode, BaseScope> =
        DetachedAttributeStore<IQueryNode, BaseScope>()

    override fun findScope(node: IQueryNode): IScope? {
        // A hit returns the stored scope without rebuilding, so each node keeps one scope
        // instance.
        allScopes.get(node)?.let {
            return it
        }

        // Null results skip the store, so asking again for an unsupported node repeats the type
        // check.
        val newScope = createScopeOrNull(node) ?: return null
        allScopes.set(node, newScope)
        return newScope
    }

    override fun purgeTableFromCaches(alias: String) {
        // Reaches only scopes created so far; a node never passed to findScope has no scope here
        // to purge.
        allScopes.valueSequence().forEach { it.purgeTableFromCaches(alias) }
    }

    /**
     * The first matching branch wins, so a node that fits several of these types gets the earliest
     * scope class listed.
     */
    private fun createScopeOrNull(node: IQueryNode): BaseScope? =
        when (node) {
            is JoinFromListItem -> JoinScope(node, this)
            is ILeafFromListItem -> LeafScope(node, this, tableLinker, namespaceContext)
            is IDmlStatement -> DMLScope(node, this, tableLinker, namespaceContext)
            is UnionPart -> UnionPartScope(node, this)
            is SelectStatement -> SelectScope(node, this)
            is CreateTempTableStatement -> CreateTempTableScope(node, this, tableLinker, namespaceContext)
            is ViewParameterValue -> ViewParameterScope(node, this, tableLinker.getViewParameterDeclaration(node))
            else -> null
        }
}
