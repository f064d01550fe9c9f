/*
 * Resolves names for a single from-list item that has no nested scopes. The item itself is the
 * only table this scope adds. Its fields come from the TableLinker view, optionally filtered by
 * namespace visibility, and are placed ahead of whatever the base scope offers.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.INamedElement

/**
 * Область видимости полей и не только, если нет дочерних областей.
 */
internal class LeafScope(
	override val node: ILeafFromListItem,
	scopeManager: ScopeManager,
	private val tableLinker: TableLinker,
	private val namespaceContext: INamespaceContext,
) : BaseScope(node as IQueryNode, scopeManager) {

	override val children: Sequence<IScope> = emptySequence()

	override fun findTable(alias: String): IQueryFieldsSource? {
		// The item is returned as its own fields source when its alias matches by value.
		return if (node.alias == alias)
			node as IQueryFieldsSource
		else super.findTable(alias)
	}

	override fun getCandidateUnqualifiedFields(
		name: String,
		filterByNamespaceContext: Boolean,
	): Sequence<LinkedField> {
		val objectFields = super.getCandidateUnqualifiedFields(name, filterByNamespaceContext)
		// A visible field of the item's own comes before the base candidates; if both produce one,
		// singleOrNull in IScope.findUnqualifiedField gives null.
		return tableLinker.getView(node as IQueryFieldsSource).findField(name)
			?.let { field ->
				val targetField = field.takeIf { !filterByNamespaceContext || namespaceContext.isElementVisible(field as INamedElement) }
				targetField
			}?.let {
				sequenceOf(
					LinkedField(
						(node as IQueryFieldsSource),
						it,
					),
				)
			}?.plus(objectFields)
			?: objectFields
	}

	override fun hasTable(table: IQueryFieldsSource): Boolean {
		// The item is matched by object identity.
		return node === table || super.hasTable(table)
	}
}
