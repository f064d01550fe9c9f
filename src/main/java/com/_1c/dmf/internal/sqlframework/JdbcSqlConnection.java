/*
 * Runs operators of the SQL model on one JDBC connection. Each operator goes through
 * SqlTextGenerator into one or more statements; prepare binds and registers each one in
 * runningStatements, and it is closed and deregistered either by run or by the close of a
 * JdbcSqlRowSet. Transactions are tracked by transactionId: beginTransaction sets it once
 * auto-commit is off, and commit or rollback clear it. cancelAllQueries may be called from another
 * thread: it cancels every registered statement and sets a flag that makes translate report later
 * failures as cancellations. JDBC errors come out as the framework's exceptions, chosen by
 * SQLSTATE in translate.
 */
package com._1c.dmf.internal.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sqlframework.SqlTextGenerator.NamedParameter;
import com._1c.dmf.internal.sqlframework.SqlTextGenerator.SqlText;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sqlframework.BulkColumnDescription;
import com._1c.dmf.sqlframework.CursorUsage;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.SqlComputingException;
import com._1c.dmf.sqlframework.SqlConnectionException;
import com._1c.dmf.sqlframework.SqlDuplicateKeyValueException;
import com._1c.dmf.sqlframework.SqlExecutionException;
import com._1c.dmf.sqlframework.SqlLockingException;
import com._1c.dmf.sqlframework.SqlOverflowException;
import com._1c.dmf.sqlframework.SqlQueryCancelledException;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * {@link ISqlConnection} over one JDBC connection. Outside a transaction every operator commits at once.
 */
final class JdbcSqlConnection implements ISqlConnection {
    private final DatabaseType databaseType;
    private final Connection connection;
    /**
     * Memoized in the constructor, so the version is looked up on the first getDbmsVersion call
     * and then reused for the life of this connection.
     */
    private final Supplier<IDbmsVersion> version;
    /**
     * Holds statements that are prepared but not yet closed. It is a concurrent set because
     * cancelAllQueries iterates it while the executing thread adds and removes entries.
     */
    private final Set<Statement> runningStatements = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Null outside a transaction; beginTransaction, getTransactionId, commit, rollback and close
     * all check it as the transaction flag.
     */
    private String transactionId;
    private boolean closed;
    /**
     * Volatile because cancelAllQueries sets it from another thread. Nothing here clears it, so
     * once it is set, any later failure that an earlier branch of translate does not match is
     * reported as a cancellation.
     */
    private volatile boolean cancelled;

    JdbcSqlConnection(DatabaseType databaseType, Connection connection, Supplier<IDbmsVersion> version) {
        this.databaseType = databaseType;
        this.connection = connection;
        this.version = Suppliers.memoize(version);
    }

    @Override
    public DatabaseType getDatabaseType() {
        return databaseType;
    }

    @Nullable
    @Override
    public IDbmsVersion getDbmsVersion() {
        return version.get();
    }

    @Override
    public void beginTransaction() {
        // Nested transactions are refused: a second begin fails before auto-commit is touched.
        Preconditions.checkState(transactionId == null, "transaction is already started");
        try {
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            throw new SqlConnectionException(e.getMessage(), e);
        }
        // The id is set only after auto-commit is off, so a failing setAutoCommit leaves the
        // connection outside a transaction.
        transactionId = UUID.randomUUID().toString();
    }

    @Override
    public boolean isTransactionStarted() {
        return transactionId != null;
    }

    @Override
    public String getTransactionId() {
        Preconditions.checkState(transactionId != null, "transaction is not started");
        return transactionId;
    }

    @Override
    public void commit() {
        endTransaction(true);
    }

    @Override
    public void rollback() {
        endTransaction(false);
    }

    private void endTransaction(boolean commit) {
        Preconditions.checkState(transactionId != null, "transaction is not started");
        try {
            if (commit) {
                connection.commit();
            } else {
                connection.rollback();
            }
            // Auto-commit is restored only after the commit or rollback succeeds, so later
            // operators again commit at once.
            connection.setAutoCommit(true);
        } catch (SQLException e) {
            // On failure the work is rolled back and auto-commit is restored as well, and their
            // own errors are attached to the original one as suppressed.
            restoreAutoCommitQuietly(e);
            throw translate(e, ImmutableList.of());
        } finally {
            // Cleared in every case, so even after a failed commit a new beginTransaction is
            // allowed.
            transactionId = null;
        }
    }

    /**
     * Each step runs even if the one before fails; the errors of these steps are only added to the
     * cause and never replace it.
     */
    private void restoreAutoCommitQuietly(SQLException cause) {
        try {
            connection.rollback();
        } catch (SQLException e) {
            cause.addSuppressed(e);
        }
        try {
            connection.setAutoCommit(true);
        } catch (SQLException e) {
            cause.addSuppressed(e);
        }
    }

    @Override
    public void execute(SqlOperator sqlOperator) {
        // An operator may generate several statements, such as an ALTER TABLE with several actions
        // on most databases. Each statement runs and is closed before the next, and the first
        // failure stops the rest.
        for (SqlText text : SqlTextGenerator.generate(databaseType, sqlOperator)) {
            run(text, Collections.emptyMap(), statement -> statement.execute());
        }
    }

    @Override
    public void executeBatch(List<SqlOperator> sqlOperators) {
        // Each operator runs as its own execute call, not as a JDBC batch. Outside a transaction,
        // the operators before a failing one stay committed.
        for (SqlOperator sqlOperator : sqlOperators) {
            execute(sqlOperator);
        }
    }

    @Override
    public int update(DmlOperator dmlOperator) {
        int count = 0;
        for (SqlText text : SqlTextGenerator.generate(databaseType, dmlOperator)) {
            // Row counts of all generated statements are summed; for example, two statements
            // touching 3 and 2 rows give 5.
            count += run(text, Collections.emptyMap(), PreparedStatement::executeUpdate);
        }
        return count;
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> paramsMap) {
        List<SqlText> texts = SqlTextGenerator.generate(databaseType, sqlQuery);
        // A row set reads one result, so an operator that generates several statements is refused.
        Preconditions.checkArgument(texts.size() == 1, "a query must be one statement");
        SqlText text = texts.get(0);
        PreparedStatement statement = prepare(text, paramsMap);
        try {
            // The statement stays open and in runningStatements while the caller reads. The row
            // set's close runs the callback that removes it.
            return new JdbcSqlRowSet(statement, statement.executeQuery(), () -> runningStatements.remove(statement));
        } catch (SQLException e) {
            // On failure the statement is closed here, since no row set exists to close it.
            closeQuietly(statement);
            throw translate(e, ImmutableList.of(text.getSql()));
        }
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery) {
        return executeQuery(sqlQuery, Collections.emptyMap());
    }

    /**
     * The whole result is read through the JDBC driver's own fetching, whatever the cursor usage.
     */
    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> paramsMap,
            CursorUsage cursorUsage) {
        return executeQuery(sqlQuery, paramsMap);
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery, CursorUsage cursorUsage) {
        return executeQuery(sqlQuery, Collections.emptyMap());
    }

    /**
     * Inserts the rows with one prepared INSERT run as a JDBC batch.
     */
    @Override
    public void bulkInsert(TableDescription tableDescription, List<BulkColumnDescription> columnDescriptions,
            Iterator<Object[]> rowsData, boolean unsafe) {
        // The INSERT gets one named parameter per column, in the order of columnDescriptions.
        // Those names are not looked up here, because values are bound by position below.
        List<SqlIdentifier> columns = new ArrayList<>();
        List<SqlExpression> values = new ArrayList<>();
        for (BulkColumnDescription description : columnDescriptions) {
            columns.add(description.getName());
            values.add(SqlExpressions.param(description.getName()));
        }
        SqlText text = SqlTextGenerator.generate(databaseType,
                SqlOperators.insert(tableDescription, columns, values)).get(0);
        try (PreparedStatement statement = connection.prepareStatement(text.getSql())) {
            while (rowsData.hasNext()) {
                Object[] row = rowsData.next();
                // Element i of a row is bound to the placeholder of column i of
                // columnDescriptions, so each row array must follow that order.
                for (int i = 0; i < row.length; i++) {
                    bind(statement, i + 1, row[i]);
                }
                statement.addBatch();
            }
            // All rows are sent by one executeBatch at the end. This statement is never added to
            // runningStatements, so cancelAllQueries does not reach it.
            statement.executeBatch();
        } catch (SQLException e) {
            throw translate(e, ImmutableList.of(text.getSql()));
        }
    }

    @Override
    public void close() {
        // closed is set before any JDBC call, so a second close returns at once even if the first
        // one threw.
        if (closed) {
            return;
        }
        closed = true;
        try {
            try {
                if (transactionId != null) {
                    // An open transaction is rolled back first; the JDBC connection is closed even
                    // if that rollback fails.
                    connection.rollback();
                }
            } finally {
                connection.close();
            }
        } catch (SQLException e) {
            throw new SqlConnectionException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    /**
     * The JDBC connection is not pooled here, so it is simply closed when this connection closes.
     */
    @Override
    public void evict() {
    }

    @Override
    public void cancelAllQueries() {
        cancelled = true;
        // The loop sees a snapshot that may miss statements added while it runs. For those, the
        // flag set above still makes their failures be reported as cancellations.
        for (Statement statement : runningStatements) {
            try {
                statement.cancel();
            } catch (SQLException e) {
                // The statement has finished meanwhile.
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    private interface StatementAction<R> {
        R run(PreparedStatement statement) throws SQLException;
    }

    /**
     * Runs a statement whose result needs no later reading. The statement is deregistered and
     * closed in every case, whether the action returns or throws.
     */
    private <R> R run(SqlText text, Map<SqlIdentifier, ConstantSqlExpression> paramsMap, StatementAction<R> action) {
        PreparedStatement statement = prepare(text, paramsMap);
        try {
            return action.run(statement);
        } catch (SQLException e) {
            throw translate(e, ImmutableList.of(text.getSql()));
        } finally {
            runningStatements.remove(statement);
            closeQuietly(statement);
        }
    }

    private PreparedStatement prepare(SqlText text, Map<SqlIdentifier, ConstantSqlExpression> paramsMap) {
        // A closed connection fails here, before anything is prepared. Parameters are then bound
        // in placeholder order, starting at JDBC index 1.
        Preconditions.checkState(!closed, "connection is closed");
        try {
            PreparedStatement statement = connection.prepareStatement(text.getSql());
            int index = 1;
            for (Object parameter : text.getParameters()) {
                if (parameter instanceof NamedParameter) {
                    ConstantSqlExpression constant =
                            paramsMap.get(SqlIdentifier.name(((NamedParameter) parameter).getName()));
                    // A named parameter missing from paramsMap fails with
                    // IllegalArgumentException; for example, NamedParameter "id" is looked up as
                    // SqlIdentifier.name("id").
                    Preconditions.checkArgument(constant != null, "no value of parameter %s", parameter);
                    parameter = constant.getValue();
                }
                // SqlTextGenerator.NULL marks a placeholder that is SQL NULL, and it is bound as a
                // JDBC null.
                bind(statement, index++, parameter == SqlTextGenerator.NULL ? null : parameter);
            }
            // Registered only after all parameters are bound, so cancelAllQueries sees only
            // statements that are ready to run.
            runningStatements.add(statement);
            return statement;
        } catch (SQLException e) {
            throw translate(e, ImmutableList.of(text.getSql()));
        }
    }

    /**
     * Values of the SQL model (threeten dates and times, {@link ByteString}) are given to JDBC as its own types.
     */
    private static void bind(PreparedStatement statement, int index, @Nullable Object value) throws SQLException {
        if (value == null) {
            statement.setNull(index, Types.NULL);
        } else if (value instanceof LocalDateTime) {
            // The threeten value is rebuilt as java.time from its ISO-8601 text, which both
            // libraries print and parse in the same form.
            statement.setObject(index, java.time.LocalDateTime.parse(value.toString()));
        } else if (value instanceof LocalDate) {
            statement.setObject(index, java.time.LocalDate.parse(value.toString()));
        } else if (value instanceof LocalTime) {
            statement.setObject(index, java.time.LocalTime.parse(value.toString()));
        } else if (value instanceof ByteString) {
            statement.setBytes(index, ((ByteString) value).asUnsafeByteArray());
        } else {
            statement.setObject(index, value);
        }
    }

    private static void closeQuietly(Statement statement) {
        try {
            statement.close();
        } catch (SQLException e) {
            // Nothing to release any more.
        }
    }

    /**
     * Maps a JDBC error to the SQL framework exception of its SQLSTATE class.
     */
    private RuntimeException translate(SQLException e, List<String> sqlList) {
        // A missing SQLSTATE becomes the empty string, which matches only the cancelled-flag
        // branch or the final SqlExecutionException.
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        // Class 08 is the SQL standard connection-exception class.
        if (state.startsWith("08")) {
            return new SqlConnectionException(e.getMessage(), e);
        } else if (state.equals("23505") || state.equals("23000") && e.getErrorCode() == 2627) {
            // 23505 is the standard unique-violation state. State 23000 counts as a duplicate key
            // only together with vendor error code 2627.
            return new SqlDuplicateKeyValueException(e, sqlList);
        } else if (state.equals("40001") || state.equals("40P01") || state.equals("55P03")
                || state.equals("HYT00")) {
            return new SqlLockingException(e, sqlList);
        } else if (state.equals("57014") || state.equals("HY008") || cancelled) {
            // The cancelled flag is tested only after the connection, duplicate-key and locking
            // states, so those keep their own exceptions even after cancelAllQueries.
            return new SqlQueryCancelledException(e, sqlList);
        } else if (state.equals("22003")) {
            // 22003 is tested before the general class 22 test below, which would otherwise take
            // it as a plain SqlComputingException.
            return new SqlOverflowException(e, sqlList);
        } else if (state.startsWith("22")) {
            return new SqlComputingException(e, sqlList);
        }
        return new SqlExecutionException(e.getMessage(), e, sqlList);
    }
}
