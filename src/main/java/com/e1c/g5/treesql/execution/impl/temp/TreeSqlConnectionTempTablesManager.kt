/*
 * Builds a new temp-table scope for a connection on top of the scopes it should include. Closed
 * included scopes are dropped, and each remaining one is expanded into the open scopes it
 * includes, transitively, then deduplicated by scope id. Creation fails if one table name is
 * visible through more than one of those scopes. Otherwise the internal manager registers the
 * scope, and the returned wrapper holds the new id together with the expanded scope list.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.impl.IMessageList

class TreeSqlConnectionTempTablesManager(
    private val managerInternal: TreeSqlTempTablesManagerInternal
) : ITreeSqlConnectionTempTablesManager {

    override fun createTempTablesScope(vararg includedScopes: ITreeSqlTempTablesScope): ITreeSqlTempTablesScope {

        // Example: passing A (which includes open B) and C gives B, A and C once each; passing B
        // as well as A still keeps one B.
        val notClosedIncludedManagers = includedScopes
            .filter { it.isClosed.not() }
            .map { getTransitiveScopes(it) }
            .reduceOrNull { base, added -> base.concat(added) }
            ?.distinctBy { it.scopeId }
            ?: emptyList()

        // A temp table name may be visible through only one of the included scopes
        notClosedIncludedManagers.asSequence()
            .flatMap { managerInternal.getScopeViews(it.scopeId).asSequence() }
            .groupBy { it.key }
            .filter { it.value.size > 1 }
            .keys
            .firstOrNull()
            ?.let { duplicatedTempTableName ->
                throw TreeSqlExecutionG5Exception(
                    true,
                    IMessageList.messages.duplicate_temp_table_name_in_included_temp_table_scopes(
                        name = duplicatedTempTableName
                    )
                )
            }

        // Only ids reach the internal manager, while the wrapper keeps the scope objects so that
        // later scopes built on it can walk them again.
        val newScope = managerInternal.createScope(
            includedScopes = notClosedIncludedManagers.map { it.scopeId }
        )
        return TreeSqlTempTablesScope(
            tempTablesManagerInternal = managerInternal,
            scopeId = newScope,
            includedScopes = notClosedIncludedManagers
        )

    }

    /**
     * Returns the open scopes below rootScope, depth first, followed by rootScope itself; a closed
     * sub-scope is skipped together with everything below it.
     */
    private fun getTransitiveScopes(rootScope: ITreeSqlTempTablesScope): List<ITreeSqlTempTablesScope> =
        rootScope.includedScopes
            .asSequence()
            .filter { it.isClosed.not() }
            .map { getTransitiveScopes(it) }
            .reduceOrNull { acc, lst -> acc.concat(lst) }
            ?.concat(listOf(rootScope)) ?: listOf(rootScope)
}
