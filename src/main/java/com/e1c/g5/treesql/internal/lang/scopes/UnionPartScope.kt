/*
 * The scope of one union part. Its children are the scopes of its FROM list items in list order,
 * fetched lazily from the scope manager.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager

/**
 * The scope of one SELECT of a union: the tables of its FROM list.
 */
internal class UnionPartScope(
	override val node: UnionPart,
	scopeManager: ScopeManager,
) : BaseScope(node as IQueryNode, scopeManager) {

	override val children: Sequence<IScope>
		get() = node.fromList.asSequence().map { scopeManager.getScope(it) }
}
