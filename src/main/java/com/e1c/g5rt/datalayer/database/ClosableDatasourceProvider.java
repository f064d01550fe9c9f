/*
 * Base for datasource providers that orders shutdown against all other work. Each public operation
 * runs its abstract Internal hook while holding the read side of a read-write lock, and close
 * takes the write side. So close waits for running operations, and an operation that starts while
 * close holds the lock fails at once with DATASOURCE_IS_CLOSED. Any failure a hook throws goes to
 * processException and is then rethrown as a DatabaseConnectionException. Subclasses can also call
 * executeInitialization to run a one-time setup step guarded by a version row.
 */
package com.e1c.g5rt.datalayer.database;

import com.e1c.g5rt.datalayer.database.DatabaseConnectionException.DatabaseExceptionCause;
import com.e1c.g5rt.datalayer.database.spi.IDatasourceProvider;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLTransientConnectionException;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

abstract public class ClosableDatasourceProvider implements IDatasourceProvider {

    /**
     * Ten minutes in milliseconds (600000), available to subclasses as an idle timeout.
     */
    protected static final long DEFAULT_IDLE_TIMEOUT = TimeUnit.MINUTES.toMillis(10);

    /**
     * Each operation holds the read side and close holds the write side; closed is volatile so
     * isClosed can read it without taking the lock.
     */
    private final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    private volatile boolean closed = false;

    @Override
    public final IG5DataSource createDataSource(IDatabaseConnectionInfo connectionInfo) {
        return executeWithCloseLock(()->createDataSourceInternal(connectionInfo));
    }

    @Override
    public final void closeDataSource(IDatabaseConnectionInfo connectionInfo) {
        executeWithCloseLock(()->closeDataSourceInternal(connectionInfo));
    }

    @Override
    public final IG5DataSource createMigrationDataSource(IDatabaseConnectionInfo connectionInfo) {
        return executeWithCloseLock(()->createMigrationDataSourceInternal(connectionInfo));
    }

    @Override
    public final void createDatabase(IDatabaseConnectionInfo connectionInfo) {
        executeWithCloseLock(()->createDatabaseInternal(connectionInfo));
    }

    @Override
    public final void dropDatabase(IDatabaseConnectionInfo connectionInfo) {
        executeWithCloseLock(()->dropDatabaseInternal(connectionInfo));
    }

    @Override
    public final IDatabaseConnectionInfo copyDatabase(IDatabaseConnectionInfo sourceConnectionInfo, String newDatabaseName){
        return executeWithCloseLock(()->copyDatabaseInternal(sourceConnectionInfo, newDatabaseName));
    }

    /**
     * A second call returns without calling closeInternal again. closed is set only after
     * closeInternal returns, so if closeInternal throws, the provider stays open and a later close
     * retries it.
     */
    @Override
    public final void close(){
        final Lock lock = closeLock.writeLock();
        try{
            lock.lock();
            if (closed){
                return;
            }
            closeInternal();
            closed = true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isClosed(){
        return closed;
    }


    /**
     * Version written into the initialization table; executeInitialization runs its command while
     * the stored value is below this.
     */
    private static final int SERIAL_INIT_VERSION = 601;
    public static final String INIT_VERSION_TABLE = "_G5_INITIALIZATION_VERSION";
    private static final String SELECT_INIT_VERSION = "SELECT version FROM _G5_INITIALIZATION_VERSION";
    private static final String INSERT_INIT_VERSION = "INSERT INTO _G5_INITIALIZATION_VERSION values (" + SERIAL_INIT_VERSION + ")";
    private static final String UPDATE_INIT_VERSION = "UPDATE _G5_INITIALIZATION_VERSION set version=" + SERIAL_INIT_VERSION + "";

    /**
     * Reads the stored version and runs command only when the row is missing (then inserts one) or
     * holds a smaller number (then updates it). For example, a stored 600 runs command and updates
     * the row to 601, while a stored 601 or higher does nothing. The version is written after
     * command, so if command throws, the row is unchanged and the next call runs command again.
     * The table must already exist or the SELECT fails.
     */
    protected void executeInitialization(Statement statement, RunnableWithSQLException command) throws SQLException {
        statement.execute(SELECT_INIT_VERSION);
        try(ResultSet result = statement.getResultSet()){
            boolean needsUpdate = false;
            boolean needsInsert = false;
            if (result.next()){
                needsUpdate = result.getInt(1) < SERIAL_INIT_VERSION;
            } else {
                needsInsert = true;
            }

            if (needsInsert || needsUpdate){
                command.run();
            }

            if (needsUpdate){
                statement.executeUpdate(UPDATE_INIT_VERSION);
            } else if (needsInsert){
                statement.executeUpdate(INSERT_INIT_VERSION);
            }
        }

    }

    /**
     * Adapts a void action to the supplier form by returning null.
     */
    private void executeWithCloseLock(RunnableWithSQLException action){
        executeWithCloseLock(()->{
            action.run();
            return null;
        });
    }

    /**
     * tryLock does not wait: while another thread is inside close, the call is rejected at once,
     * and once close has finished, the closed check rejects it. Exceptions from action propagate
     * after finally releases the read lock.
     */
    private <T> T executeWithCloseLock(SupplierWithSQLException<T> action){
        final Lock lock = closeLock.readLock();
        if (lock.tryLock()){
            try{
                if (closed){
                    throw new DatabaseConnectionException(DatabaseExceptionCause.DATASOURCE_IS_CLOSED);
                }
                return executeWithProcessException(action);
            } finally {
                lock.unlock();
            }
        } else {
            throw new DatabaseConnectionException(DatabaseExceptionCause.DATASOURCE_IS_CLOSED);
        }
    }

    @FunctionalInterface
    protected interface RunnableWithSQLException{
        void run() throws SQLException;
    }

    @FunctionalInterface
    protected interface SupplierWithSQLException<T>{
        T get() throws SQLException;
    }

    /**
     * DatabaseConnectionException passes through unchanged so an already classified failure keeps
     * its reason. Any other exception first goes to processException and is then classified by its
     * cause, not by itself. A cause of SQLTransientConnectionException, or an SQLException cause
     * whose SQLState is 08S01 or 08001 (SQL standard class 08, connection exceptions), gives
     * DATABASE_CONNECTION_PROBLEM. Everything else gives NOT_SPECIFIED, including an SQLException
     * thrown directly with no matching cause.
     */
    protected <T> T executeWithProcessException(SupplierWithSQLException<T> action){
        try {
            return action.get();
        } catch (DatabaseConnectionException e){
            throw e;
        } catch (Exception e) {
            processException(e);
            if (e.getCause() instanceof SQLTransientConnectionException) {
                throw new DatabaseConnectionException(DatabaseExceptionCause.DATABASE_CONNECTION_PROBLEM, e);
            }
            if (e.getCause() instanceof java.sql.SQLException) {
                String sqlState = ((java.sql.SQLException)e.getCause()).getSQLState();
                if ((sqlState != null) && ((sqlState.equals("08S01")) || (sqlState.equals("08001"))))
                    throw new DatabaseConnectionException(DatabaseExceptionCause.DATABASE_CONNECTION_PROBLEM, e);
            }
            throw new DatabaseConnectionException(DatabaseExceptionCause.NOT_SPECIFIED, e);
        }
    }

    protected abstract void closeInternal();
    protected abstract IG5DataSource createDataSourceInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException;
    protected abstract void closeDataSourceInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException;
    /**
     * By default the migration datasource is an ordinary datasource; subclasses may override this.
     */
    protected IG5DataSource createMigrationDataSourceInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException {
        return createDataSourceInternal(connectionInfo);
    }
    protected abstract void createDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException;
    protected abstract void dropDatabaseInternal(IDatabaseConnectionInfo connectionInfo) throws SQLException;
    protected abstract IDatabaseConnectionInfo copyDatabaseInternal(IDatabaseConnectionInfo connectionInfo, String newDatabaseName) throws SQLException;

    /**
     * Called for each exception except DatabaseConnectionException before it is wrapped; if it
     * throws, its exception propagates instead of the wrapped one.
     */
    protected abstract void processException(Exception e);
}
