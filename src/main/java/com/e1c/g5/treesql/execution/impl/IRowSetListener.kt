/*
 * Callbacks for opening and closing result sets.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.execution.ITreeSqlRowSet

/**
 * Told when a row set of the connection opens and closes.
 */
interface IRowSetListener {
    fun rowSetCreated(rowSet: ITreeSqlRowSet)

    fun rowSetClosed(rowSet: ITreeSqlRowSet)
}
