/*
 * Builds, for a given source and one of its columns, an engine that reads the source again but
 * keeps only rows whose column value is in a supplied collection, or returns null when no such
 * engine is made. getFilteredSourceEngine picks a strategy by source kind: SQL sources get the
 * column's select expression pushed into an IN condition in WHERE, Xodus sources get a between
 * filter over the values' minimum and maximum, and Nitrite sources get an IN filter. In each case
 * the new condition is ANDed with any filter the source already has. Each engine keeps the
 * source's alias, column layout and store or executor, and on every getRowSet call builds a fresh
 * ordinary source engine with the combined filter and delegates to it, passing the external row
 * through.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.expression.ConstSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.nitrite.function.AndNitriteExpressionFunction;
import com._1c.dmf.internal.sourceframework.nitrite.function.BuildNitriteExpressionFunctionVisitor;
import com._1c.dmf.internal.sourceframework.nitrite.function.InNitriteExpressionFunction;
import com._1c.dmf.internal.sourceframework.nitrite.function.NitriteExpressionFunction;
import com._1c.dmf.internal.sourceframework.optimizers.SqlSourceWrapper;
import com._1c.dmf.internal.sourceframework.xodus.function.AndXodusExpressionFunction;
import com._1c.dmf.internal.sourceframework.xodus.function.BetweenXodusExpressionFunction;
import com._1c.dmf.internal.sourceframework.xodus.function.BuildXodusExpressionFunctionVisitor;
import com._1c.dmf.internal.sourceframework.xodus.function.XodusExpressionFunction;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.NitriteSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.XodusSource;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Allows to filter source result by column value.
 *
 */
public class SourceFilterer implements ISourceFilterer {

    /**
     * Callers must handle null, which comes back for SQLite or an unknown database type, for SQL
     * queries with LIMIT or SKIP, for Xodus or Nitrite sources that have an order, and for any
     * other source kind; a column the source lacks throws SourceException instead.
     */
    @Nullable
    @Override
    public IFilteredSourceEngine getFilteredSourceEngine(Source source, ColumnSourceExpression column,
        ISourceEvaluationContext context) {
        if (source instanceof SqlSource) {
            SqlSource sqlSource = (SqlSource) source;
            DatabaseType dbType = context.getDbType(sqlSource.getSqlSourceId());
            // Stopping here for a null type also means CommonConstantCreator below is only asked
            // for a creator for a known, non-SQLite database type.
            if (dbType == null || DatabaseType.SQLITE.equals(dbType)) {
                return null;
            }
            // The source column name is converted to its SQL form so it can be compared with the
            // output names in the select list.
            SqlIdentifier sqlColumnName = column.getColumnName().toSqlName();
            SqlExpression columnExpression = null;
            SelectOperator selectQuery = SqlSourceWrapper.getSelectOperator(sqlSource.getSqlQuery());
            // A WHERE filter would be applied before LIMIT and SKIP, changing the rows they select.
            if (selectQuery.getLimit() != null || selectQuery.getSkip() != null) {
                return null;
            }
            // The first select item whose output name matches supplies its expression, and that
            // expression, not the output name, is what the filter compares, because WHERE is
            // evaluated against the table source rather than the select list.
            for (ColumnAssignment columnAssignment : selectQuery.getSelectList()) {
                if (columnAssignment.getColumnName().equals(sqlColumnName)) {
                    columnExpression = columnAssignment.getExpression();
                    break;
                }
            }
            // Reached only when no select item has the requested output name.
            if (columnExpression == null) {
                throw new SourceException(String.format("Source %s does not contain column %s",
                    source, column.getColumnName().getName()));
            }
            // The executor is looked up by the source's id; if the map has no entry the engine's
            // constructor rejects the null with NullPointerException.
            ISqlExecutor sqlExecutor = context.getSqlExecutors().get(sqlSource.getSqlSourceId());
            // Parameter values are evaluated once, here, through the context, so every later
            // getRowSet call on this engine reuses the same values.
            List<SqlSourceEngine.ParamInfo> params = StreamSupport.stream(sqlSource.getParams())
                .map(paramInfo -> new SqlSourceEngine.ParamInfo(paramInfo.getSqlParamName(), context.evaluate(
                    paramInfo.getFromExternal()))).collect(Collectors.toList());
            // The constant creator chosen by database type later turns each requested column value
            // into an SQL constant.
            ISqlConstantCreator sqlConstantCreator = CommonConstantCreator.getConstantCreator(dbType);
            return new SqlFilteredSourceEngine(
                sqlSource.getAlias(),
                sqlExecutor,
                selectQuery,
                sqlSource.getColumnClasses(), params, sqlConstantCreator, columnExpression);
        } else if (source instanceof XodusSource) {
            XodusSource xodusSource = (XodusSource) source;
            // The index found in the column names is used to read the matching entry of the column
            // expressions list, so both lists are expected to share the same order.
            int columnIndex = xodusSource.getColumns().getColumnNames().indexOf(column.getColumnName());
            if (columnIndex == -1) {
                throw new SourceException(String.format("Source %s does not contain column %s",
                    source, column.getColumnName().getName()));
            }
            ColumnNameAndClass nameAndClass = xodusSource.getColumns().getColumnExpressions().get(columnIndex);
            // An ordered Xodus source gets no filtered engine and falls through to the final null.
            if (xodusSource.getOrder() == null) {
                // The column expressions are the source's column names qualified by its alias, in
                // source order; the source's own filter is converted once here, or stays null when
                // there is none.
                return new XodusFilteredSourceEngine(
                    xodusSource.getAlias(),
                    context.getNoSqlStores().get(xodusSource.getNoSqlStoreId()),
                    ImmutableList.copyOf(StreamSupport.stream(xodusSource.getColumns().getColumnNames())
                        .map(columnName -> SourceExpressions.column(xodusSource.getAlias(), columnName))
                        .collect(Collectors.toList())),
                    xodusSource.getColumns().getColumnExpressions(),
                    xodusSource.getFilter() == null ? null :
                        new BuildXodusExpressionFunctionVisitor(context).visit(xodusSource.getFilter()),
                    nameAndClass.getColumnName());
            }
        } else if (source instanceof NitriteSource) {
            NitriteSource nitriteSource = (NitriteSource) source;
            int columnIndex = nitriteSource.getColumns().getColumnNames().indexOf(column.getColumnName());
            if (columnIndex == -1) {
                throw new SourceException(String.format("Source %s does not contain column %s",
                    source, column.getColumnName().getName()));
            }
            ColumnNameAndClass nameAndClass = nitriteSource.getColumns().getColumnExpressions().get(columnIndex);
            // As with Xodus, an ordered Nitrite source falls through to the final null.
            if (nitriteSource.getOrder() == null) {
                return new NitriteFilteredSourceEngine(
                    nitriteSource.getAlias(),
                    context.getNoSqlStores().get(nitriteSource.getNoSqlStoreId()),
                    ImmutableList.copyOf(StreamSupport.stream(nitriteSource.getColumns().getColumnNames())
                        .map(columnName -> SourceExpressions.column(nitriteSource.getAlias(), columnName))
                        .collect(Collectors.toList())),
                    nitriteSource.getColumns().getColumnExpressions(),
                    nitriteSource.getFilter() == null ? null :
                        new BuildNitriteExpressionFunctionVisitor(context).visit(nitriteSource.getFilter()),
                    nameAndClass.getColumnName());
            }
        }
        return null;
    }

    /**
     * Holds a select that was checked to have no LIMIT or SKIP, plus the select expression of the
     * filtered column, and rewrites the query's WHERE on each call.
     */
    private static class SqlFilteredSourceEngine implements IFilteredSourceEngine {

        private final SourceIdentifier alias;
        private final ISqlExecutor sqlExecutor;
        private final SelectOperator selectQuery;
        private final ImmutableList<Class<?>> columnClasses;
        private final List<SqlSourceEngine.ParamInfo> params;
        private final ISqlConstantCreator sqlConstantCreator;
        /**
         * Left-hand side of the IN condition; this is the column's defining expression from the
         * select list.
         */
        private final SqlExpression columnExpression;

        private SqlFilteredSourceEngine(
            SourceIdentifier alias,
            ISqlExecutor sqlExecutor, SelectOperator selectQuery,
            ImmutableList<Class<?>> columnClasses,
            List<SqlSourceEngine.ParamInfo> params,
            ISqlConstantCreator sqlConstantCreator,
            SqlExpression columnExpression
        ) {
            // Each argument is required, so a missing executor or constant creator fails at
            // construction rather than at query time.
            Preconditions.checkNotNull(alias, "alias must not be null");
            Preconditions.checkNotNull(sqlExecutor, "sqlExecutor must not be null");
            Preconditions.checkNotNull(selectQuery, "selectQuery must not be null");
            Preconditions.checkNotNull(columnClasses, "columnClasses must not be null");
            Preconditions.checkNotNull(params, "params must not be null");
            Preconditions.checkNotNull(sqlConstantCreator, "sqlConstantCreator must not be null");
            Preconditions.checkNotNull(columnExpression, "columnExpression must not be null");
            this.alias = alias;
            this.sqlExecutor = sqlExecutor;
            this.selectQuery = selectQuery;
            this.columnClasses = columnClasses;
            this.params = params;
            this.sqlConstantCreator = sqlConstantCreator;
            this.columnExpression = columnExpression;
        }

        @Override
        public IRowSet getRowSet(Collection<Object> columnValues, @Nullable IRow externalRow) {
            final SqlExpression filter;
            // An empty collection becomes the condition 0 = 1, which is never true, so the query
            // keeps its shape and returns no rows instead of producing an IN with an empty list.
            if (columnValues.isEmpty()) {
                filter = SqlExpressions.eq(SqlExpressions.constant(0), SqlExpressions.constant(1));
            } else {
                // Values are converted to constants and collected into a set, so for values 5, 5
                // and 7 the list holds two constants when the two created constants for 5 compare
                // equal.
                filter = SqlExpressions.in(
                    columnExpression,
                    StreamSupport.stream(columnValues)
                        .map(sqlConstantCreator::createConstant)
                        .collect(Collectors.toSet())
                );
            }
            // Rebuilds the query with every clause kept. The new filter is ANDed onto any existing
            // WHERE. Because it sits in WHERE, rows are filtered before GROUP BY and HAVING
            // apply; a query with LIMIT or SKIP gets no filtered engine.
            SelectOperator newSelect = SqlOperators.select(
                selectQuery.getSelectList(),
                selectQuery.getTableSource(),
                selectQuery.getWhereCondition() != null ? SqlExpressions.and(selectQuery.getWhereCondition(), filter) :
                    filter,
                SqlOperators.groupBy(selectQuery.getGroupBy()),
                selectQuery.getHaving(),
                selectQuery.getOrderBy(),
                selectQuery.isDistinct(),
                selectQuery.getLimit(),
                selectQuery.getSkip()
            );
            // A new SqlSourceEngine is built for every call with the rewritten query and the
            // parameters evaluated at engine creation.
            return new SqlSourceEngine(alias, sqlExecutor, newSelect, columnClasses, params, sqlConstantCreator)
                .getRowSet(externalRow);
        }
    }

    /**
     * Narrows rows by a value range on one property rather than by exact membership, combined with
     * the source's own filter.
     */
    private static class XodusFilteredSourceEngine implements IFilteredSourceEngine {

        private final SourceIdentifier alias;
        private final INoSqlStore noSqlStore;
        private final ImmutableList<ColumnSourceExpression> columnsOrder;
        private final ImmutableList<ColumnNameAndClass> columns;
        /**
         * The source's own filter, already converted; may be null.
         */
        private final XodusExpressionFunction filter;
        /**
         * Store property name of the filtered column, used as the subject of the between filter.
         */
        private final String property;

        private XodusFilteredSourceEngine(
            SourceIdentifier alias,
            INoSqlStore noSqlStore,
            ImmutableList<ColumnSourceExpression> columnsOrder,
            ImmutableList<ColumnNameAndClass> columns,
            @Nullable XodusExpressionFunction filter,
            String property
        ) {
            Preconditions.checkNotNull(alias, "alias must not be null");
            Preconditions.checkNotNull(noSqlStore, "noSqlStore must not be null");
            Preconditions.checkNotNull(columnsOrder, "columnsOrder must not be null");
            Preconditions.checkNotNull(columns, "columns must not be null");
            Preconditions.checkNotNull(property, "property must not be null");
            this.alias = alias;
            this.noSqlStore = noSqlStore;
            this.columnsOrder = columnsOrder;
            this.columns = columns;
            this.filter = filter;
            this.property = property;
        }

        @Override
        public IRowSet getRowSet(Collection<Object> columnValues, @Nullable IRow externalRow) {
            // An empty collection never touches the store: an empty row set with the same columns
            // is returned.
            if (columnValues.isEmpty()) {
                return new EmptySourceEngine(columnsOrder).getRowSet(null);
            }
            Comparable<?> minValue = null;
            Comparable<?> maxValue = null;

            // The first value's type decides the branch; the remaining values are expected to
            // share it, and a value of another type fails its cast or comparison with
            // ClassCastException.
            Object value = columnValues.iterator().next();
            // The range spans the smallest and largest values, so for 7, 3 and 12 it is 3 to 12,
            // and a row holding 5 also satisfies it even though 5 was not requested.
            if (value instanceof Integer || value instanceof Long || value instanceof Double) {
                minValue = castToComparable(value);
                maxValue = castToComparable(value);
                for (Object obj : columnValues) {
                    Comparable<Object> subComparable = castToComparable(obj);
                    int compare = subComparable.compareTo(minValue);
                    if (compare < 0) {
                        minValue = subComparable;
                    }
                    compare = subComparable.compareTo(maxValue);
                    if (compare > 0) {
                        maxValue = subComparable;
                    }
                }
            } else if (value instanceof String) {
                // Strings are ordered ignoring case, so for "b", "A" and "c" the minimum is "A"
                // and the maximum is "c".
                String minValueString = (String) value;
                String maxValueString = (String) value;
                for (Object obj : columnValues) {
                    String subComparable = (String) obj;
                    int compare = subComparable.compareToIgnoreCase((minValueString));
                    if (compare < 0) {
                        minValueString = subComparable;
                    }
                    compare = subComparable.compareToIgnoreCase(maxValueString);
                    if (compare > 0) {
                        maxValueString = subComparable;
                    }
                }
                minValue = minValueString;
                maxValue = maxValueString;
            }
            XodusExpressionFunction filter;
            // Any other value type leaves the minimum null, so only the source's own filter
            // applies, or none at all when that is null.
            if (minValue == null) {
                filter = this.filter;
            } else {
                filter = new BetweenXodusExpressionFunction(
                    property,
                    new ConstSourceExpressionFunction(minValue),
                    new ConstSourceExpressionFunction(maxValue)
                );
                // The range condition is ANDed with the source's filter only when the source has
                // one.
                filter = this.filter == null ? filter : new AndXodusExpressionFunction(filter, this.filter);
            }
            return new XodusSourceEngine(alias, noSqlStore, columnsOrder, columns, filter, null).getRowSet(externalRow);
        }

        /**
         * The cast is unchecked; a value that is not Comparable fails only when compareTo is
         * called on it.
         */
        @SuppressWarnings("unchecked")
        private static Comparable<Object> castToComparable(Object operand) {
            return (Comparable<Object>) operand;
        }
    }

    /**
     * Restricts rows by exact membership of one column in the requested values, ANDed with the
     * source's own filter.
     */
    private static class NitriteFilteredSourceEngine implements IFilteredSourceEngine {

        private final SourceIdentifier alias;
        private final INoSqlStore noSqlStore;
        private final ImmutableList<ColumnSourceExpression> columnsOrder;
        private final ImmutableList<ColumnNameAndClass> columns;
        private final NitriteExpressionFunction filter;
        private final String columnName;

        private NitriteFilteredSourceEngine(
            SourceIdentifier alias,
            INoSqlStore noSqlStore,
            ImmutableList<ColumnSourceExpression> columnsOrder,
            ImmutableList<ColumnNameAndClass> columns,
            @Nullable NitriteExpressionFunction filter,
            String columnName
        ) {
            Preconditions.checkNotNull(alias, "alias must not be null");
            Preconditions.checkNotNull(noSqlStore, "noSqlStore must not be null");
            Preconditions.checkNotNull(columnsOrder, "columnsOrder must not be null");
            Preconditions.checkNotNull(columns, "columns must not be null");
            Preconditions.checkNotNull(columnName, "columnName must not be null");
            this.alias = alias;
            this.noSqlStore = noSqlStore;
            this.columnsOrder = columnsOrder;
            this.columns = columns;
            this.filter = filter;
            this.columnName = columnName;
        }

        @Override
        public IRowSet getRowSet(Collection<Object> columnValues, @Nullable IRow externalRow) {
            // Unlike the other two engines there is no shortcut for an empty collection; each
            // value, including for an empty collection none, is wrapped as a constant function in
            // the IN list.
            NitriteExpressionFunction newFilter = new InNitriteExpressionFunction(columnName,
                StreamSupport.stream(columnValues).map(ConstSourceExpressionFunction::new).collect(
                    Collectors.toList()));
            // A new NitriteSourceEngine is built per call; the source filter, when present, is
            // combined with the IN condition as a two-element AND.
            return new NitriteSourceEngine(
                alias,
                noSqlStore,
                columnsOrder,
                columns,
                filter == null ? newFilter : new AndNitriteExpressionFunction(ImmutableList.of(filter, newFilter)),
                null).getRowSet(externalRow);
        }
    }

}
