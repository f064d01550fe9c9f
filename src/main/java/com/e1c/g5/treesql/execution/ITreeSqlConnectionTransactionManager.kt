package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.ITransactionInfoProvider

/**
 * Manages DB transactions
 */
interface ITreeSqlConnectionTransactionManager : ITransactionInfoProvider {
    /**
     * Overrides the ITransactionInfoProvider property, so this manager can serve wherever that
     * provider is expected.
     */
    override val isTransactionStarted: Boolean

    val isMainTransaction: Boolean

    val isRollbackOnly: Boolean

    /**
     * Nullable, so callers must handle a missing id.
     */
    val transactionId: String?

    /**
     * Starts transaction.
     */
    fun beginTransaction()

    /**
     * Commits transaction if current connection was in a transaction.
     */
    fun commit()

    /**
     * Rollbacks transaction if current connection was in a transaction.
     */
    fun rollback()

    /**
     * Throws exception if [ITreeSqlConnectionTransactionManager.beginTransaction] was not called.
     */
    fun checkTransactionStarted()
}
