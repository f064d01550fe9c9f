/*
 * Presents one scope id of the internal manager as a scope object, delegating close, the closed
 * flag and the visible tables to the manager on each call, while the included scopes stay fixed
 * from construction.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5rt.types.utils.QName

class TreeSqlTempTablesScope(
    private val tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    override val scopeId: Int,
    override val includedScopes: List<ITreeSqlTempTablesScope>
) : ITreeSqlTempTablesScope {
    override fun close() =
        tempTablesManagerInternal.closeScope(scopeId)

    override val isClosed: Boolean
        get() = tempTablesManagerInternal.isScopeClosed(scopeId)

    override val tempTables: Map<QName, ITempTableView>
        get() = tempTablesManagerInternal.getScopeViews(scopeId)
}
