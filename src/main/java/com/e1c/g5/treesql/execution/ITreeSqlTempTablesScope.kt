/*
 * Holds temporary tables keyed by qualified name under a numeric scope id, may include other
 * scopes, and can be closed.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5rt.types.utils.QName

interface ITreeSqlTempTablesScope : AutoCloseable {
    val scopeId: Int

    val includedScopes: List<ITreeSqlTempTablesScope>

    val isClosed: Boolean

    val tempTables: Map<QName, ITempTableView>

    override fun close()
}
