/*
 * Stub SQL connection with no database behind it: transaction control, execution, queries, bulk
 * insert, cancelling queries, close and even status checks such as isClosed throw
 * UnsupportedOperationException. Only getDatabaseType, getDbmsVersion and isCancelled answer, with
 * null, null and false, so code that reads metadata or checks for cancellation keeps going while
 * any real work fails.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sqlframework.BulkColumnDescription;
import com._1c.dmf.sqlframework.CursorUsage;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com._1c.dmf.sqlframework.ISqlConnection;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * {@link ISqlConnection}-заглушка, которая бросает {@link UnsupportedOperationException}
 * при выполнении операций.
 */
class InaccessibleSqlConnection implements ISqlConnection
{
    @Override
    public void beginTransaction()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Even this read-only status query throws, so code that checks transaction state before
     * running also fails here.
     */
    @Override
    public boolean isTransactionStarted()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTransactionId()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void commit()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rollback()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void execute(SqlOperator sqlOperator)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void executeBatch(List<SqlOperator> sqlOperators)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(DmlOperator dmlOperator)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery,
        Map<SqlIdentifier, ConstantSqlExpression> paramsMap)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery,
        Map<SqlIdentifier, ConstantSqlExpression> paramsMap, CursorUsage cursorUsage)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public ISqlRowSet executeQuery(SqlOperator sqlQuery, CursorUsage cursorUsage)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Closing throws as well, so callers that release the connection after use cannot do so on
     * this stub.
     */
    @Override
    public void close()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isClosed()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void evict()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns null rather than throwing; callers that branch on the database type must handle the
     * absent value.
     */
    @Override
    public DatabaseType getDatabaseType()
    {
        return null;
    }

    /**
     * Also null: no version information is available from this stub.
     */
    @Override
    public IDbmsVersion getDbmsVersion()
    {
        return null;
    }

    @Override
    public void cancelAllQueries()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Reports not cancelled, so cancellation checks pass through without error.
     */
    @Override
    public boolean isCancelled()
    {
        return false;
    }

    /**
     * The unsafe flag makes no difference; the insert always throws.
     */
    @Override
    public void bulkInsert(TableDescription tableDescription, List<BulkColumnDescription> columnDescriptions,
        Iterator<Object[]> rowsData, boolean unsafe)
    {
        throw new UnsupportedOperationException();
    }
}
