/*
 * Rewrites a source tree so that each NoSqlSourcePrecursor becomes a concrete Xodus, Nitrite or
 * fixed-data source that exposes only the columns the query reads. A first pass,
 * CollectUsedColumnsVisitor, notes whether any precursor exists and gathers the requested
 * name-and-class pairs of column precursor expressions per precursor alias. When a precursor was
 * found, a second pass, CreateNoSqlSourceVisitor, replaces each precursor with a real source built
 * from that map and each column precursor expression with a plain column reference. Both the new
 * source's column names and the rewritten references come from getColumnName, which is what makes
 * them match.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.util.VoidSourceAggregator;
import com._1c.dmf.nosql.ConvertHelper;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.NitriteSource;
import com._1c.dmf.source.source.NoSqlFixedSource;
import com._1c.dmf.source.source.NoSqlSourcePrecursor;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.XodusSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.StreamSupport;

public class CreateNoSqlSourceOptimizer implements ISourceOptimizer {
    @Override
    public Source optimizeSource(Source source) {
        CollectUsedColumnsVisitor findCommonSqlSourceIdVisitor = new CollectUsedColumnsVisitor();
        findCommonSqlSourceIdVisitor.visit(source);

        if (!findCommonSqlSourceIdVisitor.hasNoSqlSourcePrecursor()) {
            // With no precursor the same instance is returned untouched and the collected map is
            // dropped.
            return source;
        } else {
            return new CreateNoSqlSourceVisitor(findCommonSqlSourceIdVisitor.getColumnsByAlias()).visit(source);
        }
    }

    private static class CollectUsedColumnsVisitor extends VoidSourceAggregator {
        /**
         * Keyed by precursor alias; the sets drop duplicate requests, so a column read twice with
         * the same class yields one entry.
         */
        private final Map<SourceIdentifier, Set<ColumnNameAndClass>> columnsByAlias = Maps.newHashMap();
        private boolean hasNoSqlSourcePrecursor = false;

        @Override
        public Void visit(Source source) {
            // Returns without calling super, so nothing inside a precursor is walked; only the
            // flag is recorded.
            if (source instanceof NoSqlSourcePrecursor) {
                hasNoSqlSourcePrecursor = true;
                return null;
            }

            return super.visit(source);
        }

        public Map<SourceIdentifier, Set<ColumnNameAndClass>> getColumnsByAlias() {
            return columnsByAlias;
        }

        public boolean hasNoSqlSourcePrecursor() {
            return hasNoSqlSourcePrecursor;
        }

        @Override
        protected Void visitNoSqlColumnPrecursorSourceExpression(
                SourceIdentifier sourcePrecursorAlias,
                ColumnNameAndClass columnNameAndClass) {
            // Creates the set on the first request for an alias and adds to it afterwards.
            java8.util.Maps.computeIfAbsent(columnsByAlias, sourcePrecursorAlias, k -> Sets.newHashSet())
                    .add(columnNameAndClass);
            return null;
        }
    }

    private static class CreateNoSqlSourceVisitor extends NonCloningSqlSourceVisitor {
        private final Map<SourceIdentifier, Set<ColumnNameAndClass>> columnsByAlias;

        private CreateNoSqlSourceVisitor(Map<SourceIdentifier, Set<ColumnNameAndClass>> columnsByAlias) {
            Preconditions.checkNotNull(columnsByAlias, "columnsByAlias must not be null");
            this.columnsByAlias = columnsByAlias;
        }

        @Override
        public Source visit(Source source) {
            // Each precursor is swapped for a source of the matching concrete store type; any
            // other wrapped type raises SourceException instead of being passed through.
            if (source instanceof NoSqlSourcePrecursor) {
                NoSqlSourcePrecursor noSqlSourcePrecursor = (NoSqlSourcePrecursor)source;
                if (noSqlSourcePrecursor.getSource() instanceof XodusSource) {
                    return createNoSqlSource(noSqlSourcePrecursor.getAlias(), (XodusSource)noSqlSourcePrecursor.getSource());
                } else if (noSqlSourcePrecursor.getSource() instanceof NitriteSource) {
                    return createNoSqlSource(noSqlSourcePrecursor.getAlias(), (NitriteSource)noSqlSourcePrecursor.getSource());
                } else if (noSqlSourcePrecursor.getSource() instanceof NoSqlFixedSource) {
                    return createNoSqlSource(noSqlSourcePrecursor.getAlias(), (NoSqlFixedSource)noSqlSourcePrecursor.getSource());
                } else {
                    throw new SourceException(String.format(
                            "Can't convert NoSqlSourcePrecursor of %s", noSqlSourcePrecursor.getSource().getClass()));
                }
            }

            return super.visit(source);
        }

        /**
         * Builds the name list and the column list in one loop so that position i in both refers
         * to the same column; the order is the collection's iteration order, and an empty
         * collection gives no columns.
         */
        private static OrderedColumns<ColumnNameAndClass> getColumns(Collection<ColumnNameAndClass> usedColumns) {
            ImmutableList.Builder<SourceIdentifier> namesBuilder = ImmutableList.builderWithExpectedSize(usedColumns.size());
            ImmutableList.Builder<ColumnNameAndClass> columnsBuilder = ImmutableList.builderWithExpectedSize(usedColumns.size());
            for (ColumnNameAndClass columnNameAndClass : usedColumns) {
                namesBuilder.add(getColumnName(columnNameAndClass));
                columnsBuilder.add(columnNameAndClass);
            }
            return Sources.orderedColumns(namesBuilder.build(), columnsBuilder.build());
        }

        /**
         * An alias whose columns were never read maps to an empty set and so gets a source with no
         * columns; store id, filter and order are copied from the precursor's source.
         */
        private Source createNoSqlSource(SourceIdentifier alias, XodusSource source) {
            return Sources.xodusSource(
                    alias,
                    source.getNoSqlStoreId(),
                    getColumns(java8.util.Maps.getOrDefault(columnsByAlias, alias, Collections.emptySet())),
                    source.getFilter(),
                    source.getOrder());
        }

        private Source createNoSqlSource(SourceIdentifier alias, NitriteSource source) {
            return Sources.nitriteSource(
                    alias,
                    source.getNoSqlStoreId(),
                    getColumns(java8.util.Maps.getOrDefault(columnsByAlias, alias, Collections.emptySet())),
                    source.getFilter(),
                    source.getOrder());
        }

        private Source createNoSqlSource(SourceIdentifier alias, NoSqlFixedSource source) {
            // Copies the set into a list so the cell index used in every row and the column-name
            // order below stay the same.
            List<ColumnNameAndClass> usedColumns = Lists.newArrayList(
                    java8.util.Maps.getOrDefault(columnsByAlias, alias, Collections.emptySet()));

            // No documents: returns an empty source whose columns are column references for every
            // requested name, keeping the expected shape with no rows.
            if (source.getDocuments().isEmpty()) {
                ImmutableList.Builder<ColumnSourceExpression> columnsBuilder =
                        ImmutableList.builderWithExpectedSize(usedColumns.size());
                StreamSupport.stream(usedColumns)
                        .map(CreateNoSqlSourceVisitor::getColumnName)
                        .map(name -> SourceExpressions.column(alias, name))
                        .forEach(columnsBuilder::add);
                return Sources.emptySource(columnsBuilder.build());
            } else if (usedColumns.isEmpty()) {
                return Sources.fixedDataSource(
                        alias,
                        Sources.columns("unused"),
                        Collections.nCopies(source.getDocuments().size(), new Object[]{ null }));
            } else {
                ImmutableList.Builder<Object[]> dataBuilder =
                        ImmutableList.builderWithExpectedSize(source.getDocuments().size());
                for (NoSqlFixedSource.Document document : source.getDocuments()) {
                    Object[] newRow = new Object[usedColumns.size()];
                    for (int i = 0; i < usedColumns.size(); ++i) {
                        // Each cell is the document's value for the column name, converted from
                        // its stored form, and is kept only if it is an instance of the requested
                        // class; otherwise, including when the converted value is null, the cell
                        // is null, so a column requested as BigDecimal over a document holding
                        // another type yields null.
                        Object value = ConvertHelper.convertFromNoSql(document.getValues().get(usedColumns.get(i).getColumnName()));
                        if (usedColumns.get(i).getColumnClass().isInstance(value)) {
                            newRow[i] = value;
                        } else {
                            newRow[i] = null;
                        }
                    }
                    dataBuilder.add(newRow);
                }

                ImmutableList.Builder<SourceIdentifier> columnsBuilder =
                        ImmutableList.builderWithExpectedSize(usedColumns.size());
                // Names come from the same list order as the cells, so column i names cell i of
                // every row.
                StreamSupport.stream(usedColumns)
                        .map(CreateNoSqlSourceVisitor::getColumnName)
                        .forEach(columnsBuilder::add);

                return Sources.fixedDataSource(alias, columnsBuilder.build(), dataBuilder.build());
            }
        }

        @Override
        protected SourceExpression visitNoSqlColumnPrecursorSourceExpression(
                SourceIdentifier sourcePrecursorAlias,
                ColumnNameAndClass columnNameAndClass) {
            // Points at the precursor alias with the derived name, the same name the replacement
            // source gave this column.
            return SourceExpressions.column(sourcePrecursorAlias, getColumnName(columnNameAndClass));
        }

        /**
         * Appends the text of the requested result type to the column name, so the same stored
         * field read as two different classes becomes two distinct columns.
         */
        private static SourceIdentifier getColumnName(ColumnNameAndClass columnNameAndClass) {
            return SourceIdentifier.sourceName(columnNameAndClass.getColumnName() +
                    ResultType.resultClassFromType(columnNameAndClass.getColumnClass()).toString());
        }
    }
}
