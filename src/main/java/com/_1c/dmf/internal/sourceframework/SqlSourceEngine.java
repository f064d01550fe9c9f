/*
 * Runs a fixed SqlQuery through ISqlExecutor and exposes its result as an IRowSet, executing it
 * again on each getRowSet call. Query parameters are not fixed: each ParamInfo pairs a parameter
 * name with a function that computes the value from the external row, and that value is turned
 * into a SQL constant before execution. The column name-to-position map is built once in the
 * constructor from the query's select list. That map and the column classes are shared by every
 * SqlRowSet this engine creates.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Recordset for source on top of sql side
 */
public class SqlSourceEngine implements ISourceEngine {

    private final SourceIdentifier alias;
    private final ISqlExecutor sqlExecutor;
    private final SqlQuery sqlQuery;
    private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
    private final Class<?>[] columnClasses;
    private final List<ParamInfo> params;
    private final ISqlConstantCreator sqlConstantCreator;

    public SqlSourceEngine(SourceIdentifier alias, ISqlExecutor sqlExecutor, SqlQuery sqlQuery,
        List<Class<?>> columnClasses, List<ParamInfo> params, ISqlConstantCreator sqlConstantCreator) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        Preconditions.checkNotNull(sqlExecutor, "sqlExecutor must not be null");
        Preconditions.checkNotNull(sqlQuery, "sqlQuery must not be null");
        Preconditions.checkNotNull(params, "params must not be null");
        Preconditions.checkNotNull(sqlConstantCreator, "sqlConstantCreator must not be null");
        // There must be one class per selected column, in select order; SqlRowSet uses the class
        // at each position to read that column.
        Preconditions.checkArgument(sqlQuery.getColumns().size() == columnClasses.size(),
            "Class must be define for all columns in select query");

        this.alias = alias;
        this.sqlExecutor = sqlExecutor;
        this.sqlQuery = sqlQuery;
        this.params = params;
        this.columnClasses = columnClasses.toArray(new Class<?>[0]);
        // Must run after sqlQuery is assigned, since buildColumnsMap reads that field.
        this.columnsMap = buildColumnsMap();
        this.sqlConstantCreator = sqlConstantCreator;
    }

    /**
     * Numbers the select columns from 0 in query order, e.g. columns id, name, price give id→0,
     * name→1, price→2; the builder fails on build if two columns share a name.
     */
    private ImmutableMap<SourceIdentifier, Integer> buildColumnsMap() {
        ImmutableMap.Builder<SourceIdentifier, Integer> result = ImmutableMap.builder();
        int i = 0;
        for (SqlIdentifier columnName : sqlQuery.getColumns()) {
            result.put(SourceIdentifier.sourceName(columnName.getName()), i++);
        }
        return result.build();
    }

    @Override
    public IRowSet getRowSet(@Nullable IRow externalRow) {
        // Every parameter function is evaluated against externalRow, which may be null, and its
        // result converted by createConstant before execution; two ParamInfo entries with the same
        // SQL name make the map collection fail.
        SqlRowSet sqlRowSet = new SqlRowSet(alias, sqlExecutor.executeQuery(sqlQuery,
            StreamSupport.stream(params)
                .collect(Collectors.toMap(ParamInfo::getSqlParamName,
                    paramInfo -> sqlConstantCreator.createConstant(
                        paramInfo.getFromExternal().apply(externalRow))))), columnsMap, columnClasses,
            sqlConstantCreator);

        // The row set is returned wrapped together with the external row it was computed for.
        return RowSetWithExternal.create(sqlRowSet, externalRow);
    }

    /**
     * Pair of sql parameter name and function computing its value from external row
     */
    public static class ParamInfo {
        private final SqlIdentifier sqlParamName;
        /**
         * Evaluated once per getRowSet call against that call's external row.
         */
        private final ISourceExpressionFunction fromExternal;

        public ParamInfo(SqlIdentifier sqlParamName, ISourceExpressionFunction fromExternal) {
            Preconditions.checkNotNull(sqlParamName, "sqlParamName must not be null");
            Preconditions.checkNotNull(fromExternal, "fromExternal must not be null");

            this.sqlParamName = sqlParamName;
            this.fromExternal = fromExternal;
        }

        public SqlIdentifier getSqlParamName() {
            return sqlParamName;
        }

        public ISourceExpressionFunction getFromExternal() {
            return fromExternal;
        }
    }

}
