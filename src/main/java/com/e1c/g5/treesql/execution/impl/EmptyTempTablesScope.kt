/*
 * A shared temporary-table scope that holds no tables and includes no other scopes. It reports
 * itself as closed from the start, and close does nothing, so calling close repeatedly has no
 * effect.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5rt.types.utils.QName

internal object EmptyTempTablesScope : ITreeSqlTempTablesScope {

    override val tempTables: Map<QName, ITempTableView>
        get() = emptyMap()

    override fun close() {}

    override val isClosed: Boolean
        get() = true

    override val scopeId: Int
        get() = -1

    override val includedScopes: List<ITreeSqlTempTablesScope>
        get() = emptyList()
}
