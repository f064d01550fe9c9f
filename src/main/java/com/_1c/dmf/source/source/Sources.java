/*
 * Static factory for source nodes, whose constructors, such as those of FilteredSource and
 * JoinedSources, are package-private, so code outside this package builds source trees only
 * through these methods. Most methods copy caller lists into Guava ImmutableLists before calling a
 * constructor, so later changes to a caller's list cannot alter a built node, and a null list or
 * null element fails with NullPointerException at copy time. Convenience overloads fill in
 * defaults: no lateral join, no having filter, union with all set, and an SQL source with no
 * parameters and the default source id.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.XodusExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SelectOperator;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;

/**
 * Factory of sources.
 */
public final class Sources {

    private Sources() {
    }

    public static DualSource dualSource() {
        return new DualSource();
    }

    public static EmptySource emptySource(List<ColumnSourceExpression> columns) {
        return new EmptySource(ImmutableList.copyOf(columns));
    }

    public static DistinctSource distinctSource(Source source) {
        return new DistinctSource(source);
    }

    public static FilteredSource filteredSource(Source source, BooleanSourceExpression filter) {
        return new FilteredSource(source, filter);
    }

    public static LimitedSource limitedSource(Source source, int limit) {
        return new LimitedSource(source, limit);
    }

    public static SourceWithOffset sourceWithOffset(Source source, int offset) {
        return new SourceWithOffset(source, offset);
    }

    public static OrderedSource.OrderBy orderBy(SourceExpression column, OrderedSource.Order order) {
        return new OrderedSource.OrderBy(column, order);
    }

    public static OrderedSource orderedSource(Source source, List<OrderedSource.OrderBy> order) {
        return new OrderedSource(source, ImmutableList.copyOf(order));
    }

    public static ImmutableList<SourceIdentifier> columns(String... columnNames) {
        // Each name becomes a SourceIdentifier through SourceIdentifier.sourceName, keeping order:
        // columns("id", "name") gives a two-element list with the identifier for id first.
        return ImmutableList.copyOf(RefStreams.of(columnNames).map(SourceIdentifier::sourceName)
                .collect(Collectors.toList()));
    }

    public static <E> OrderedColumns<E> orderedColumns(List<SourceIdentifier> columnNames, List<E> columnExpressions) {
        // Names and expressions are copied as two separate lists, each keeping its order, before
        // OrderedColumns receives them.
        return new OrderedColumns<>(ImmutableList.copyOf(columnNames), ImmutableList.copyOf(columnExpressions));
    }

    public static ProjectionSource projectionSource(SourceIdentifier alias, Source source,
            OrderedColumns<SourceExpression> columns) {
        return new ProjectionSource(alias, source, columns);
    }

    /**
     * This one-list overload builds a GroupBySource from bare group-by expressions, with no alias
     * or aggregate columns; the alias-taking overloads build SimpleGroupBySource instead.
     */
    public static GroupBySource groupBySource(Source source, List<SourceExpression> groupByColumns) {
        return new GroupBySource(source, ImmutableList.copyOf(groupByColumns));
    }

    public static SimpleGroupBySource groupBySource(SourceIdentifier alias, Source source,
            OrderedColumns<SourceAggregateFunction> columns, OrderedColumns<SourceExpression> groupByColumns) {
        // Delegates with a null having filter, so the grouped rows are not filtered after
        // aggregation.
        return groupBySource(alias, source, columns, groupByColumns, null);
    }

    public static SimpleGroupBySource groupBySource(SourceIdentifier alias, Source source,
            OrderedColumns<SourceAggregateFunction> columns, OrderedColumns<SourceExpression> groupByColumns,
            @Nullable BooleanSourceExpression having) {
        return new SimpleGroupBySource(alias, source, columns, groupByColumns, having);
    }

    public static JoinedSources joinedSources(JoinedSources.JoinType type, Source left, Source right,
            BooleanSourceExpression condition, boolean lateral) {
        return new JoinedSources(type, left, right, condition, lateral);
    }

    public static JoinedSources joinedSources(JoinedSources.JoinType type, Source left, Source right,
            BooleanSourceExpression condition) {
        // Defaults lateral to false, so the right source is not marked as referring to the left.
        return joinedSources(type, left, right, condition, false);
    }

    public static UnionSource unionSource(SourceIdentifier alias, boolean all, List<Source> sources) {
        // all is passed through unchanged; unionAll below fixes it to true.
        return new UnionSource(alias, all, ImmutableList.copyOf(sources));
    }

    public static UnionSource unionAll(SourceIdentifier alias, List<Source> sources) {
        return unionSource(alias, true, sources);
    }

    public static UnionSource unionAll(SourceIdentifier alias, Source... sources) {
        // Arrays.asList wraps the varargs array without copying, but unionSource copies it into an
        // ImmutableList, so changing the array afterwards does not affect the node; a null element
        // fails that copy.
        return unionAll(alias, Arrays.asList(sources));
    }

    public static RowNumeratorSource rowNumerator(SourceIdentifier alias, Source source, List<SourceExpression> window,
            SourceExpression startNumber) {
        // The window list is copied; startNumber is passed as is and checked for null by the
        // constructor.
        return new RowNumeratorSource(alias, source, ImmutableList.copyOf(window), startNumber);
    }

    public static FixedDataSource fixedDataSource(SourceIdentifier alias, List<SourceIdentifier> columns,
            List<Object[]> data) {
        // Only the list holding the rows is copied, not the row arrays: callers must not change a
        // row array after this call, since the node shares it.
        return new FixedDataSource(alias, ImmutableList.copyOf(columns), ImmutableList.copyOf(data));
    }

    public static TableSource tableSource(SourceIdentifier alias, SqlIdentifier tableName,
            List<SqlIdentifier> columns, List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
        // Column names and column classes are copied as two separate lists, each in the order
        // given.
        return new TableSource(alias, tableName, ImmutableList.copyOf(columns), ImmutableList.copyOf(columnClasses),
                sqlSourceId);
    }

    public static SqlSource.ParamInfo paramInfo(SqlIdentifier sqlParamName, SourceExpression fromExternal) {
        return new SqlSource.ParamInfo(sqlParamName, fromExternal);
    }

    public static SqlSource sqlSource(SourceIdentifier alias, SqlQuery sqlQuery, List<Class<?>> columnClasses,
            List<SqlSource.ParamInfo> params, SqlSourceId sqlSourceId) {
        return new SqlSource(alias, sqlQuery, ImmutableList.copyOf(columnClasses), ImmutableList.copyOf(params),
                sqlSourceId);
    }

    public static SqlSource sqlSource(SourceIdentifier alias, SqlQuery sqlQuery, List<Class<?>> columnClasses) {
        // Short form: no parameters, through an empty ImmutableList, and the id returned by
        // SqlSourceId.defaultId().
        return sqlSource(alias, sqlQuery, columnClasses, ImmutableList.of(), SqlSourceId.defaultId());
    }

    public static TemporaryTableSource temporaryTableSource(SourceIdentifier alias, SourceIdentifier temporaryTableName,
            OrderedColumns<Class<?>> columnClasses, @Nullable SqlSourceId sqlSourceId) {
        // sqlSourceId may be null here, and the column classes are passed on as given.
        return new TemporaryTableSource(alias, temporaryTableName, columnClasses, sqlSourceId);
    }

    public static CreateTemporarySqlTableSource createTemporarySqlTable(SelectOperator selectOperator,
            SqlSourceId sqlSourceId) {
        return new CreateTemporarySqlTableSource(selectOperator, sqlSourceId);
    }

    public static CreateTemporaryTableSource createTemporaryTable(Source data, SourceIdentifier tableName,
            @Nullable SqlSourceId sqlSourceId, @Nullable List<ColumnDefinition> sqlColumns) {
        // A null column list stays null instead of being copied, since ImmutableList.copyOf would
        // throw on null; a non-null list is copied.
        return new CreateTemporaryTableSource(data, tableName, sqlSourceId,
                sqlColumns == null ? null : ImmutableList.copyOf(sqlColumns));
    }

    public static CustomSource customSource(SourceIdentifier alias, CustomSourceId customSourceId,
            OrderedColumns<Class<?>> columns, List<SourceExpression> externalExpressions,
            @Nullable OrderedColumns<SourceExpression> customFilterExpression, @Nullable Object customData) {
        // Only the external expressions are copied; columns, the optional filter columns and
        // customData are passed on as given, and customData may be any object or null.
        return new CustomSource(alias, customSourceId, columns, ImmutableList.copyOf(externalExpressions),
                customFilterExpression, customData);
    }

    public static NitriteSource nitriteSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId,
            OrderedColumns<ColumnNameAndClass> columns, @Nullable NitriteExpression filter,
            @Nullable NoSqlOrderOptions order) {
        // filter and order may both be null and are passed on unchanged.
        return new NitriteSource(alias, noSqlStoreId, columns, filter, order);
    }

    public static XodusSource xodusSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId,
            OrderedColumns<ColumnNameAndClass> columns, @Nullable XodusExpression filter,
            @Nullable NoSqlOrderOptions order) {
        // Same shape as nitriteSource, but the filter is a XodusExpression.
        return new XodusSource(alias, noSqlStoreId, columns, filter, order);
    }

    public static NoSqlFixedSource noSqlFixedSource(List<NoSqlFixedSource.Document> documents) {
        // The document list is copied; each Document already holds its own immutable copy of its
        // values.
        return new NoSqlFixedSource(ImmutableList.copyOf(documents));
    }

    public static NoSqlSourcePrecursor noSqlSourcePrecursor(SourceIdentifier alias, Source source) {
        return new NoSqlSourcePrecursor(alias, source);
    }

    public static TvfSource tvfSource(SourceIdentifier alias, ITableValuedFunction function,
            List<SourceExpression> parameters) {
        // Parameters are copied in order; the function object is passed on as given.
        return new TvfSource(alias, function, ImmutableList.copyOf(parameters));
    }
}
