/*
 * Resolves tables and unqualified field names for a DELETE or UPDATE statement, adding the
 * statement's own target table to what the base scope provides. getTarget reads the target from
 * the statement on each call. targetFieldsSource then wraps it in a fresh DmlTargetFieldsSource,
 * whose fields come from the TableLinker view and can be filtered by the namespace context. The
 * nested scopes are the from-list items, fetched from the shared ScopeManager.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.value.LinkedField
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.INamedElement

/**
 * Область видимости полей и не только для DML запроса.
 */
internal class DMLScope(
	override val node: IDmlStatement,
	scopeManager: ScopeManager,
	private val tableLinker: TableLinker,
	private val namespaceContext: INamespaceContext,
) : BaseScope(node as IQueryNode, scopeManager) {

	override fun findTable(alias: String): IQueryFieldsSource? {
		val target = getTarget()
		// With no target, target?.alias is null and never equals the non-null alias, so the lookup
		// falls through to the base scope.
		return if (target?.alias == alias)
			targetFieldsSource
		else super.findTable(alias)
	}

	override fun getCandidateUnqualifiedFields(
		name: String,
		filterByNamespaceContext: Boolean,
	): Sequence<LinkedField> {
		// Target candidates come first, and IScope.findUnqualifiedField takes singleOrNull, so a
		// name found in both the target and the base scope resolves to null.
		return getTargetCandidateUnqualifiedFields(name, filterByNamespaceContext) + super.getCandidateUnqualifiedFields(name, filterByNamespaceContext)
	}

	private fun getTargetCandidateUnqualifiedFields(
		name: String,
		filterByNamespaceContext: Boolean,
	): Sequence<LinkedField> {
		if (getTarget() == null) return emptySequence()

		return tableLinker.getView(targetFieldsSource).findField(name)
			?.let { field ->
				val targetField = field.takeIf { !filterByNamespaceContext || namespaceContext.isElementVisible(field as INamedElement) }
				targetField
			}?.let {
				sequenceOf(
					LinkedField(
						targetFieldsSource,
						it,
					),
				)
			}
			?: emptySequence()
	}

	override fun hasTable(table: IQueryFieldsSource): Boolean {
		val target = getTarget()
		// targetFieldsSource builds a new object on every access, so the target is matched by
		// comparing aliases with === instead of comparing the source itself.
		return target?.alias === table.alias || super.hasTable(table)
	}

	override val children: Sequence<IScope>
		get() = if (node is IFromListOwner)
			node.fromList.asSequence().map { scopeManager.getScope(it) }
		else
			emptySequence()

	private fun getTarget(): TargetNames? {
		// Delete and update read the target the same way. A named target must also have an alias,
		// or !! throws, and a name that is not a QName fails the cast.
		val result = when {
			node is DeleteStatement -> {
				if (this.node.name.value != null) TargetNames(
					this.node.name.value as QName,
					this.node.alias.value!!,
				) else null
			}
			node is UpdateStatement -> {
				if (this.node.name.value != null) TargetNames(
					this.node.name.value as QName,
					this.node.alias.value!!,
				) else null
			}
			else -> null
		}
		return result
	}

	private data class TargetNames(
		val name: QName,
		val alias: String,
	)

	// Каждый вызов создаёт новый источник полей для цели DML запроса.
	private val targetFieldsSource: IQueryFieldsSource
		get() {
			// Throws IllegalStateException when there is no target; both callers reach here only
			// after a target has been found.
			val target = checkNotNull(getTarget())
			return DmlTargetFieldsSource(target.name, target.alias, node)
		}
}
