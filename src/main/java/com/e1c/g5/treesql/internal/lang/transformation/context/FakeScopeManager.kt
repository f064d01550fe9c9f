package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.internal.lang.scopes.IScope

/**
 * For statements that are already resolved (database level): no node opens a scope.
 */
object FakeScopeManager : IScopeManager {
    override fun findScope(node: IQueryNode): IScope? = null

    override fun purgeTableFromCaches(alias: String) {}
}
