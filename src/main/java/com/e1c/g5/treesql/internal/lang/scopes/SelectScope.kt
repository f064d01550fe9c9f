/*
 * Gives a SELECT statement its outer scope and its nested scope, both taken from the shared
 * ScopeManager.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.related.IExpressionWithSelect
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager

/**
 * Область видимости полей и не только для SELECT запроса.
 */
internal class SelectScope(
	override val node: SelectStatement,
	scopeManager: ScopeManager,
) : BaseScope(node as IQueryNode, scopeManager) {

	override fun getOuterScopeValue(): IScope? {
		val parentScope = parent
		// A SELECT that is the subquery on the right of a lateral join sees the join's left item
		// as its outer scope. One under an expression with a select, or with no parent, takes the
		// parent scope. Any other takes the parent's outer scope.
		return if (parentScope != null && node.parent !is IExpressionWithSelect) {

			if ((node.parent as? SubQueryFromListItem)?.parent.let { (it as? JoinFromListItem)?.lateral == true
						&& node.parent === (it as? JoinFromListItem)?.right }) {
				(node.parent?.parent as? JoinFromListItem)?.left?.let { scopeManager.getScope(it) }
			} else parentScope.outerScope
		} else
			parentScope
	}

	override val children: Sequence<IScope>
		get() = if (node.unionParts.size == 1) {
			sequenceOf(scopeManager.getScope(node.unionParts.single()))
		} else {
			emptySequence()
		}
}
