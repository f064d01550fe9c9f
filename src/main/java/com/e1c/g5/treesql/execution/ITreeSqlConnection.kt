/*
 * Declares a database connection that combines the statement executor, the transaction and temp
 * table scope managers and AutoCloseable, and adds bulk executors (a default one or one for a
 * given scope), the interrupter of its running queries and a closed flag.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.execution.bulk.IBulkExecutor

/**
 * A connection to the database: it runs statements, manages transactions and temp table scopes,
 * and is closed when done.
 */
interface ITreeSqlConnection : ITreeSqlExecutor, ITreeSqlConnectionTransactionManager,
    ITreeSqlConnectionTempTablesManager, AutoCloseable {

    val isClosed: Boolean

    val interrupter: ITreeSqlInterrupter

    fun getBulkExecutor(): IBulkExecutor

    fun getBulkExecutor(tempTablesScope: ITreeSqlTempTablesScope): IBulkExecutor

    fun substituteRollbackOnlyErrorReason(exception: Exception)

    override fun close()
}
