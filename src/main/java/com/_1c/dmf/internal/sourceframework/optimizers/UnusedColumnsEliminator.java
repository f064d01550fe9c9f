/*
 * Removes columns that nothing references from nested sources in a source tree, in two passes.
 * GetColumnsVisitor first walks the whole tree. It records which nested aliases may be narrowed
 * and, for each alias, the set of column names that aliased column expressions reference.
 * EliminateColumnsVisitor then walks the same tree and, at each narrowable alias, rebuilds that
 * source with only the referenced columns, kept in their original order. Both passes read the same
 * two collections, which the collector owns and clears at the start of each optimizeSource call.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.util.VoidSourceAggregator;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TableSource;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnusedColumnsEliminator implements ISourceOptimizer {

    /**
     * Shared across optimizeSource calls. Each call resets it first, so its collections describe
     * only the most recently optimized source.
     */
    private final GetColumnsVisitor getColumnsVisitor = new GetColumnsVisitor();

    @Override
    public Source optimizeSource(Source source) {
        // Clearing first stops aliases and columns from a previously optimized source carrying
        // over into this one.
        getColumnsVisitor.reset();
        getColumnsVisitor.visit(source);
        // The rewrite visitor holds the collector's live collections, not copies, so it must
        // finish before the collector is reset again.
        return new EliminateColumnsVisitor(
                getColumnsVisitor.getConvertibleAliases(),
                getColumnsVisitor.getUsedColumnByAlias())
                .visit(source);
    }

    /**
     * Collection pass. isSourceConvertible is true while the walk is below an outer aliased
     * source, where a nested aliased source may lose its unreferenced columns.
     */
    private static final class GetColumnsVisitor extends VoidSourceAggregator {
        private final Set<SourceIdentifier> convertibleAliases = Sets.newHashSet();
        private final Map<SourceIdentifier, Set<SourceIdentifier>> usedColumnByAlias = Maps.newHashMap();
        private boolean isSourceConvertible = false;

        private GetColumnsVisitor() {
        }

        private void reset() {
            convertibleAliases.clear();
            usedColumnByAlias.clear();
            isSourceConvertible = false;
        }

        public Set<SourceIdentifier> getConvertibleAliases() {
            return convertibleAliases;
        }

        public Map<SourceIdentifier, Set<SourceIdentifier>> getUsedColumnByAlias() {
            return usedColumnByAlias;
        }

        @Override
        public Void visit(Source source) {
            // Distinct and union results depend on every column of their inputs. The flag is
            // therefore switched off for their subtree and restored afterwards, so aliases
            // directly inside them are not recorded as convertible.
            if (source instanceof DistinctSource || source instanceof UnionSource) {
                if (isSourceConvertible) {
                    isSourceConvertible = false;
                    super.visit(source);
                    isSourceConvertible = true;
                    return null;
                } else {
                    return super.visit(source);
                }
            } else if (source instanceof AliasedSource) {
                // Already below an outer aliased source, this alias is recorded as narrowable, and
                // the walk continues through the fall-through with the flag still on.
                if (isSourceConvertible) {
                    convertibleAliases.add(((AliasedSource) source).getAlias());
                } else if (!(source instanceof RowNumeratorSource)) {
                    isSourceConvertible = true;
                    super.visit(source);
                    isSourceConvertible = false;
                    return null;
                }
            }
            return super.visit(source);
        }

        @Override
        protected Void visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
            // Runs for every aliased column reference, whatever the flag; a repeated column is
            // stored once. Example: references t.a, t.b, t.a yield t -> {a, b}.
            java8.util.Maps.computeIfAbsent(
                    usedColumnByAlias,
                    sourceAlias,
                    k -> Sets.newHashSet()
            )
                    .add(columnName);
            return null;
        }
    }

    /**
     * Rewrite pass. A source whose alias was recorded as convertible is rebuilt from its used
     * columns; every other source goes to super.visit.
     */
    private static final class EliminateColumnsVisitor extends NonCloningSqlSourceVisitor {

        private final Set<SourceIdentifier> convertibleAliases;
        private final Map<SourceIdentifier, Set<SourceIdentifier>> usedColumnByAlias;

        private EliminateColumnsVisitor(
                Set<SourceIdentifier> convertibleAliases,
                Map<SourceIdentifier, Set<SourceIdentifier>> usedColumnByAlias) {
            Preconditions.checkNotNull(convertibleAliases, "convertibleAliases must not be null");
            Preconditions.checkNotNull(usedColumnByAlias, "usedColumnByAlias must not be null");
            this.convertibleAliases = convertibleAliases;
            this.usedColumnByAlias = usedColumnByAlias;
        }

        @Override
        public Source visit(Source source) {
            if (source instanceof AliasedSource) {
                SourceIdentifier alias = ((AliasedSource) source).getAlias();
                if (convertibleAliases.contains(alias)) {
                    // A convertible alias that no expression references gets an empty set. Most
                    // keepColumns variants then keep a single column, and a row numerator is
                    // dropped.
                    Set<SourceIdentifier> usedColumns = java8.util.Maps.getOrDefault(
                            usedColumnByAlias,
                            alias,
                            Collections.emptySet()
                    );
                    return keepColumns(source, usedColumns);
                }
            }
            return super.visit(source);
        }

        /*
          It is guaranteed that every column in 'usedColumns' belongs to 'source'
         */
        private Source keepColumns(Source source, Set<SourceIdentifier> usedColumns) {
            // Dispatches by concrete type. Any other source type is returned as is, without
            // visiting its children.
            if (source instanceof CustomSource) {
                return keepColumns((CustomSource) source, usedColumns);
            } else if (source instanceof FixedDataSource) {
                return keepColumns((FixedDataSource) source, usedColumns);
            } else if (source instanceof ProjectionSource) {
                return keepColumns((ProjectionSource) source, usedColumns);
            } else if (source instanceof RowNumeratorSource) {
                return keepColumns((RowNumeratorSource) source, usedColumns);
            } else if (source instanceof SimpleGroupBySource) {
                return keepColumns((SimpleGroupBySource) source, usedColumns);
            } else if (source instanceof SqlSource) {
                return keepColumns((SqlSource) source, usedColumns);
            } else if (source instanceof TableSource) {
                return keepColumns((TableSource) source, usedColumns);
            } else {
                return source;
            }
        }

        private static Source keepColumns(CustomSource source, Set<SourceIdentifier> usedColumns) {
            // Equal counts mean every column is used, given that the used set holds only this
            // source's columns, so no rebuild is needed.
            if (source.getColumns().size() == usedColumns.size()) {
                return source;
            }
            return Sources.customSource(
                    source.getAlias(),
                    source.getCustomSourceId(),
                    keepOrderedColumns(source.getColumns(), usedColumns, true),
                    source.getExternalExpressions(),
                    source.getCustomFilterExpression(),
                    source.getCustomData());
        }

        private static Source keepColumns(FixedDataSource source, Set<SourceIdentifier> usedColumns) {
            if (source.getColumns().size() == usedColumns.size()) {
                return source;
            }

            if (usedColumns.isEmpty()) {
                // We need at least one column
                usedColumns = Collections.singleton(source.getColumns().get(0));
            }

            // Indices follow the source's column order, not the set's iteration order. Example:
            // columns [a, b, c] with used {c, a} give indices [0, 2], so row [1, 2, 3] becomes [1,
            // 3].
            List<Integer> usedIndices = Lists.newArrayListWithCapacity(usedColumns.size());
            ImmutableList.Builder<SourceIdentifier> newColumns =
                    ImmutableList.builderWithExpectedSize(usedColumns.size());
            for (int i = 0; i < source.getColumns().size(); ++i) {
                if (usedColumns.contains(source.getColumns().get(i))) {
                    usedIndices.add(i);
                    newColumns.add(source.getColumns().get(i));
                }
            }

            ImmutableList.Builder<Object[]> newData = ImmutableList.builderWithExpectedSize(source.getData().size());
            for (Object[] row : source.getData()) {
                // Each new row holds only the kept positions, so every row shrinks to the width of
                // the new column list.
                Object[] newRow = new Object[usedIndices.size()];
                for (int i = 0; i < usedIndices.size(); ++i) {
                    newRow[i] = row[usedIndices.get(i)];
                }
                newData.add(newRow);
            }

            return Sources.fixedDataSource(
                    source.getAlias(),
                    newColumns.build(),
                    newData.build());
        }

        private Source keepColumns(ProjectionSource source, Set<SourceIdentifier> usedColumns) {
            // Unlike the leaf variants, a projection has a child, so both branches keep visiting
            // below it; only the projected column list is trimmed.
            if (source.getColumns().size() == usedColumns.size()) {
                return super.visit(source);
            }

            return Sources.projectionSource(
                    source.getAlias(),
                    visit(source.getSource()),
                    keepOrderedColumns(source.getColumns(), usedColumns, true));
        }

        private Source keepColumns(RowNumeratorSource source, Set<SourceIdentifier> usedColumns) {
            // When no column of this alias is referenced, the row numerator is replaced by its
            // visited child, removing the numbering step. Otherwise it is kept whole.
            if (usedColumns.isEmpty()) {
                return visit(source.getSource());
            } else {
                return super.visit(source);
            }
        }

        private Source keepColumns(SimpleGroupBySource source, Set<SourceIdentifier> usedColumns) {
            // The used set may name both group-by keys and aggregates, so "all used" compares
            // against the sum of both counts. Keys are always kept and only aggregates are
            // filtered. Because the set may also hold keys, its size is not the kept count, so
            // builders are not presized. Example: keys {k}, aggregates {s, c}, used {k, s} keeps k
            // and s.
            if (source.getGroupByColumns().size() + source.getColumns().size() == usedColumns.size()) {
                return super.visit(source);
            }

            return Sources.groupBySource(
                    source.getAlias(),
                    visit(source.getSource()),
                    keepOrderedColumns(source.getColumns(), usedColumns, false),
                    source.getGroupByColumns(),
                    source.getHaving());
        }

        private static Source keepColumns(SqlSource source, Set<SourceIdentifier> usedColumns) {
            // Only a plain SELECT is narrowed; any other query type is returned unchanged.
            if (!(source.getSqlQuery() instanceof SelectOperator)) {
                return source;
            }
            SelectOperator selectOperator = (SelectOperator) source.getSqlQuery();
            if (selectOperator.isDistinct()) {
                // it is equivalent to inner distinct
                return source;
            }

            if (usedColumns.isEmpty()) {
                // We need at least one column
                usedColumns = Collections.singleton(SourceIdentifier.sourceName(
                        selectOperator.getSelectList().get(0).getColumnName().getName()));
            }

            // The empty-set substitution runs before this check, so a one-column select with no
            // referenced column is returned unchanged.
            if (selectOperator.getSelectList().size() == usedColumns.size()) {
                return source;
            }

            ImmutableList.Builder<ColumnAssignment> newSelectList =
                    ImmutableList.builderWithExpectedSize(usedColumns.size());
            ImmutableList.Builder<Class<?>> newColumnClasses =
                    ImmutableList.builderWithExpectedSize(usedColumns.size());
            // Select-list entries and column classes are parallel lists, so both are filtered by
            // the same index. Names are matched via SourceIdentifier.sourceName of each column's
            // name.
            for (int i = 0; i < selectOperator.getSelectList().size(); ++i) {
                ColumnAssignment columnAssignment = selectOperator.getSelectList().get(i);
                if (usedColumns.contains(SourceIdentifier.sourceName(columnAssignment.getColumnName().getName()))) {
                    newSelectList.add(columnAssignment);
                    newColumnClasses.add(source.getColumnClasses().get(i));
                }
            }

            // Every clause except the select list is carried over from the original query, along
            // with params and the source id.
            return Sources.sqlSource(
                    source.getAlias(),
                    SqlOperators.select(
                            newSelectList.build(),
                            selectOperator.getTableSource(),
                            selectOperator.getWhereCondition(),
                            SqlOperators.groupBy(selectOperator.getGroupBy()),
                            selectOperator.getHaving(),
                            selectOperator.getOrderBy(),
                            selectOperator.isDistinct(),
                            selectOperator.getLimit(),
                            selectOperator.getSkip()),
                    newColumnClasses.build(),
                    source.getParams(),
                    source.getSqlSourceId());
        }

        private static Source keepColumns(TableSource source, Set<SourceIdentifier> usedColumns) {
            if (source.getColumns().size() == usedColumns.size()) {
                return source;
            }

            ImmutableList.Builder<SqlIdentifier> newColumns;
            ImmutableList.Builder<Class<?>> newColumnClasses;

            if (usedColumns.isEmpty()) {
                // We need at least one column
                newColumns = ImmutableList.<SqlIdentifier>builderWithExpectedSize(1)
                        .add(source.getColumns().get(0));
                newColumnClasses = ImmutableList.<Class<?>>builderWithExpectedSize(1)
                        .add(source.getColumnClasses().get(0));
            } else {
                newColumns = ImmutableList.builderWithExpectedSize(usedColumns.size());
                newColumnClasses = ImmutableList.builderWithExpectedSize(usedColumns.size());
                // Table columns are SqlIdentifier values, so membership is tested by converting
                // each name with SourceIdentifier.sourceName. Names and classes stay paired by
                // index.
                for (int i = 0; i < source.getColumns().size(); ++i) {
                    SqlIdentifier columnName = source.getColumns().get(i);
                    if (usedColumns.contains(SourceIdentifier.sourceName(columnName.getName()))) {
                        newColumns.add(columnName);
                        newColumnClasses.add(source.getColumnClasses().get(i));
                    }
                }
            }

            return Sources.tableSource(
                    source.getAlias(),
                    source.getTableName(),
                    newColumns.build(),
                    newColumnClasses.build(),
                    source.getSqlSourceId());
        }

        /*
          Here we believe that 'usedColumns' belong to 'source'
         */
        private static <T> OrderedColumns<T> keepOrderedColumns(
                OrderedColumns<T> orderedColumns, Set<SourceIdentifier> usedColumns, boolean isSizeExpected) {

            if (usedColumns.isEmpty()) {
                // We need at least one column
                return Sources.orderedColumns(
                        ImmutableList.of(orderedColumns.getColumnNames().get(0)),
                        ImmutableList.of(orderedColumns.getColumnExpressions().get(0)));
            }

            // Presizing is only a capacity hint. Callers pass false when the used set may be
            // larger than the number of columns kept here.
            ImmutableList.Builder<SourceIdentifier> newColumnNames = isSizeExpected
                    ? ImmutableList.builderWithExpectedSize(usedColumns.size())
                    : ImmutableList.builder();
            ImmutableList.Builder<T> newColumnExpressions = isSizeExpected
                    ? ImmutableList.builderWithExpectedSize(usedColumns.size())
                    : ImmutableList.builder();
            // Names and expressions are filtered together by index, preserving the original column
            // order.
            for (int i = 0 ; i < orderedColumns.size(); ++i) {
                SourceIdentifier columnName = orderedColumns.getColumnNames().get(i);
                if (usedColumns.contains(columnName)) {
                    newColumnNames.add(columnName);
                    newColumnExpressions.add(orderedColumns.getColumnExpressions().get(i));
                }
            }
            return Sources.orderedColumns(newColumnNames.build(), newColumnExpressions.build());
        }
    }
}
