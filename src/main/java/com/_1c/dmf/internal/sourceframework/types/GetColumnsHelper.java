/*
 * Builds the typed output columns of a source tree. Each source kind is matched by instanceof. It
 * either appends its own columns, qualified with its alias, or forwards to the sources it wraps,
 * so nested sources are walked depth first into one shared list builder. Types come from declared
 * Java classes, from the runtime classes of fixed data, from the TypeGetter for projected and
 * grouped expressions, or from merging union parts. The private overloads funnel names and types
 * into addColumnsResultClass, which pairs them one by one and appends each pair.
 */
package com._1c.dmf.internal.sourceframework.types;

import com._1c.dmf.internal.sourceframework.ColumnWithType;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.DualSource;
import com._1c.dmf.source.source.EmptySource;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.ITableValuedFunction;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.LimitedSource;
import com._1c.dmf.source.source.NitriteSource;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SourceWithOffset;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TableSource;
import com._1c.dmf.source.source.TemporaryTableSource;
import com._1c.dmf.source.source.TvfSource;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.source.source.XodusSource;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

final class GetColumnsHelper {

    /**
     * Types projection and group-by expressions; the TypeGetter passes itself here, so those
     * lookups go through its identity caches.
     */
    private final TypeGetter typeGetter;

    GetColumnsHelper(final TypeGetter typeGetter) {
        Preconditions.checkNotNull(typeGetter, "typeGetter must not be null");
        this.typeGetter = typeGetter;
    }

    /**
     * Uses a fresh builder on every call and caches nothing, so union parts typed through this
     * method are recomputed each time.
     */
    public ImmutableList<ColumnWithType> getColumns(final Source source) {
        final ImmutableList.Builder<ColumnWithType> columns = ImmutableList.builder();
        addColumns(columns, source);
        return columns.build();
    }

    /**
     * Appends in output order. Distinct, filtered, limited, ordered and offset sources add their
     * inner source's columns unchanged, so those columns keep the inner source's alias rather than
     * the wrapper's.
     */
    private void addColumns(final ImmutableList.Builder<ColumnWithType> columns, final Source source) {
        if (source instanceof CustomSource) {
            final CustomSource customSource = (CustomSource) source;
            addColumns(
                    columns,
                    customSource.getColumns().getColumnNames(),
                    customSource.getColumns().getColumnExpressions(),
                    customSource.getAlias());

        } else if (source instanceof DistinctSource) {
            addColumns(columns, ((DistinctSource) source).getSource());

        } else if (source instanceof DualSource) {
            // do nothing
        } else if (source instanceof EmptySource) {
            // The column expressions are given but no types are known, so each column gets a null
            // type.
            columns.addAll(StreamSupport
                    .stream(((EmptySource) source).getColumns())
                    .map(column -> new ColumnWithType(column, null))
                    .iterator());

        } else if (source instanceof FilteredSource) {
            addColumns(columns, ((FilteredSource) source).getSource());

        } else if (source instanceof FixedDataSource) {
            final FixedDataSource fixedDataSource = (FixedDataSource) source;
            // Infers each column's type from the data. For index i it collects the runtime classes
            // of the non-null values at arr[i] across all rows. For example, values 1, null, 5
            // give {Integer.class}, which is mapped through resultClassFromType. The data is
            // streamed once per column, and types are only computed as addColumnsResultClass
            // consumes the iterator.
            addColumnsResultClass(
                    columns,
                    fixedDataSource.getColumns().iterator(),
                    IntStreams.range(0, fixedDataSource.getColumns().size())
                            .mapToObj(i -> StreamSupport
                                    .stream(fixedDataSource.getData())
                                    .map(arr -> arr[i])
                                    .filter(e -> e != null)
                                    .map(Object::getClass)
                                    .collect(Collectors.toSet()))
                            .map(x -> {
                                // An all-null or row-less column has no evidence of a type, so it
                                // stays untyped.
                                if (x.isEmpty()) {
                                    return null;
                                } else if (x.size() > 1) {
                                    // Mixed runtime classes in one column, such as Integer and
                                    // String, cannot be reduced to a single result class.
                                    throw new IllegalStateException();
                                } else {
                                    return ResultType.resultClassFromType(x.iterator().next());
                                }
                            })
                            .iterator(),
                    fixedDataSource.getAlias());
        } else if (source instanceof JoinedSources) {
            final JoinedSources joinedSources = (JoinedSources) source;
            // Left columns come before right columns, each under its own source's alias.
            addColumns(columns, joinedSources.getLeft());
            addColumns(columns, joinedSources.getRight());

        } else if (source instanceof LimitedSource) {
            addColumns(columns, ((LimitedSource) source).getSource());

        } else if (source instanceof NitriteSource) {
            final NitriteSource nitriteSource = (NitriteSource) source;
            // Each ColumnNameAndClass supplies a Java class, which toResultClass then maps, with
            // Void becoming null.
            addColumns(
                    columns,
                    nitriteSource.getColumns().getColumnNames(),
                    Lists.transform(nitriteSource.getColumns().getColumnExpressions(), ColumnNameAndClass::getColumnClass),
                    nitriteSource.getAlias());

        } else if (source instanceof OrderedSource) {
            addColumns(columns, ((OrderedSource) source).getSource());

        } else if (source instanceof ProjectionSource) {
            final ProjectionSource projectionSource = (ProjectionSource) source;
            // Names and expressions are paired by position, and each expression is typed through
            // the TypeGetter.
            addColumnsResultClass(
                    columns,
                    projectionSource.getColumns().getColumnNames().iterator(),
                    StreamSupport.stream(projectionSource.getColumns().getColumnExpressions())
                            .map(typeGetter::getType)
                            .iterator(),
                    projectionSource.getAlias());

        } else if (source instanceof RowNumeratorSource) {
            final RowNumeratorSource rowNumeratorSource = (RowNumeratorSource) source;
            // The synthetic row-number column, typed INTEGER and qualified with this source's
            // alias, comes first, ahead of the wrapped source's columns.
            columns.add(new ColumnWithType(
                    SourceExpressions.column(rowNumeratorSource.getAlias(), SourceIdentifier.rowNumber()),
                    ResultType.ResultClass.INTEGER));
            addColumns(columns, rowNumeratorSource.getSource());

        } else if (source instanceof SimpleGroupBySource) {
            final SimpleGroupBySource simpleGroupBySource = (SimpleGroupBySource) source;
            // Grouping columns are appended first and the remaining columns after them, both under
            // this source's alias.
            addColumnsResultClass(
                    columns,
                    simpleGroupBySource.getGroupByColumns().getColumnNames().iterator(),
                    StreamSupport.stream(simpleGroupBySource.getGroupByColumns().getColumnExpressions())
                            .map(typeGetter::getType)
                            .iterator(),
                    simpleGroupBySource.getAlias());
            addColumnsResultClass(
                    columns,
                    simpleGroupBySource.getColumns().getColumnNames().iterator(),
                    StreamSupport.stream(simpleGroupBySource.getColumns().getColumnExpressions())
                            .map(typeGetter::getType)
                            .iterator(),
                    simpleGroupBySource.getAlias());

        } else if (source instanceof SourceWithOffset) {
            addColumns(columns, ((SourceWithOffset) source).getSource());

        } else if (source instanceof SqlSource) {
            final SqlSource sqlSource = (SqlSource) source;
            // The SQL query's column identifiers are paired positionally with the declared column
            // classes.
            addSqlColumns(
                    columns,
                    sqlSource.getSqlQuery().getColumns(),
                    sqlSource.getColumnClasses(),
                    sqlSource.getAlias());

        } else if (source instanceof TableSource) {
            final TableSource tableSource = (TableSource) source;
            addSqlColumns(columns, tableSource.getColumns(), tableSource.getColumnClasses(), tableSource.getAlias());

        } else if (source instanceof TemporaryTableSource) {
            final TemporaryTableSource temporaryTableSource = (TemporaryTableSource) source;
            addColumns(
                    columns,
                    temporaryTableSource.getColumnClasses().getColumnNames(),
                    temporaryTableSource.getColumnClasses().getColumnExpressions(),
                    temporaryTableSource.getAlias());

        } else if (source instanceof UnionSource) {
            final UnionSource unionSource = (UnionSource) source;
            // Each union part is typed independently, recursing through this helper and not
            // through the TypeGetter cache.
            final List<ImmutableList<ColumnWithType>> unionPartsColumns = StreamSupport.stream(unionSource.getSources())
                    .map(this::getColumns)
                    .collect(Collectors.toList());
            // The first part fixes the column count and names. Without any part, get(0) throws.
            // Every other part must have at least as many columns, or cols.get(currentColumn)
            // throws.
            final ImmutableList<ColumnWithType> firstUnionPartColumns = unionPartsColumns.get(0);
            final Iterator<ResultClass> types = IntStreams.range(0, firstUnionPartColumns.size())
                    .mapToObj(currentColumn -> {
                        // Merges one column position across parts, ignoring untyped entries. For
                        // example, part 1 gives (INTEGER, null) and part 2 gives (INTEGER,
                        // STRING), so the union types are INTEGER and STRING.
                        Set<ResultClass> resultClasses = StreamSupport.stream(unionPartsColumns)
                                .<ColumnWithType>map(cols -> cols.get(currentColumn))
                                .map(ColumnWithType::getType)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toSet());
                        if (resultClasses.isEmpty()) {
                            return null;
                        } else if (resultClasses.size() == 1) {
                            return resultClasses.iterator().next();
                        } else {
                            // Two different non-null types at one position make the union column
                            // ambiguous. Because the iterator is lazy, this is raised while the
                            // columns are being appended.
                            throw new SourceException("Invalid types " + resultClasses
                                    + " in column " + currentColumn + " of " + unionSource);
                        }
                    })
                    .iterator();
            // Only the first part's bare column names are kept, requalified with the union's
            // alias.
            addColumnsResultClass(
                    columns,
                    StreamSupport.stream(firstUnionPartColumns)
                            .map(ColumnWithType::getColumn)
                            .map(ColumnSourceExpression::getColumnName)
                            .iterator(),
                    types,
                    unionSource.getAlias());

        } else if (source instanceof XodusSource) {
            final XodusSource xodusSource = (XodusSource) source;
            addColumns(
                    columns,
                    xodusSource.getColumns().getColumnNames(),
                    Lists.transform(xodusSource.getColumns().getColumnExpressions(), ColumnNameAndClass::getColumnClass),
                    xodusSource.getAlias());
        } else if (source instanceof TvfSource) {
            final TvfSource tvfSource = (TvfSource) source;
            // Uses the table-valued function's declared columns and their result classes directly.
            for (ITableValuedFunction.Column column : tvfSource.getFunction().getColumns()) {
                columns.add(new ColumnWithType(
                        SourceExpressions.column(tvfSource.getAlias(), column.getName()),
                        column.getResultClass()));
            }
        } else {
            // Any source kind not matched above is rejected, and the message names its class.
            throw new SourceException(String.format("Can't add columns of %s %s", source.getClass(), source));
        }
    }

    /**
     * Converts each SqlIdentifier to a SourceIdentifier by name, so SQL and table sources share
     * the class-based path.
     */
    private static void addSqlColumns(
            final ImmutableList.Builder<ColumnWithType> columns,
            final List<SqlIdentifier> columnNames,
            final List<Class<?>> columnClasses,
            final SourceIdentifier alias) {
        addColumns(
                columns,
                StreamSupport
                        .stream(columnNames)
                        .map(SqlIdentifier::getName)
                        .map(SourceIdentifier::sourceName)
                        .iterator(),
                columnClasses.iterator(),
                alias);
    }


    private static void addColumns(
            final ImmutableList.Builder<ColumnWithType> columns,
            final Iterable<SourceIdentifier> columnNames,
            final Iterable<Class<?>> columnClasses,
            final SourceIdentifier alias) {
        addColumns(columns, columnNames.iterator(), columnClasses.iterator(), alias);
    }

    /**
     * Maps the classes lazily, so each class is converted only when its name is consumed.
     */
    private static void addColumns(
            final ImmutableList.Builder<ColumnWithType> columns,
            final Iterator<SourceIdentifier> columnNames,
            final Iterator<Class<?>> columnClasses,
            final SourceIdentifier alias) {
        addColumnsResultClass(
                columns,
                columnNames,
                Iterators.transform(columnClasses, GetColumnsHelper::toResultClass),
                alias);
    }

    private static void addColumnsResultClass(
            final ImmutableList.Builder<ColumnWithType> columns,
            final Iterator<SourceIdentifier> columnNames,
            final Iterator<ResultClass> columnClasses,
            final SourceIdentifier alias) {
        // The loop is driven by names. Types left over after the last name are never read.
        while (columnNames.hasNext()) {
            // Each name needs a matching type. With three names and two types, the third name
            // fails this check.
            Preconditions.checkState(columnClasses.hasNext());
            columns.add(new ColumnWithType(
                    SourceExpressions.column(alias, columnNames.next()),
                    columnClasses.next()));
        }
    }


    @Nullable
    private static ResultClass toResultClass(final Class<?> cls) {
        // Void.class marks an unknown type and is represented as null instead of being passed to
        // resultClassFromType.
        if (cls == Void.class)
        {
            return null;
        }
        return ResultType.resultClassFromType(cls);
    }

}
