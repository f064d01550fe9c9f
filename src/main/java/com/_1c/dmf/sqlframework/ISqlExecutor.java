/*
 * Runs SQL model operators against the database. Statements without results go through execute or
 * executeBatch, DML goes through update for a row count, queries go through the executeQuery
 * overloads for row sets, and large row streams go through bulkInsert. The query overloads differ
 * only in whether they take named parameter values and a CursorUsage choice.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.operators.TableDescription;
import com.e1c.annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Выполняет операторы SQL-модели в базе данных.
 */
public interface ISqlExecutor {

    DatabaseType getDatabaseType();

    /**
     * Null means the server version is not known.
     */
    @Nullable
    IDbmsVersion getDbmsVersion();

    void execute(SqlOperator sqlOperator);

    void executeBatch(List<SqlOperator> sqlOperators);

    /**
     * @return число изменённых строк
     */
    int update(DmlOperator dmlOperator);

    /**
     * Parameter values are constant expressions keyed by the SqlIdentifier of the parameter they
     * fill.
     */
    ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> paramsMap);

    ISqlRowSet executeQuery(SqlOperator sqlQuery);

    ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> paramsMap,
            CursorUsage cursorUsage);

    ISqlRowSet executeQuery(SqlOperator sqlQuery, CursorUsage cursorUsage);

    /**
     * Вставляет строки в таблицу; значения строки идут в порядке описаний колонок.
     */
    void bulkInsert(TableDescription tableDescription, List<BulkColumnDescription> columnDescriptions,
            Iterator<Object[]> rowsData, boolean unsafe);

    /**
     * Reports whether execution on this executor has been cancelled.
     */
    boolean isCancelled();
}
