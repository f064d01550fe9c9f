/*
 * Scope of a temp table creation statement. The statement is itself a table under its own alias,
 * checked before the inherited lookups, and its view's fields become unqualified field candidates.
 * It has no child scopes.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5rt.types.utils.INamespaceContext

class CreateTempTableScope(
        override val node: CreateTempTableStatement,
        scopeManager: ScopeManager,
        private val tableLinker: TableLinker,
        private val namespaceContext: INamespaceContext
) : BaseScope(node, scopeManager) {
    override val children: Sequence<IScope>
        get() = emptySequence()

    override fun findTable(alias: String): IQueryFieldsSource? =
        if (node.alias == alias) node else super.findTable(alias)

    override fun hasTable(table: IQueryFieldsSource): Boolean =
        node === table || super.hasTable(table)

    override fun getCandidateUnqualifiedFields(
        name: String,
        filterByNamespaceContext: Boolean,
    ): Sequence<LinkedField> {
        val baseResult = super.getCandidateUnqualifiedFields(name, filterByNamespaceContext)

        // When filtering is requested, the field must be visible in the namespace context; a
        // missing or hidden field leaves only the inherited candidates.
        val field = tableLinker.getView(node).findField(name)?.takeIf {
            !filterByNamespaceContext || namespaceContext.isElementVisible(it)
        } ?: return baseResult

        // The statement's own field is placed ahead of the inherited candidates.
        return sequenceOf(LinkedField(node, field)) + baseResult
    }
}
