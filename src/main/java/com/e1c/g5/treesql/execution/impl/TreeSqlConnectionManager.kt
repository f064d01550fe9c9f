/*
 * Manages one lazily acquired SQL connection for TreeSQL execution and layers a nested transaction
 * state machine on top of it. Only the outermost beginTransaction starts a DBMS transaction, and
 * only the outermost commit or rollback ends it. An inner rollback makes the whole transaction
 * rollback-only, and so does a TreeSqlExecutionG5Exception thrown inside an active transaction.
 * Every call into the connection translates the low-level Sql* exceptions into G5 exceptions. The
 * physical connection is released once no transaction, temp-table scope or non-constant row set
 * still needs it; closing a wrapper returned by getConnectionInt runs that check, and for DBENG8
 * an optional fair lock per connection info, shared by all managers in the JVM, is held from the
 * outer begin until commit, rollback or close.
 */
package com.e1c.g5.treesql.execution.impl

import java.util.concurrent.atomic.AtomicLong
import com._1c.dmf.common.DatabaseType
import com._1c.dmf.sourceframework.SourceAssertionException
import com._1c.dmf.sql.DmlOperator
import com._1c.dmf.sql.ISqlRowSet
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.SqlOperator
import com._1c.dmf.sql.expressions.ConstantSqlExpression
import com._1c.dmf.sql.operators.TableDescription
import com._1c.dmf.sqlframework.BulkColumnDescription
import com._1c.dmf.sqlframework.CursorUsage
import com._1c.dmf.sqlframework.IDbmsVersion
import com._1c.dmf.sqlframework.ISqlConnection
import com._1c.dmf.sqlframework.SqlAssertionException
import com._1c.dmf.sqlframework.SqlComputingException
import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlDuplicateKeyValueException
import com._1c.dmf.sqlframework.SqlExecutionException
import com._1c.dmf.sqlframework.SqlInvalidTimeZoneException
import com._1c.dmf.sqlframework.SqlLockingException
import com._1c.dmf.sqlframework.SqlOverflowException
import com._1c.dmf.sqlframework.SqlQueryCancelledException
import com.e1c.g5.datalayer.mapping.ITransientDbTypeRegistry
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlOverflowG5Exception
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTransactionManager
import com.e1c.g5.treesql.execution.ITreeSqlConstantRowSet
import com.e1c.g5.treesql.execution.ITreeSqlInterrupter
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.TreeSqlBrokenConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlConnection
import com.e1c.g5.treesql.execution.TreeSqlConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlLockG5Exception
import com.e1c.g5.treesql.execution.TreeSqlTransactionStateG5Exception
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception
import com.e1c.g5.treesql.execution.impl.temp.ITreeSqlTempTableScopesListener
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo
import com.e1c.g5rt.exceptions.common.G5InterruptedException
import com.google.common.base.Stopwatch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class TreeSqlConnectionManager(
    private val connectionProvider: () -> ISqlConnection,
    private val connectionInfo: IDatabaseConnectionInfo,
    useDatabaseLockForFileDb: Boolean,
    val databaseType: DatabaseType,
    val runtMode: Boolean,
    private val connectionObservable: TreeSqlConnectionObservable,
    @PublishedApi internal val externalConnectionsManager: IExternalConnectionsManager,
    private val transientTypeRegistry: ITransientDbTypeRegistry?,
) : ITreeSqlConnectionTransactionManager, ITreeSqlInterrupter, ITreeSqlTempTableScopesListener, IRowSetListener {

    /**
     * The database lock is used only when the flag is set and the type is DBENG8; for any other
     * database type the flag has no effect.
     */
    private val useDatabaseLock = useDatabaseLockForFileDb && databaseType == DatabaseType.DBENG8

    /**
     * AtomicLong.getAndIncrement returns the old value, so the first manager in the process gets
     * "3SQL_0#", the next "3SQL_1#", and so on.
     */
    val connectionId: String = "3SQL_${connectionIdCounter.andIncrement}#"

    /**
     * Moves from NO_TRANSACTION to ACTIVE on the outer begin and back on a successful outer commit
     * or rollback. Inner rollbacks and execution failures move it to ROLLBACK_ONLY, a failed
     * rollback moves it to BROKEN, and close moves it to CLOSED.
     */
    private var currentState: State = State.NO_TRANSACTION
    /**
     * Becomes the cause of the rollback-only exception thrown by checkNotRollbackOnly;
     * setNoTransactionState clears it.
     */
    private var rollbackOnlyErrorReason: Exception? = null
    /**
     * Nesting depth, 0 outside a transaction. For begin, begin, commit, commit: the count goes 1,
     * 2, then the first commit drops it to 1, and the second sees isMainTransaction and runs
     * doCommit, which resets it to 0.
     */
    private var nestedTransactionCount = 0
    /**
     * Started by the outer begin and read with !! by doCommit and doRollback to log the duration
     * in whole seconds.
     */
    private var transactionStart: Stopwatch? = null

    /**
     * Set under the monitor in getConnectionInt and cleared by closeActiveConnection;
     * interruptAllQueries reads it under the same monitor from another thread.
     */
    private var activeConnection: ISqlConnection? = null
    /**
     * Set only by interruptAllQueries and never reset here. Once it is set, any attempt to acquire
     * a new connection throws G5InterruptedException.
     */
    private var isCancelled = false

    // map to preserve rowSets order
    private val rowSets = mutableMapOf<ITreeSqlRowSet, Boolean>()
    /**
     * Ids of open temp-table scopes. While any remain, releaseConnection keeps the connection,
     * because those tables live on it.
     */
    private var tempTablesScopes = mutableSetOf<Int>()

    /**
     * Uses double-checked locking so that only one connection is acquired even if
     * interruptAllQueries races with it. Pass false to skip the thread-interrupt check, as
     * doRollback does, so that a rollback can still run on an interrupted thread.
     */
    private fun getConnectionInt(checkInterrupted: Boolean = true): SqlConnectionWrapper {
        checkNotClosed()
        if (checkInterrupted) {
            G5InterruptedException.throwOnThreadInterrupted()
        }
        if (activeConnection == null) {
            synchronized(this) {
                // Checked under the monitor, so once interruptAllQueries has run no fresh
                // connection can be opened. An already held connection is still handed out.
                if (isCancelled) {
                    throw G5InterruptedException()
                }
                if (activeConnection == null) {
                    activeConnection = connectionProvider()
                    LOGGER.trace("Acquired sql connection {} for connection {}", activeConnection, connectionId)
                }
            }
        }

        // Every call returns a new wrapper. Closing it, for example through use, calls
        // releaseConnection, which gives the connection back only when nothing else needs it.
        return SqlConnectionWrapper(activeConnection!!)
    }

    /**
     * Each read returns a fresh wrapper around the same underlying connection.
     */
    val connection: ISqlConnection
        get() = getConnectionInt()

    override val isTransactionStarted: Boolean
        get() {
            checkNotClosed()
            return currentState != State.NO_TRANSACTION
        }

    override val transactionId: String?
        get() {
            checkNotClosed()
            // Null when no connection has been acquired yet.
            return activeConnection?.transactionId
        }

    /**
     * True only at depth 1. This is why commit and rollback at that depth end the DBMS
     * transaction, while deeper ones only adjust the count.
     */
    override val isMainTransaction: Boolean get() = isTransactionStarted && nestedTransactionCount == 1

    override val isRollbackOnly: Boolean
        get() = currentState == State.ROLLBACK_ONLY

    /**
     * A rollback-only transaction refuses further nested begins; only a rollback can clear it.
     */
    override fun beginTransaction() {
        checkNotClosed()
        checkNotRollbackOnly()
        LOGGER.trace("Begin transaction called for connection {}", connectionId)
        if (nestedTransactionCount == 0) {
            LOGGER.debug("Starting transaction for connection {}", connectionId)
            var lock: LockWrapper? = null
            if (useDatabaseLock) {
                lock = databaseLock
                // ReentrantLock lets its owner lock again. Without this check, a second manager on
                // the same thread for the same connection info would quietly acquire the lock
                // instead of failing.
                check(!lock.isHeldByCurrentThread()) { "Database already locked by current thread" }
                lock.lock()
            }
            try {
                try {
                    // The wrapper is not closed here, so no release check runs and the connection
                    // stays held for the transaction.
                    getConnectionInt().beginTransaction()
                } catch (ex: SqlConnectionException) {
                    throw TreeSqlConnectionG5Exception(false, cause = ex)
                } catch (ex: SqlDuplicateKeyValueException) {
                    throw TreeSqlUniquenessViolationG5Exception(cause = ex)
                } catch (ex: SqlLockingException) {
                    throw TreeSqlLockG5Exception(cause = ex)
                } catch (ex: SqlComputingException) {
                    throw TreeSqlComputationG5Exception(cause = ex)
                } catch (ex: SqlOverflowException) {
                    throw TreeSqlOverflowG5Exception(cause = ex)
                } catch (ex: SqlInvalidTimeZoneException) {
                    throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
                } catch (ex: SqlQueryCancelledException) {
                    throw G5InterruptedException(ex)
                } catch (ex: SqlAssertionException) {
                    throw AssertionHandler.makeException(
                        ex.assertionMessage!!,
                        ex.isAssertMessageJson,
                        ex,
                    ).fillInStackTrace()
                } catch (ex: SourceAssertionException) {
                    throw AssertionHandler.makeException(
                        ex.assertionMessage!!,
                        ex.isAssertMessageJson,
                        ex,
                    ).fillInStackTrace()
                } catch (ex: SqlExecutionException) {
                    throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
                }
            } catch (ex: Exception) {
                lock?.unlock()
                throw ex
            }
            // doCommit and doRollback stop this stopwatch with !!, so it must be set before the
            // state becomes ACTIVE.
            transactionStart = Stopwatch.createStarted()
            LOGGER.debug("STARTED transaction {} for connection {}", transactionId, connectionId)
            connectionObservable.afterBeginTransaction()
            currentState = State.ACTIVE
        }
        // Incremented for every call, including the outer one, which takes the count from 0 to 1.
        ++nestedTransactionCount
    }

    /**
     * An inner commit only lowers the depth; nothing reaches the DBMS until the depth-1 commit,
     * which fails if any inner level rolled back.
     */
    override fun commit() {
        checkTransactionStarted()
        LOGGER.trace("Marking transaction for commit for connection {}", connectionId)
        checkNotRollbackOnly()

        if (isMainTransaction) {
            doCommit()
        } else {
            --nestedTransactionCount
            LOGGER.trace(
                "Marked transaction for commit for connection {}, nestedCount {}",
                connectionId,
                nestedTransactionCount,
            )
        }
    }

    /**
     * Not guarded by checkNotRollbackOnly, so rollback is always possible. An inner rollback
     * lowers the depth and marks the transaction rollback-only: begin, begin, rollback leaves
     * depth 1 in ROLLBACK_ONLY, a following commit throws, and a following rollback runs
     * doRollback.
     */
    override fun rollback() {
        checkTransactionStarted()
        LOGGER.trace("Rollback called transaction for connection {}", connectionId)
        if (isMainTransaction) {
            doRollback()
        } else {
            --nestedTransactionCount
            currentState = State.ROLLBACK_ONLY
        }
    }

    override fun checkTransactionStarted() {
        if (!isTransactionStarted) {
            throw TreeSqlTransactionStateG5Exception.TreeSqlNoActiveTransactionG5Exception()
        }
    }

    /**
     * Runs its checks in order: a BROKEN manager throws, a manager with no connection is simply
     * marked CLOSED, and a repeated close does nothing. Otherwise it rolls back any open
     * transaction, notifies observers and closes the connection. Interruptions during rollback or
     * notification are logged, not rethrown, so the connection still gets closed.
     */
    fun close() {
        LOGGER.trace("Close called for connection {}", connectionId)
        try {
            if (currentState == State.BROKEN) {
                throw TreeSqlBrokenConnectionG5Exception()
            }
            if (activeConnection == null) {
                currentState = State.CLOSED
                return
            }
            if (currentState == State.CLOSED) {
                return
            }
            if (currentState != State.NO_TRANSACTION) {
                LOGGER.warn("Transaction open on close connection {}", connectionId)
                try {
                    doRollback()
                } catch (ex: G5InterruptedException) {
                    LOGGER.warn("Connection cancelled during close", ex)
                }
            }
            try {
                connectionObservable.beforeCloseConnection()
            } catch (ex: G5InterruptedException) {
                LOGGER.warn("Connection cancelled during close", ex)
            }
            closeActiveConnection()
            currentState = State.CLOSED
        } finally {
            // The finally runs even when BROKEN throws above, so a lock left held by a failed
            // rollback or commit is released here.
            if (useDatabaseLock) {
                val lock = databaseLock
                // The lock is reentrant and its hold count can exceed one, so unlock repeats until
                // the thread holds it no more.
                while (lock.isHeldByCurrentThread()) {
                    lock.unlock()
                }
            }
        }
    }

    val isClosed: Boolean get() = (currentState == State.CLOSED || currentState == State.BROKEN)

    fun checkNotClosed() {
        // A closed manager fails with IllegalStateException, while a broken one fails with the G5
        // broken-connection exception.
        check(currentState != State.CLOSED)
        if (currentState == State.BROKEN) {
            throw TreeSqlBrokenConnectionG5Exception()
        }
    }

    fun checkNotRollbackOnly() {
        if (isRollbackOnly) {
            throw TreeSqlTransactionStateG5Exception.TreeSqlRollbackOnlyTransactionG5Exception(rollbackOnlyErrorReason)
        }
    }

    /**
     * Runs inside use, so the wrapper closes at the end and calls releaseConnection. Since the
     * state is already NO_TRANSACTION by then, the connection can be released right after the
     * rollback.
     */
    private fun doRollback() {
        // Taken before the rollback for the log line below.
        val savedTransactionId = transactionId
        // false skips the interrupt check, so a rollback requested on an interrupted thread still
        // reaches the DBMS.
        getConnectionInt(false).use { connection ->
            try {
                try {
                    connection.rollback()
                } catch (ex: SqlConnectionException) {
                    throw TreeSqlConnectionG5Exception(false, cause = ex)
                } catch (ex: SqlDuplicateKeyValueException) {
                    throw TreeSqlUniquenessViolationG5Exception(cause = ex)
                } catch (ex: SqlLockingException) {
                    throw TreeSqlLockG5Exception(cause = ex)
                } catch (ex: SqlComputingException) {
                    throw TreeSqlComputationG5Exception(cause = ex)
                } catch (ex: SqlOverflowException) {
                    throw TreeSqlOverflowG5Exception(cause = ex)
                } catch (ex: SqlInvalidTimeZoneException) {
                    throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
                } catch (ex: SqlQueryCancelledException) {
                    throw G5InterruptedException(ex)
                } catch (ex: SqlAssertionException) {
                    throw AssertionHandler.makeException(
                        ex.assertionMessage!!,
                        ex.isAssertMessageJson,
                        ex,
                    ).fillInStackTrace()
                } catch (ex: SourceAssertionException) {
                    throw AssertionHandler.makeException(
                        ex.assertionMessage!!,
                        ex.isAssertMessageJson,
                        ex,
                    ).fillInStackTrace()
                } catch (ex: SqlExecutionException) {
                    throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
                }
            } catch (ex: Exception) {
                // Any failed rollback leaves the DBMS transaction state unknown, so the manager is
                // marked BROKEN. The lock is then not released here but in close's finally.
                currentState = State.BROKEN
                throw ex
            }
            if (useDatabaseLock) {
                val lock = databaseLock
                if (lock.isHeldByCurrentThread()) {
                    lock.unlock()
                }
            }
            setNoTransactionState()
            val elapsed = transactionStart!!.stop().elapsed(TimeUnit.SECONDS)
            LOGGER.debug(
                "Rolled back transaction {} for connection {}. Duration {}s",
                savedTransactionId,
                connectionId,
                elapsed,
            )
            transactionStart = null
            // Closes only the row sets flagged true, meaning those created during a transaction
            // not yet committed. Row sets opened in an earlier committed transaction survive.
            closeRowSets()
            connectionObservable.afterRollbackTransaction()
        }
    }

    /**
     * On success it unlocks, resets the transaction state, keeps the current row sets open through
     * later rollbacks and notifies observers. On failure the state stays ACTIVE, or becomes
     * ROLLBACK_ONLY for execution failures, and the lock stays held until rollback or close.
     */
    private fun doCommit() {
        getConnectionInt().use { connection ->
            val savedTransactionId = transactionId
            LOGGER.trace("Committing transaction {} for connection {}", savedTransactionId, connectionId)
            checkNotRollbackOnly()
            if (!isTransactionActive) {
                // The commit runs inside transientConnectionsHolder.use, the same scope that
                // executeWithStateControl gives query bodies.
                externalConnectionsManager.transientConnectionsHolder.use {
                    try {
                        connection.commit()
                    } catch (ex: SqlConnectionException) {
                        throw TreeSqlConnectionG5Exception(false, cause = ex)
                    } catch (ex: SqlDuplicateKeyValueException) {
                        throw TreeSqlUniquenessViolationG5Exception(cause = ex)
                    } catch (ex: SqlLockingException) {
                        throw TreeSqlLockG5Exception(cause = ex)
                    } catch (ex: SqlComputingException) {
                        throw TreeSqlComputationG5Exception(cause = ex)
                    } catch (ex: SqlOverflowException) {
                        throw TreeSqlOverflowG5Exception(cause = ex)
                    } catch (ex: SqlInvalidTimeZoneException) {
                        throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
                    } catch (ex: SqlQueryCancelledException) {
                        throw G5InterruptedException(ex)
                    } catch (ex: SqlAssertionException) {
                        throw AssertionHandler.makeException(
                            ex.assertionMessage!!,
                            ex.isAssertMessageJson,
                            ex,
                        ).fillInStackTrace()
                    } catch (ex: SourceAssertionException) {
                        throw AssertionHandler.makeException(
                            ex.assertionMessage!!,
                            ex.isAssertMessageJson,
                            ex,
                        ).fillInStackTrace()
                    } catch (ex: SqlExecutionException) {
                        throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
                    }
                }
            } else {
                // an execution failure in an active transaction leaves it rollback-only
                try {
                    externalConnectionsManager.transientConnectionsHolder.use {
                        try {
                            connection.commit()
                        } catch (ex: SqlConnectionException) {
                            throw TreeSqlConnectionG5Exception(false, cause = ex)
                        } catch (ex: SqlDuplicateKeyValueException) {
                            throw TreeSqlUniquenessViolationG5Exception(cause = ex)
                        } catch (ex: SqlLockingException) {
                            throw TreeSqlLockG5Exception(cause = ex)
                        } catch (ex: SqlComputingException) {
                            throw TreeSqlComputationG5Exception(cause = ex)
                        } catch (ex: SqlOverflowException) {
                            throw TreeSqlOverflowG5Exception(cause = ex)
                        } catch (ex: SqlInvalidTimeZoneException) {
                            throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
                        } catch (ex: SqlQueryCancelledException) {
                            throw G5InterruptedException(ex)
                        } catch (ex: SqlAssertionException) {
                            throw AssertionHandler.makeException(
                                ex.assertionMessage!!,
                                ex.isAssertMessageJson,
                                ex,
                            ).fillInStackTrace()
                        } catch (ex: SourceAssertionException) {
                            throw AssertionHandler.makeException(
                                ex.assertionMessage!!,
                                ex.isAssertMessageJson,
                                ex,
                            ).fillInStackTrace()
                        } catch (ex: SqlExecutionException) {
                            throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
                        }
                    }
                } catch (ex: Exception) {
                    // Only execution failures make the transaction rollback-only; lock, connection
                    // and other failures leave it ACTIVE, so commit can be retried.
                    if (ex is TreeSqlExecutionG5Exception) {
                        resetToRollbackState(ex)
                    }
                    throw ex
                }
            }
            if (useDatabaseLock) {
                val lock = databaseLock
                if (lock.isHeldByCurrentThread()) {
                    lock.unlock()
                }
            }
            setNoTransactionState()
            val stop = transactionStart!!.stop()
            val elapsed = stop.elapsed(TimeUnit.SECONDS)
            LOGGER.debug(
                "Committed transaction {} for connection {}. Duration {}s",
                savedTransactionId,
                connectionId,
                elapsed,
            )
            transactionStart = null
            // Clearing every flag means a later rollback's closeRowSets leaves these row sets
            // alone.
            for ((k) in rowSets) {
                rowSets[k] = false
            }
            connectionObservable.afterCommitTransaction()
        }
    }

    /**
     * Resets depth and reason together with the state, so a new outer begin starts from depth 0
     * with no stale cause.
     */
    private fun setNoTransactionState() {
        currentState = State.NO_TRANSACTION
        rollbackOnlyErrorReason = null
        nestedTransactionCount = 0
    }

    inline fun <T : Any?> executeWithStateControl(body: () -> T): T {
        checkNotRollbackOnly()
        if (!isTransactionActive) {
            return externalConnectionsManager.transientConnectionsHolder.use { body() }
        }
        try {
            return externalConnectionsManager.transientConnectionsHolder.use { body() }
        } catch (ex: Exception) {
            if (ex is TreeSqlExecutionG5Exception) {
                resetToRollbackState(ex)
            }
            throw ex
        }
    }

    /**
     * Same scope as executeWithStateControl, but without the rollback-only check or any state
     * change on failure.
     */
    inline fun <T : Any?> doExecuteWithStateControl(body: () -> T): T {
        return externalConnectionsManager.transientConnectionsHolder.use { body() }
    }

    val isTransactionActive: Boolean get() = currentState == State.ACTIVE

    /**
     * Sets ROLLBACK_ONLY without checking that a transaction is started; the given exception
     * becomes the cause reported by checkNotRollbackOnly.
     */
    fun resetToRollbackState(reasonException: Exception? = null) {
        currentState = State.ROLLBACK_ONLY
        rollbackOnlyErrorReason = reasonException
    }

    /**
     * Uses identity comparison: if the exception directly wraps the stored reason, the wrapper
     * replaces it. Later rollback-only errors then carry the outer exception, while an unrelated
     * exception leaves the reason unchanged.
     */
    fun substituteRollbackOnlyErrorReason(exception: Exception) {
        if (exception.cause === rollbackOnlyErrorReason) {
            rollbackOnlyErrorReason = exception
        }
    }

    /**
     * Meant to be called from another thread. The connection is read under the monitor but
     * cancelled outside it, so a slow cancel does not block getConnectionInt. Later calls return
     * at once.
     */
    override fun interruptAllQueries() {
        var connectionToCancel: ISqlConnection?
        synchronized(this) {
            if (isCancelled) {
                return
            }
            isCancelled = true
            connectionToCancel = activeConnection
        }
        connectionToCancel?.cancelAllQueries()
    }

    override fun rowSetCreated(rowSet: ITreeSqlRowSet) {
        // The value records whether the row set was opened inside a transaction; closeRowSets uses
        // it to close such row sets when that transaction rolls back.
        rowSets[rowSet] = isTransactionStarted
    }

    override fun rowSetClosed(rowSet: ITreeSqlRowSet) {
        rowSets.remove(rowSet)
        // Removing the last non-constant row set may allow the connection to be released.
        releaseConnection()
    }

    override fun scopeCreated(id: Int) {
        tempTablesScopes.add(id)
    }

    override fun scopeClosed(id: Int) {
        tempTablesScopes.remove(id)
        releaseConnection()
    }

    /**
     * Releases only when no temp-table scope is open, no transaction is in any state, and every
     * remaining row set is constant, since constant row sets do not need the connection. An empty
     * map passes the all check, so with no row sets and no scopes the connection is closed.
     */
    private fun releaseConnection() {
        if (tempTablesScopes.isEmpty() && currentState == State.NO_TRANSACTION) {
            if (rowSets.keys.all { rowSet -> rowSet is ITreeSqlConstantRowSet }) {
                closeActiveConnection()
            }
        }
    }

    /**
     * A cancelled connection, or one used on an interrupted thread, is evicted rather than closed.
     * Translated failures propagate before the fields below are touched, so activeConnection stays
     * set when closing fails.
     */
    private fun closeActiveConnection() {
        if (activeConnection == null) {
            return
        }
        try {
            if (activeConnection!!.isCancelled || Thread.currentThread().isInterrupted) {
                activeConnection!!.evict()
            } else {
                activeConnection!!.close()
            }
        } catch (ex: SqlConnectionException) {
            throw TreeSqlConnectionG5Exception(false, cause = ex)
        } catch (ex: SqlDuplicateKeyValueException) {
            throw TreeSqlUniquenessViolationG5Exception(cause = ex)
        } catch (ex: SqlLockingException) {
            throw TreeSqlLockG5Exception(cause = ex)
        } catch (ex: SqlComputingException) {
            throw TreeSqlComputationG5Exception(cause = ex)
        } catch (ex: SqlOverflowException) {
            throw TreeSqlOverflowG5Exception(cause = ex)
        } catch (ex: SqlInvalidTimeZoneException) {
            throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
        } catch (ex: SqlQueryCancelledException) {
            throw G5InterruptedException(ex)
        } catch (ex: SqlAssertionException) {
            throw AssertionHandler.makeException(ex.assertionMessage!!, ex.isAssertMessageJson, ex).fillInStackTrace()
        } catch (ex: SourceAssertionException) {
            throw AssertionHandler.makeException(ex.assertionMessage!!, ex.isAssertMessageJson, ex).fillInStackTrace()
        } catch (ex: SqlExecutionException) {
            throw TreeSqlExecutionG5Exception(
                false,
                IMessageList.messages.dbms_error(),
                ex,
            )
        }

        // The transient type registry is cleared whenever the connection goes, so the next
        // connection starts with an empty registry.
        transientTypeRegistry?.clear()
        activeConnection = null
    }

    private fun closeRowSets() {
        // Iterates over a copy, so rowSets may change while row sets are being closed, for example
        // through rowSetClosed.
        for ((rowSet, needClose) in rowSets.toMap()) {
            if (needClose) {
                rowSet.close()
            }
        }
    }

    /**
     * Looked up on every access; the provider returns the same instance for equal connection
     * infos.
     */
    private val databaseLock: LockWrapper
        get() = DatabaseLockProvider.getLock(connectionInfo)

    private enum class State {
        NO_TRANSACTION, ACTIVE, ROLLBACK_ONLY, CLOSED, BROKEN
    }

    /**
     * Holds the manager's connection until closed. close is idempotent and triggers
     * releaseConnection once; after it, every delegating call fails with IllegalStateException
     * through checkNotNull. isClosed and getDatabaseType need no connection.
     */
    private inner class SqlConnectionWrapper(private var connection: ISqlConnection?) : ISqlConnection {
        override fun close() {
            if (connection == null) {
                return
            }
            connection = null
            releaseConnection()
        }

        override fun beginTransaction() {
            getConnection().beginTransaction()
        }

        override fun isTransactionStarted(): Boolean {
            return getConnection().isTransactionStarted
        }

        override fun getTransactionId(): String {
            return getConnection().transactionId
        }

        override fun commit() {
            getConnection().commit()
        }

        override fun rollback() {
            getConnection().rollback()
        }

        override fun execute(sqlOperator: SqlOperator) {
            getConnection().execute(sqlOperator)
        }

        override fun executeBatch(sqlOperators: List<SqlOperator>) {
            getConnection().executeBatch(sqlOperators)
        }

        override fun update(dmlOperator: DmlOperator): Int {
            return getConnection().update(dmlOperator)
        }

        override fun executeQuery(
            sqlQuery: SqlOperator,
            paramsMap: Map<SqlIdentifier, ConstantSqlExpression>,
        ): ISqlRowSet {
            val resultSet = getConnection().executeQuery(sqlQuery, paramsMap)
            return resultSet
        }

        override fun executeQuery(sqlQuery: SqlOperator): ISqlRowSet {
            val resultSet = getConnection().executeQuery(sqlQuery)
            return resultSet
        }

        override fun executeQuery(
            sqlQuery: SqlOperator,
            paramsMap: Map<SqlIdentifier, ConstantSqlExpression>,
            cursorUsage: CursorUsage,
        ): ISqlRowSet {
            val resultSet = getConnection().executeQuery(sqlQuery, paramsMap, cursorUsage)
            return resultSet
        }

        override fun executeQuery(sqlQuery: SqlOperator, cursorUsage: CursorUsage): ISqlRowSet {
            val resultSet = getConnection().executeQuery(sqlQuery, cursorUsage)
            return resultSet
        }

        override fun isClosed(): Boolean {
            return this.connection == null
        }

        override fun evict() {
            getConnection().evict()
        }

        override fun getDatabaseType(): DatabaseType {
            return this@TreeSqlConnectionManager.databaseType
        }

        override fun bulkInsert(
            tableDescription: TableDescription,
            columnDescriptions: List<BulkColumnDescription>,
            rowsData: Iterator<Array<Any>>,
            unsafe: Boolean,
        ) {
            getConnection().bulkInsert(tableDescription, columnDescriptions, rowsData, unsafe)
        }

        override fun getDbmsVersion(): IDbmsVersion? {
            return getConnection().dbmsVersion
        }

        override fun cancelAllQueries() {
            getConnection().cancelAllQueries()
        }

        override fun isCancelled(): Boolean {
            return getConnection().isCancelled
        }

        private fun getConnection(): ISqlConnection {
            return checkNotNull(connection) { "Connection already released" }
        }
    }

    /**
     * Locks are created on first request and never removed. getLock is synchronized so that
     * concurrent first calls for the same connection info share one lock.
     */
    private object DatabaseLockProvider {

        private val locks = mutableMapOf<IDatabaseConnectionInfo, LockWrapper>()

        @Synchronized
        fun getLock(connectionInfo: IDatabaseConnectionInfo): LockWrapper {
            return locks.getOrPut(connectionInfo) { LockWrapper() }
        }
    }

    private class LockWrapper {
        /**
         * Fair, so threads waiting on the same database get the lock in arrival order.
         */
        private val lock = ReentrantLock(true)

        fun isHeldByCurrentThread(): Boolean {
            return lock.isHeldByCurrentThread
        }

        /**
         * Throws IllegalStateException when the current thread does not hold the lock, instead of
         * ReentrantLock's own exception.
         */
        fun unlock() {
            if (!isHeldByCurrentThread()) {
                throw IllegalStateException("Trying to release not acquired lock")
            }
            lock.unlock()
        }

        fun lock() {
            // Waits at most 20 seconds, then throws TreeSqlLockG5Exception; beginTransaction
            // relies on this so a stuck holder does not block it forever.
            if (!lock.tryLock(20, TimeUnit.SECONDS)) {
                throw TreeSqlLockG5Exception(IMessageList.messages.database_lock_wait_timeout())
            }
        }
    }

    companion object {
        /**
         * Logs under TreeSqlConnection's logger name, not this class's.
         */
        private val LOGGER: Logger = LoggerFactory.getLogger(TreeSqlConnection::class.java)

        /**
         * Numbers the connections of the process, so each gets its own id.
         */
        private val connectionIdCounter = AtomicLong()
    }
}
