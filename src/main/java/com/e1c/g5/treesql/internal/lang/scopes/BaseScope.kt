/*
 * Base scope that resolves tables and unqualified fields through availableScopes and lazily caches
 * its parent scope, outer scope and alias lookups. The parent is found by walking the node's
 * ancestors up to FakeNode and asking the ScopeManager for each one's scope. A parent change on
 * the node drops the cached parent and clears outer scope caches down through the children.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeObserver
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.ParentNodeProperty
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager

/**
 * Базовый класс для скопов.
 */
@Suppress("LeakingThis")
abstract class BaseScope private constructor(
    val scopeManager: ScopeManager
) : IScope, IQueryNodeObserver {

    /**
     * Registers this scope as an observer while it is still being constructed, before subclass
     * fields are set; onChange then reacts when the node is moved.
     */
    constructor(node: IQueryNode, scopeManager: ScopeManager): this(scopeManager) {
        node.subscribeParentPropertyChanges(this)
    }

    private var parentData: IScope? = null
    private var parentDataInitialized = false

    final override val parent: IScope?
        get() {
            // The flag separates "not computed" from a computed null parent, so a top-level scope
            // does not repeat the ancestor walk.
            if (!parentDataInitialized) {
                parentData = findParent()
                parentDataInitialized = true
            }
            return parentData
        }

    private fun findParent(): IScope? {
        var currentParent = node.parent
        while (currentParent != FakeNode) {
            val scope = scopeManager.findScope(currentParent)
            if (scope != null) {
                return scope
            }
            currentParent = currentParent.parent
        }
        // Reaching FakeNode without finding a scope is allowed only for a from-list owner or a
        // statement; otherwise check throws IllegalStateException.
        check((node is IFromListOwner) || (node is IStatement))
        return null
    }

    override fun onChange(node: IQueryNode, property: IQueryNodeProperty) {
        if (property == ParentNodeProperty) {
            parentData = null
            parentDataInitialized = false
            resetOuterScopeCache()
        }
    }

    override fun resetOuterScopeCache() {
        // An uncomputed outer scope ends the recursion here, so the children below are not
        // visited.
        if (!outerScopeDataInitialized) return
        outerScopeData = null
        outerScopeDataInitialized = false
        for (child in children) {
            child.resetOuterScopeCache()
        }
    }

    private var outerScopeData: IScope? = null
    private var outerScopeDataInitialized = false

    override val outerScope: IScope?
        get() {
            if (!outerScopeDataInitialized) {
                outerScopeData = getOuterScopeValue()
                outerScopeDataInitialized = true
            }
            return outerScopeData
        }

    override fun findTable(alias: String): IQueryFieldsSource? {
        // Returns the first table found among availableScopes in their order, or null when none of
        // them knows the alias.
        return availableScopes.mapNotNull { it.findTable(alias) }.firstOrNull()
    }

    override fun getTable(alias: String, errorPosition: TextPosition?): IQueryFieldsSource =
        tablesCache.getOrPut(alias) {
            findTable(alias) ?: throw TreeSqlValidationG5Exception(
                errorPosition, messages.query_table_not_found(alias)
            )
        }

    override fun getCandidateUnqualifiedFields(
        name: String,
        filterByNamespaceContext: Boolean,
    ): Sequence<LinkedField> {
        return availableScopes.flatMap { it.getCandidateUnqualifiedFields(name, filterByNamespaceContext) }
    }

    override fun hasTable(table: IQueryFieldsSource): Boolean {
        return availableScopes.any { it.hasTable(table) }
    }

    /**
     * Кэш таблиц по связанному алиасу.
     */
    private val tablesCache = HashMap<String, IQueryFieldsSource>()

    /**
     * By default the outer scope is taken from the parent, which gives null at the root.
     */
    protected open fun getOuterScopeValue(): IScope? = parent?.outerScope

    fun purgeTableFromCaches(alias: String) {
        tablesCache.remove(alias)
    }
}
