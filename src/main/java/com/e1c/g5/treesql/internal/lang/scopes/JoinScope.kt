/*
 * The scope of a join node. Its children are the scopes of the left and right items, looked up in
 * the scope manager each time they are read.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager

/**
 * The scope of a join: the tables of both joined items, seen by the join condition.
 */
internal class JoinScope(
	override val node: JoinFromListItem,
	scopeManager: ScopeManager,
) : BaseScope(node as IQueryNode, scopeManager) {

	/**
	 * Recomputed on each read, with the left item first.
	 */
	override val children: Sequence<IScope>
		get() = sequenceOf(scopeManager.getScope(node.left), scopeManager.getScope(node.right))
}
