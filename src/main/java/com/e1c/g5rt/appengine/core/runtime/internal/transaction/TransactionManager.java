/*
 * Drives transactions on a lazily resolved tree-SQL connection and notifies listeners around the
 * main transaction. Begin, commit and rollback are delegated to the connection. Listeners hear
 * beforeCommit, committed or rolledBack only when the level being ended is the main one, with
 * permanent listeners called first and per-transaction listeners second; the per-transaction ones
 * are dropped after commit or rollback. doInTransaction brackets an action with begin and commit,
 * and on failure wraps the exception, rolls back unless the commit already finished, and rethrows.
 * Subclasses customise wrapException and handleException.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.transaction;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionListener;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ThrowingRunnable;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ThrowingSupplier;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.google.common.base.Preconditions;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Consumer;

@RequestScope
public abstract class TransactionManager implements ITransactionManager {

    /**
     * Listeners for the transaction in progress, cleared when the main transaction commits or
     * rolls back; permanent listeners are never removed.
     */
    private final List<ITransactionListener> currentListeners = new ArrayList<>(0);
    private final List<ITransactionListener> permanentListeners = new ArrayList<>(0);
    private final Lazy<ITreeSqlConnection>   connectionProvider;

    /**
     * Null until the first getConnection call; isTransactionStarted relies on this to answer false
     * without resolving the connection.
     */
    private ITreeSqlConnection connection;
    /**
     * True only while beforeCommit listeners run, so beginTransaction rejects a transaction
     * started from inside them.
     */
    private boolean            inBeforeCommitListener = false;

    protected TransactionManager(Lazy<ITreeSqlConnection> connection) {
        G5Preconditions.checkArgumentNotNull(connection);
        this.connectionProvider = connection;
    }

    @Override
    public void beginTransaction() {
        Preconditions.checkState(!inBeforeCommitListener,
                "Transaction starting in beforeCommit listener not supported");
        getConnection().beginTransaction();
    }

    @Override
    public void commit() {
        commitInternal(new MutableBoolean(false));
    }

    @Override
    public void rollback() {
        checkTransactionStarted();
        // Read before the rollback, since it describes the level being rolled back rather than the
        // state afterwards.
        boolean wasMainTransaction = getConnection().isMainTransaction();
        getConnection().rollback();
        if (wasMainTransaction) {
            notifyListeners(ITransactionListener::rolledBack, true);
        }
    }

    private void notifyListeners(Consumer<ITransactionListener> event, boolean clearCurrent) {
        // Both lists are copied first so a listener that registers another listener does not
        // disturb the loops, and current listeners are cleared before any callback runs.
        List<ITransactionListener> permanentListeners = new ArrayList<>(this.permanentListeners);
        List<ITransactionListener> currentListeners = new ArrayList<>(this.currentListeners);
        if (clearCurrent) {
            this.currentListeners.clear();
        }
        // Only RuntimeExceptions are collected; an Error stops the loop at once. Example: if
        // listeners two and three of three throw A and B, A is thrown with B suppressed.
        List<RuntimeException> errors = new ArrayList<>(0);
        for (ITransactionListener listener : permanentListeners) {
            // Вызываем всегда всех слушателей, даже если нотификация падает
            try {
                event.accept(listener);
            } catch (RuntimeException e) {
                errors.add(e);
            }
        }
        for (ITransactionListener listener : currentListeners) {
            // Вызываем всегда всех слушателей, даже если нотификация падает
            try {
                event.accept(listener);
            } catch (RuntimeException e) {
                errors.add(e);
            }
        }
        if (!errors.isEmpty()) {
            // Приходится, кинув первую ошибку, зарегистрировать все остальные, как suppressed errors.
            RuntimeException e = errors.get(0);
            for (int i = 1; i < errors.size(); i++) {
                e.addSuppressed(errors.get(i));
            }
            throw e;
        }
    }

    @Override
    public void listenCurrentTransaction(ITransactionListener listener) {
        G5Preconditions.checkArgumentNotNull(listener);
        checkTransactionStarted();
        currentListeners.add(listener);
    }

    @Override
    public void listenAllTransactions(ITransactionListener listener) {
        G5Preconditions.checkArgumentNotNull(listener);
        permanentListeners.add(listener);
    }

    @Override
    @Nullable
    public String getTransactionId() {
        // Returns null without resolving the connection when no transaction is open.
        if (isTransactionStarted()) {
            return getConnection().getTransactionId();
        }
        return null;
    }

    @Override
    public boolean isMainTransaction() {
        checkTransactionStarted();
        return getConnection().isMainTransaction();
    }

    @Override
    public void checkTransactionStarted() {
        // Unlike isTransactionStarted, this resolves the connection if it has not been resolved
        // yet.
        getConnection().checkTransactionStarted();
    }

    @Override
    public boolean isTransactionStarted() {
        if (connection == null) {
            // Если коннекшен ещё не был резолвлен, то очевидно нет открытой транзакции
            return false;
        }
        return getConnection().isTransactionStarted();
    }

    @Override
    public void doInTransaction(ThrowingRunnable action) {
        beginTransaction();
        // Set by commitInternal only after every commit step succeeds, so a failure in
        // beforeCommit listeners, the commit, the rollback-only check or committed listeners
        // leaves it false and triggers a rollback below.
        MutableBoolean commited = new MutableBoolean(false);
        try {
            action.run();
            commitInternal(commited);
        } catch (Exception exception) {
            Exception wrapException = wrapException(exception);

            if (!commited.getValue()) {
                try {
                    // A rollback failure is attached as suppressed, keeping the action's exception
                    // primary.
                    rollback(wrapException);
                } catch (Exception ex) {
                    wrapException.addSuppressed(ex);
                }
            }
            G5Exceptions.throwAsUnchecked(wrapException);
        }
    }

    @Override
    public <T> T doInTransaction(ThrowingSupplier<T, Exception> supplier) {
        beginTransaction();
        T result = null;
        MutableBoolean commited = new MutableBoolean(false);
        try {
            result = supplier.get();
            commitInternal(commited);
        } catch (Exception exception) {
            Exception wrapException = wrapException(exception);

            if (!commited.getValue()) {
                try {
                    rollback(wrapException);
                } catch (Exception ex) {
                    wrapException.addSuppressed(ex);
                }
            }
            G5Exceptions.throwAsUnchecked(wrapException);
        }
        return result;
    }

    @Override
    public void rollback(Exception exception) {
        checkTransactionStarted();
        boolean wasMainTransaction = getConnection().isMainTransaction();
        // handleException runs before the connection rollback, so a subclass sees the exception
        // while the transaction is still open.
        handleException(exception);
        getConnection().rollback();
        if (wasMainTransaction) {
            notifyListeners(ITransactionListener::rolledBack, true);
        }
    }

    protected void handleException(Exception exception) {
        // Do nothing by default
    }

    protected Exception wrapException(Exception exception) {
        // Do nothing by default
        return exception;
    }

    private ITreeSqlConnection getConnection() {
        // Calls the lazy provider only on first use and caches the result in connection.
        if (connection == null) {
            connection = connectionProvider.get();
        }
        return connection;
    }

    private void commitInternal(MutableBoolean commited) {
        if (getConnection().isMainTransaction()) {
            // With rollback-only set, beforeCommit listeners are skipped, the connection commit
            // still runs, and the check below then throws IllegalStateException, so committed
            // listeners are not notified and current listeners are kept.
            boolean rollBackOnly = getConnection().isRollbackOnly();
            if (!rollBackOnly) {
                inBeforeCommitListener = true;
                try {
                    // Current listeners stay registered here because they must still receive
                    // committed.
                    notifyListeners(ITransactionListener::beforeCommit, false);
                } finally {
                    inBeforeCommitListener = false;
                }
            }
            getConnection().commit();
            Preconditions.checkState(!rollBackOnly);
            notifyListeners(ITransactionListener::committed, true);
        } else {
            // Nested levels commit on the connection without any listener events.
            getConnection().commit();
        }
        commited.setTrue();
    }
}
