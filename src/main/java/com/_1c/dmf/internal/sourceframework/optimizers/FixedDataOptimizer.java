/*
 * Simplifies a source tree by evaluating expressions that do not depend on row data and by pruning
 * sub-sources that are known to yield no rows. FixedExpressionOptimizeVisitor folds constant
 * expressions through ConvertHelper, drops trivial filters, sort keys, limits, CASE branches and
 * AND/OR operands, and pushes equality filters into custom sources. It also replaces sub-sources
 * that provably yield no rows with EmptySource and records the aliases of their columns.
 * optimizeSource then alternates that pass with FixEmptySourceVisitor, which turns references to
 * the recorded aliases into NULL, re-folds the affected expressions and removes empty join sides.
 * The alias set is shared by reference between the two visitors, and the loop stops once a pass
 * records no aliases or the whole result is empty.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.AndExpressionSplitterBase;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ProjectionSourceEngine;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ScalarSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.types.TypeGetter;
import com._1c.dmf.internal.sourceframework.util.UsedAliasesCollector;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.AssertSourceExpression;
import com._1c.dmf.source.expression.BinarySourceExpression;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.CastArraySourceExpression;
import com._1c.dmf.source.expression.CastNumericSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.ComposeSourceExpression;
import com._1c.dmf.source.expression.ConstSourceExpression;
import com._1c.dmf.source.expression.CreateUUIDSourceExpression;
import com._1c.dmf.source.expression.EqSourceExpression;
import com._1c.dmf.source.expression.FunctionSourceExpression;
import com._1c.dmf.source.expression.GuardedValueSourceExpression;
import com._1c.dmf.source.expression.NullSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.EmptySource;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.temporal.ChronoField;

/**
 * Этот оптимизатор предназначен для оптимизации выражений, которые содержат константные значения, либо выражения, не
 * зависящие от колонок выборки.
 *
 */
public class FixedDataOptimizer
        implements ISourceOptimizer {

    /**
     * Supplies settings, custom source descriptions and database types to the expression visitor.
     */
    private final ISourceBaseContext context;

    public FixedDataOptimizer(final ISourceBaseContext context) {
        Preconditions.checkNotNull(context, "context must not be null");
        this.context = context;
    }

    @Override
    public Source optimizeSource(Source source) {
        // Both visitors are built once per call from the source as passed in, so their TypeGetter
        // and function builders describe the original tree, not the rewritten ones produced by
        // later passes.
        final FixedExpressionOptimizeVisitor fixedExpressionOptimizeVisitor =
                new FixedExpressionOptimizeVisitor(this.context, source);
        final FixEmptySourceVisitor fixEmptySourceVisitor = new FixEmptySourceVisitor(this.context.getSettings(),
                source);

        // prepare must run before every visit, because ConvertHelper and the empty-source flag
        // stack read their top frames and fail on empty lists.
        fixedExpressionOptimizeVisitor.prepare();
        source = fixedExpressionOptimizeVisitor.visit(source);
        if (!(source instanceof EmptySource)) {
            // Each round feeds the aliases recorded by the last expression pass to the fix pass,
            // then folds again. The loop ends when a pass records no new empty-source aliases or
            // the whole tree has collapsed into an EmptySource.
            while (!(source instanceof EmptySource) &&
                    !fixedExpressionOptimizeVisitor.getEmptySourceAliases().isEmpty()) {
                // The set handed over is the live field of the expression visitor, not a copy; it
                // stays valid only until the prepare call two lines below clears it, so the fix
                // pass must finish first.
                fixEmptySourceVisitor.prepare(fixedExpressionOptimizeVisitor.getEmptySourceAliases());
                source = fixEmptySourceVisitor.visit(source);
                fixedExpressionOptimizeVisitor.prepare();
                source = fixedExpressionOptimizeVisitor.visit(source);
            }
        }
        return source;
    }

    /**
     * Result classes that are never folded into a constant, even when every operand is constant.
     * Membership is tested with getClass, so subclasses of these classes are not matched.
     */
    private static final Set<Class<? extends SourceExpression>> INCONVERTIBLE_EXPRESSIONS = ImmutableSet.of(
            CastNumericSourceExpression.class, CastArraySourceExpression.class,
            ComposeSourceExpression.class, CreateUUIDSourceExpression.class, FunctionSourceExpression.class,
            AssertSourceExpression.class, GuardedValueSourceExpression.class);

    /**
     * Этот визитор предназначен для конвертации выражений и постановки константных значений.
     *
     */
    private static class FixedExpressionOptimizeVisitor
            extends NonCloningSqlSourceVisitor {

        private final ISourceBaseContext context;

        /**
         * Wraps each expression visit with an attempt to evaluate it to a constant; built with
         * convertAll set to true, so every expression is a folding candidate.
         */
        private final ConvertHelper convertHelper;

        /**
         * Built once from the original source; used to list the columns of rewritten sub-sources
         * when they are turned into empty sources, and to type sort keys.
         */
        private final TypeGetter typeGetter;

        /**
         * Source aliases of the columns of every empty source created or visited during the
         * current pass; optimizeSource reads it to decide whether another round is needed.
         */
        private final Set<SourceIdentifier> emptySourceAliases;

        /**
         * One flag per expression nesting level, with a root frame added by prepare; the top flag
         * says whether a sub-source may still be replaced by an EmptySource. Once a frame turns
         * false it stays false until it is popped.
         */
        private final List<Boolean> canCreateEmptySourceStack;

        /**
         * A NULL cast to boolean; recognised through equals and treated as FALSE in filters, join
         * conditions and CASE conditions. NULL comparisons and createBooleanConstant(null) produce
         * the same shape.
         */
        private static final BooleanSourceExpression BOOLEAN_NULL =
                SourceExpressions.castToBool(SourceExpressions.null_());

        FixedExpressionOptimizeVisitor(final ISourceBaseContext context, final Source source) {
            Preconditions.checkNotNull(context, "context must not be null");
            this.context = context;
            // The super::visit references call the base visitor's dispatch rather than the
            // overrides in this class, so ConvertHelper can call them without re-entering
            // visit(SourceExpression) and recursing without end.
            this.convertHelper = ConvertHelper.create(context.getSettings(), source, true, super::visit,
                    super::visit);
            this.typeGetter = TypeGetter.create(source);
            this.emptySourceAliases = Sets.newHashSet();
            this.canCreateEmptySourceStack = Lists.newArrayList();
        }

        /**
         * Resets ConvertHelper's stacks, forgets aliases recorded by the previous pass and pushes
         * a root frame that allows empty sources.
         */
        private void prepare() {
            this.convertHelper.prepare();
            this.emptySourceAliases.clear();
            this.canCreateEmptySourceStack.clear();
            this.canCreateEmptySourceStack.add(true);
        }

        /**
         * Returns the live set, which the next prepare call clears.
         */
        public Set<SourceIdentifier> getEmptySourceAliases() {
            return this.emptySourceAliases;
        }

        @Override
        public Source visit(Source source) {
            // В отличие от других источников фильтрованный источник может иметь много вложенностей, по этой причине
            // для него сделана особая обработка по всем вложенным фильтрованным источникам за один вызов. Это нужно для
            // того, чтобы можно было единообразно и удобно получить все условия фильтрации.
            if (source instanceof FilteredSource) {
                // Its tryTransform returns null for every expression; the conditions gathered by
                // process are read back through getLeftExpressions.
                final SimpleAndCollector simpleAndCollector = new SimpleAndCollector();
                do {
                    final FilteredSource filteredSource = (FilteredSource)source;
                    // Conditions are taken from the outermost filter inward, so the first list
                    // element belongs to the outermost FilteredSource.
                    simpleAndCollector.process(filteredSource.getFilter());
                    source = filteredSource.getSource();
                }
                while (source instanceof FilteredSource);

                // Java evaluates arguments left to right, so the innermost non-filtered source is
                // visited before any condition. A table or SQL source on a database that forbids
                // empty sources therefore clears the flag before the conditions are checked.
                return visitFilteredSource(visit(source),
                        StreamSupport.stream(simpleAndCollector.getLeftExpressions())
                                .map(this::visit)
                                .collect(Collectors.toList()));
            }

            return super.visit(source);
        }

        @Override
        protected Source visitDistinctSource(final Source visitedSource) {
            // A DISTINCT directly under this one is stripped, so DISTINCT over DISTINCT collapses
            // into one.
            final Source clonedSource = removeDistinct(visitedSource);
            if (clonedSource instanceof UnionSource) {
                final UnionSource unionSource = (UnionSource)clonedSource;
                // A UNION ALL under DISTINCT becomes a plain UNION, which already deduplicates, so
                // no DISTINCT wrapper is needed; a plain UNION is returned unchanged for the same
                // reason.
                if (unionSource.isAll()) {
                    return Sources.unionSource(unionSource.getAlias(), false, unionSource.getSources());
                } else {
                    return unionSource;
                }
            } else if (clonedSource instanceof EmptySource) {
                return clonedSource;
            }

            return super.visitDistinctSource(clonedSource);
        }

        @Override
        protected Source visitEmptySource(final List<SourceExpression> visitedColumns) {
            // Each visited column is cast to ColumnSourceExpression, so an empty source reached
            // here must expose plain column expressions; their aliases are recorded like those of
            // sources this visitor creates.
            this.saveEmptySourceAliases(Lists.transform(visitedColumns, ColumnSourceExpression.class::cast));
            return super.visitEmptySource(visitedColumns);
        }

        private Source visitFilteredSource(Source visitedSource, List<BooleanSourceExpression> filters) {
            if (visitedSource instanceof EmptySource) {
                return visitedSource;
            }

            // An ordering directly under the filters is lifted above them, so the conditions sit
            // on the inner source itself (which the CustomSource check below needs). Example:
            // Filter(Order(Custom)) is rebuilt as Order(Filter(Custom)).
            ImmutableList<OrderedSource.OrderBy> order = null;
            if (visitedSource instanceof OrderedSource) {
                final OrderedSource orderedSource = (OrderedSource)visitedSource;
                visitedSource = orderedSource.getSource();
                order = orderedSource.getOrder();
            }

            // Constant conditions are settled first: TRUE conditions are removed and a FALSE one
            // empties the whole source. The list is edited in place, so it must be mutable.
            for (int i = 0; i < filters.size(); ++i) {
                BooleanSourceExpression filter = filters.get(i);
                // NULL в фильтрах рассматривается как FALSE
                if (BOOLEAN_NULL.equals(filter)) {
                    filter = SourceExpressions.constant(false);
                }
                if (filter instanceof BooleanConstSourceExpression) {
                    if (!((BooleanConstSourceExpression)filter).getValue()) {
                        // When allowed, a constant FALSE turns the whole filtered source into an
                        // EmptySource with the inner source's columns, and the remaining
                        // conditions are not examined.
                        if (this.canCreateEmptySource()) {
                            return this.createEmptySource(this.typeGetter.getColumns(visitedSource));
                        }
                        // When empty sources are forbidden, every other condition is discarded and
                        // the source is kept behind the single condition FALSE.
                        filters = Lists.newArrayList(SourceExpressions.constant(false));
                        break;
                    } else {
                        // A TRUE condition is removed by moving the last element into slot i and
                        // shrinking the list; --i makes the loop re-check the moved element.
                        // Example: [a, TRUE, b] becomes [a, b] and b is checked at i = 1. The
                        // order of the conditions is not preserved.
                        filters.set(i, filters.get(filters.size() - 1));
                        filters.remove(filters.size() - 1);
                        --i;
                    }
                }
            }

            if (visitedSource instanceof CustomSource) {
                final CustomSource customSource = (CustomSource)visitedSource;

                // Each set lists columns that, when all bound by equality, can be handed to the
                // custom source as its own filter.
                final List<Set<SourceIdentifier>> possibleFilters =
                        this.context.getCustomSources().get(customSource.getCustomSourceId())
                                .getFilterableColumns();

                // Equality pushdown runs only once per custom source: a source that already
                // carries a custom filter expression is left alone.
                if (customSource.getCustomFilterExpression() == null && !possibleFilters.isEmpty()) {
                    final Set<SourceIdentifier> filterableColumns = Sets.newHashSet();
                    // Each equality may qualify through either side; a side counts only when it is
                    // a column of this custom source and the opposite side does not reference that
                    // source.
                    StreamSupport.stream(filters).filter(EqSourceExpression.class::isInstance)
                            .map(EqSourceExpression.class::cast)
                            .forEach(filter -> {
                                filterableColumns.add(
                                        getFilterableColumnName(customSource.getAlias(), filter.getLeftExpression(),
                                                filter.getRightExpression()));
                                filterableColumns.add(
                                        getFilterableColumnName(customSource.getAlias(), filter.getRightExpression(),
                                                filter.getLeftExpression()));
                            });
                    // getFilterableColumnName returns null for sides that do not qualify; removing
                    // null leaves only real column names.
                    filterableColumns.remove(null);

                    // нужно найти в возможных фильтрах настроек совпадения со значениями в фильтрах запроса
                    Set<SourceIdentifier> usedFilter = null;
                    for (final Set<SourceIdentifier> possibleFilter : possibleFilters) {
                        // The intersection size equals the set size exactly when every column of
                        // the setting is bound in the query. Example: settings [{a, b}, {c}] with
                        // query equalities on a and c give filterable columns {a, c}; {a, b}
                        // fails, {c} matches and is used. An empty set in the settings matches any
                        // query.
                        if (Sets.intersection(possibleFilter, filterableColumns).size() == possibleFilter.size()) {
                            // A copy is taken because tryAddToCustomFilterExpression removes
                            // columns from it as they are consumed.
                            usedFilter = Sets.newHashSet(possibleFilter);
                            break;
                        }
                    }
                    if (usedFilter != null) {
                        final ImmutableList.Builder<SourceIdentifier> filterColumnNames = ImmutableList.builder();
                        final ImmutableList.Builder<SourceExpression> filterValues = ImmutableList.builder();

                        // Every equality on a remaining column of the matched set is moved into the
                        // custom filter. Each column is taken at most once, because
                        // tryAddToCustomFilterExpression removes it from the matched set. A
                        // moved equality leaves the filter list by the same swap-and-shrink as
                        // above.
                        for (int i = 0; i < filters.size(); ++i) {
                            if (filters.get(i) instanceof EqSourceExpression) {
                                final EqSourceExpression eqSourceExpression =
                                        (EqSourceExpression)filters.get(i);
                                boolean usedThisFilter = false;
                                if (eqSourceExpression.getLeftExpression() instanceof ColumnSourceExpression &&
                                        tryAddToCustomFilterExpression(filterColumnNames, filterValues,
                                                customSource.getAlias(),
                                                usedFilter, (ColumnSourceExpression)eqSourceExpression.getLeftExpression(),
                                                eqSourceExpression.getRightExpression())) {
                                    usedThisFilter = true;
                                }
                                if (eqSourceExpression.getRightExpression() instanceof ColumnSourceExpression &&
                                        tryAddToCustomFilterExpression(filterColumnNames, filterValues,
                                                customSource.getAlias(),
                                                usedFilter, (ColumnSourceExpression)eqSourceExpression.getRightExpression(),
                                                eqSourceExpression.getLeftExpression())) {
                                    usedThisFilter = true;
                                }

                                if (usedThisFilter) {
                                    filters.set(i, filters.get(filters.size() - 1));
                                    filters.remove(filters.size() - 1);
                                    --i;
                                }
                            }
                        }

                        // The rebuilt custom source keeps its alias, id, columns, external
                        // expressions and custom data, and receives the moved equalities as
                        // name-value pairs in matching positions.
                        visitedSource =
                                Sources.customSource(customSource.getAlias(), customSource.getCustomSourceId(),
                                        customSource.getColumns(), customSource.getExternalExpressions(),
                                        Sources.orderedColumns(filterColumnNames.build(), filterValues.build()),
                                        customSource.getCustomData());
                    }
                }
            }

            Source filteredSource = visitedSource;
            // Filters are wrapped from the last condition to the first, so the first condition
            // ends up outermost. Example: [f0, f1] gives Filter(Filter(source, f1), f0).
            for (int i = filters.size() - 1; i >= 0; --i) {
                filteredSource = Sources.filteredSource(filteredSource, filters.get(i));
            }

            // Any ordering lifted off the inner source earlier is put back above the rebuilt
            // filters.
            if (order == null) {
                return filteredSource;
            } else {
                return Sources.orderedSource(filteredSource, order);
            }
        }

        /**
         * Returns true when the expression does not reference the given alias, so the value can be
         * computed without reading rows of that source.
         */
        private static boolean notUsing(final SourceIdentifier sourceAlias, final SourceExpression expression) {
            final UsedAliasesCollector usedAliasesCollector = new UsedAliasesCollector();
            usedAliasesCollector.visit(expression);
            return !usedAliasesCollector.getUsedAliases().contains(sourceAlias);
        }

        /**
         * Returns the column name when the expression is a column of the given alias and the other
         * side is independent of that alias; otherwise returns null.
         */
        @Nullable
        private static SourceIdentifier getFilterableColumnName(final SourceIdentifier sourceAlias,
                final SourceExpression expression, final SourceExpression otherExpression) {
            if (expression instanceof ColumnSourceExpression) {
                final ColumnSourceExpression columnSourceExpression = (ColumnSourceExpression)expression;
                if (columnSourceExpression.getSourceAlias().equals(sourceAlias) &&
                        notUsing(sourceAlias, otherExpression)) {
                    return columnSourceExpression.getColumnName();
                }
            }
            return null;
        }

        @Nullable
        private static boolean tryAddToCustomFilterExpression(
                final ImmutableList.Builder<SourceIdentifier> filterColumnNames,
                final ImmutableList.Builder<SourceExpression> filterValues,
                final SourceIdentifier sourceAlias, final Set<SourceIdentifier> columnsToFilter,
                final ColumnSourceExpression column, final SourceExpression valueExpression) {
            // A column qualifies once: after its name and value are appended to the parallel
            // builders, it is removed from columnsToFilter, so a second equality on the same
            // column stays an ordinary filter.
            if (column.getSourceAlias().equals(sourceAlias) &&
                    columnsToFilter.contains(column.getColumnName()) &&
                    notUsing(sourceAlias, valueExpression)) {
                filterColumnNames.add(column.getColumnName());
                filterValues.add(valueExpression);
                columnsToFilter.remove(column.getColumnName());
                return true;
            }
            return false;
        }

        @Override
        protected Source visitLimitedSource(final Source visitedSource, final int limit) {
            // если мы пытаемся ограничить пустой источник, отбросим лимит
            if (visitedSource instanceof EmptySource) {
                return visitedSource;
            }

            // A limit of zero yields no rows, so the source becomes empty when the current frame
            // allows it; otherwise the limit is kept.
            if (limit == 0 && this.canCreateEmptySource()) {
                return this.createEmptySource(this.typeGetter.getColumns(visitedSource));
            }

            if (visitedSource instanceof ProjectionSource) {
                // попробуем перекинуть ограничение вглубь, под проекцию, чтобы оптимизация прошла нормально даже если
                // вокруг выборки есть проекция, например, по причине скрытия внутренней структуры выборки (такое может
                // возникнуть, если выборка - подзапрос)
                final ProjectionSource projectionSource = (ProjectionSource)visitedSource;
                // The limit is moved under the projection without visiting the result again.
                // Example: Limit(Proj p(S), 10) becomes Proj p(Limit(S, 10)).
                return Sources.projectionSource(projectionSource.getAlias(),
                        Sources.limitedSource(projectionSource.getSource(), limit), projectionSource.getColumns());
            }

            return super.visitLimitedSource(visitedSource, limit);
        }

        @Override
        protected Source visitOrderedSource(final Source visitedSourceParam,
                final List<VisitedOrderBy<SourceExpression>> visitedOrderParam) {
            // если сортируем по постоянной колонке или пустому источнику, лучше выкинуть сортировку
            if (visitedSourceParam instanceof EmptySource) {
                return visitedSourceParam;
            }

            Source visitedSource = visitedSourceParam;
            // An ordering directly under this one is discarded, since the outer ordering replaces
            // it.
            if (visitedSource instanceof OrderedSource) {
                visitedSource = ((OrderedSource)visitedSource).getSource();
            }

            // если сортировки зависящие от колонок есть, то ведь может быть сортировка, никак не зависящая от этих
            // колонок, например, order by (1=2) desc. Надо удалить их все
            final List<VisitedOrderBy<SourceExpression>> filteredOrder =
                    StreamSupport.stream(visitedOrderParam)
                            .filter(visitedOrderBy -> !(visitedOrderBy.getVisitedColumn() instanceof ConstSourceExpression))
                            .filter(visitedOrderBy -> !(visitedOrderBy.getVisitedColumn() instanceof BooleanConstSourceExpression))
                            .filter(visitedOrderBy -> this.typeGetter.getType(visitedOrderBy.getVisitedColumn()) != null)
                            .collect(Collectors.toList());

            // With no sort key left, the source is returned unordered; any inner ordering removed
            // above is gone as well.
            if (filteredOrder.isEmpty()) {
                return visitedSource;
            }

            if (visitedSource instanceof ProjectionSource) {
                // попробуем перекинуть сортировку вглубь, под проекцию, чтобы оптимизация прошла нормально даже если
                // вокруг выборки есть проекция, например, по причине скрытия внутренней структуры выборки (такое может
                // возникнуть, если выборка - подзапрос)
                final ProjectionSource projectionSource = (ProjectionSource)visitedSource;
                // Push-down under a projection requires every remaining key to be a column of the
                // projection's own alias.
                if (StreamSupport.stream(filteredOrder).map(VisitedOrderBy::getVisitedColumn)
                        .allMatch(sortExpression -> sortExpression instanceof ColumnSourceExpression &&
                                ((ColumnSourceExpression)sortExpression).getSourceAlias()
                                        .equals(projectionSource.getAlias()))) {
                    final ImmutableMap<SourceIdentifier, Integer> columnsMap =
                            ProjectionSourceEngine.buildColumnsMap(projectionSource.getColumns().getColumnNames());
                    // Each key's projected column must itself be a plain column, so the same
                    // ordering can be stated on the inner source.
                    if (StreamSupport.stream(filteredOrder).map(VisitedOrderBy::getVisitedColumn)
                            .map(ColumnSourceExpression.class::cast)
                            .map(ColumnSourceExpression::getColumnName)
                            .map(columnsMap::get)
                            .map(index -> projectionSource.getColumns().getColumnExpressions().get(index))
                            .allMatch(expression -> expression instanceof ColumnSourceExpression)) {
                        // Each key is replaced by the projection's expression at the same index.
                        // Example: Proj p(x := t.a) ordered by p.x becomes Proj p(Order(S, t.a))
                        // with the sort direction kept.
                        final Source orderedSource = Sources.orderedSource(projectionSource.getSource(),
                                ImmutableList.copyOf(StreamSupport.stream(filteredOrder)
                                        .map(orderItem -> {
                                            final ColumnSourceExpression column =
                                                    (ColumnSourceExpression)orderItem.getVisitedColumn();
                                            final Integer index = columnsMap.get(column.getColumnName());
                                            return Sources.orderBy(
                                                    projectionSource.getColumns().getColumnExpressions().get(index),
                                                    orderItem.getOrder());
                                        }).iterator()));
                        return Sources.projectionSource(projectionSource.getAlias(), orderedSource,
                                projectionSource.getColumns());
                    }
                }
            }

            return super.visitOrderedSource(visitedSource, filteredOrder);
        }

        @Override
        protected Source visitJoinedSources(final JoinedSources.JoinType type, Source visitedLeft,
                Source visitedRight, final BooleanSourceExpression condition,
                final boolean lateral) {
            // КОМПИЛЯТОР РАССМАТРИВАЕТ NULL ЗНАЧЕНИЕ КАК БУЛЕВА ЛОЖЬ
            final boolean joinOnFalse = BOOLEAN_NULL.equals(condition) ||
                    (condition instanceof BooleanConstSourceExpression &&
                            !((BooleanConstSourceExpression)condition).getValue());

            // This local is assigned only when evaluation reaches the joinOnFalse disjunct, that
            // is, when neither side was already found empty for the join type; it stays false
            // otherwise and is read only when joinOnFalse holds.
            boolean canCreateEmptySource = false;
            // если мы пытаемся присоединить пустой источник к левому, лучше
            // выбросить присоединение,
            // но нельзя этого делать для внешних присоединений
            if (visitedLeft instanceof EmptySource &&
                    (type.equals(JoinedSources.JoinType.INNER) || type.equals(JoinedSources.JoinType.LEFT)) ||
                    // если мы пытаемся присоединить правый пустой источник, лучше
                    // выбросить присоединение,
                    // но нельзя этого делать для внешних присоединений
                    visitedRight instanceof EmptySource &&
                            (type.equals(JoinedSources.JoinType.INNER) || type.equals(JoinedSources.JoinType.RIGHT)) ||
                    joinOnFalse && (canCreateEmptySource = this.canCreateEmptySource()) &&
                            type.equals(JoinedSources.JoinType.INNER)) {
                // The column list is taken from a join with a FALSE condition, so the empty source
                // exposes the combined columns of both sides.
                return this.createEmptySource(
                        this.typeGetter.getColumns(
                                Sources.joinedSources(type, visitedLeft, visitedRight,
                                        SourceExpressions.constant(false), lateral)));
            }

            if (joinOnFalse) {
                // For a LEFT or RIGHT join on FALSE, the side that can never match is replaced
                // with an empty source and the join is kept; recording its aliases lets the fix
                // pass turn its columns into NULL and drop it. Other join types keep their
                // condition. When empty sources are forbidden, the join is kept with the condition
                // normalised to FALSE.
                if (canCreateEmptySource) {
                    if (type.equals(JoinedSources.JoinType.LEFT)) {
                        visitedRight = this.createEmptySource(this.typeGetter.getColumns(visitedRight));
                    } else if (type.equals(JoinedSources.JoinType.RIGHT)) {
                        visitedLeft = this.createEmptySource(this.typeGetter.getColumns(visitedLeft));
                    }
                } else {
                    // this.canCreateEmptySource() == false
                    // нельзя отбрасывать соединение
                    return super.visitJoinedSources(type, visitedLeft, visitedRight,
                            SourceExpressions.constant(false), lateral);
                }
            }

            return super.visitJoinedSources(type, visitedLeft, visitedRight, condition, lateral);
        }

        @Override
        protected Source visitProjectionSource(SourceIdentifier alias, Source visitedSource,
                VisitedOrderedColumns<SourceExpression> columns) {
            // The projection is built first so its columns are visited; when the input was empty,
            // its column list is still needed for the empty replacement.
            final Source clonedSource = super.visitProjectionSource(alias, visitedSource, columns);

            // The check uses the visited input, not the rebuilt projection, and does not consult
            // the empty-source flag.
            if (visitedSource instanceof EmptySource) {
                return this.createEmptySource(this.typeGetter.getColumns(clonedSource));
            }
            return clonedSource;
        }

        @Override
        protected Source visitRowNumeratorSource(SourceIdentifier alias, Source visitedSource,
                List<SourceExpression> windows, SourceExpression startNumber) {
            if (visitedSource instanceof EmptySource) {
                // The empty replacement lists the row-number column under this source's alias
                // first, followed by the input's columns.
                return createEmptySource(ImmutableList.copyOf(
                        Iterables.concat
                                (Collections.singletonList(SourceExpressions.column(alias, SourceIdentifier.rowNumber())),
                                        ((EmptySource)visitedSource).getColumns())));
            }
            return super.visitRowNumeratorSource(alias, visitedSource, windows, startNumber);
        }

        @Override
        protected Source visitSourceWithOffset(Source visitedSource, int offset) {
            if (visitedSource instanceof EmptySource) {
                return visitedSource;
            }
            return super.visitSourceWithOffset(visitedSource, offset);
        }

        @Override
        protected Source visitUnionSource(SourceIdentifier alias, boolean all,
                List<Source> visitedSources) {
            // Members are flattened into this list; empty members are skipped in both branches.
            final List<Source> newSources = Lists.newArrayList();
            if (all) {
                // если объединение все, можно раскрыть все подчиненные объединения все
                for (Source source : visitedSources) {
                    if (source instanceof UnionSource) {
                        final UnionSource unionSource = (UnionSource)source;
                        if (unionSource.isAll()) {
                            // A nested UNION ALL inside a UNION ALL is inlined without its empty
                            // members; a nested plain UNION stays one member, since inlining it
                            // would drop its deduplication.
                            newSources.addAll(StreamSupport.stream(unionSource.getSources())
                                    .filter(s -> !(s instanceof EmptySource))
                                    .collect(Collectors.toList()));
                        } else {
                            newSources.add(unionSource);
                        }
                    } else {
                        // если это не объединение, удаляем пустые источники
                        if (!(source instanceof EmptySource)) {
                            newSources.add(source);
                        }
                    }
                }
            } else {
                // если объединение не все, можно раскрыть все подчиненные объединения,
                // а так же удалить дистинкт
                for (Source source : visitedSources) {
                    if (source instanceof UnionSource) {
                        final UnionSource unionSource = (UnionSource)source;
                        // Inside a plain UNION, any nested union is inlined whatever its all flag,
                        // and a DISTINCT directly on a member is removed, because the outer union
                        // deduplicates anyway.
                        newSources.addAll(StreamSupport.stream(unionSource.getSources())
                                .map(FixedExpressionOptimizeVisitor::removeDistinct)
                                .filter(s -> !(s instanceof EmptySource))
                                .collect(Collectors.toList()));
                    } else {
                        // если это не объединение, удаляем пустые источники
                        if (!(source instanceof EmptySource)) {
                            newSources.add(removeDistinct(source));
                        }
                    }
                }
            }

            if (newSources.isEmpty()) {
                // When every member was empty, the result is an empty source carrying the first
                // visited source's column names under the union's alias.
                return createEmptySource(
                        StreamSupport.stream(((EmptySource)visitedSources.get(0)).getColumns())
                                .map(ColumnSourceExpression::getColumnName)
                                .map(name -> SourceExpressions.column(alias, name))
                                .collect(Collectors.toList()));
            } else if (newSources.size() == 1) {
                // A single remaining member is wrapped in a projection under the union's alias
                // that exposes its columns unchanged. Example: UNION ALL(A, empty) becomes Proj
                // alias(A); a plain UNION also adds a DISTINCT through visitDistinctSource.
                final Source onlySource = newSources.get(0);
                final List<ColumnSourceExpression> columns = typeGetter.getColumns(onlySource);
                final ImmutableList.Builder<SourceIdentifier> namesBuilder =
                        ImmutableList.builderWithExpectedSize(columns.size());
                namesBuilder.addAll(StreamSupport.stream(columns)
                        .map(ColumnSourceExpression::getColumnName).iterator());
                final ProjectionSource projectionSource =
                        Sources.projectionSource(alias, onlySource,
                                Sources.orderedColumns(namesBuilder.build(), ImmutableList.copyOf(columns)));
                if (all) {
                    return projectionSource;
                } else {
                    return this.visitDistinctSource(projectionSource);
                }
            }

            return super.visitUnionSource(alias, all, newSources);
        }

        @Override
        protected Source visitSimpleGroupBySource(SourceIdentifier alias, Source visitedSource,
                VisitedOrderedColumns<SourceAggregateFunction> columns,
                VisitedOrderedColumns<SourceExpression> groupByColumns,
                BooleanSourceExpression visitedHaving) {
            // Only grouped aggregation over an empty input yields no rows; without group keys the
            // aggregate still returns one row, so that case is kept.
            if (visitedSource instanceof EmptySource && !groupByColumns.getColumnNames().isEmpty()) {
                return createEmptySource(typeGetter.getColumns(super.visitSimpleGroupBySource(alias, visitedSource,
                        columns, groupByColumns, visitedHaving)));
            }
            return super.visitSimpleGroupBySource(alias, visitedSource, columns, groupByColumns, visitedHaving);
        }

        @Override
        protected Source visitSqlSource(SourceIdentifier alias, SqlOperator visitedSelectQuery,
                List<Class<?>> columnClasses,
                List<VisitedParamInfo<SourceExpression>> params, SqlSourceId sqlSourceId) {
            // The database type is checked before the base visit, so the flag change affects later
            // checks in the same frame.
            this.onSqlSourceVisit(sqlSourceId);
            return super.visitSqlSource(alias, visitedSelectQuery, columnClasses, params, sqlSourceId);
        }

        @Override
        protected Source visitTableSource_(SourceIdentifier alias, SqlIdentifier visitedTableName,
                List<SqlIdentifier> visitedColumns,
                List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
            this.onSqlSourceVisit(sqlSourceId);
            return super.visitTableSource_(alias, visitedTableName, visitedColumns, columnClasses, sqlSourceId);
        }

        private void onSqlSourceVisit(final SqlSourceId sqlSourceId) {
            final DatabaseType dbType = this.context.getDbType(sqlSourceId);
            // A missing database type, POSTGRESQL or DBENG8 forbids empty sources in the current
            // frame; the flag then travels outward as frames are popped.
            if (dbType == null || DatabaseType.POSTGRESQL.equals(dbType) || DatabaseType.DBENG8.equals(dbType)) {
                this.canCreateEmptySourceStack
                        .set(this.canCreateEmptySourceStack.size() - 1, false);
            }
        }

        private static Source removeDistinct(final Source source) {
            if (source instanceof DistinctSource) {
                return ((DistinctSource)source).getSource();
            }
            return source;
        }

        @Override
        public SourceExpression visit(final SourceExpression expression) {
            // Each expression visit opens a flag frame, so a SQL or table source reached inside it
            // (for example in a scalar subquery) clears that frame, and the change is passed to
            // the enclosing frame when it closes.
            this.updateStacksBeforeVisit();
            final SourceExpression result = this.convertHelper
                    .visitWithConversionAttempt(expression, expression instanceof BooleanSourceExpression);
            this.updateStacksAfterVisit();
            return result;
        }

        @Override
        public BooleanSourceExpression visit(final BooleanSourceExpression expression) {
            this.updateStacksBeforeVisit();
            final BooleanSourceExpression result = (BooleanSourceExpression)this.convertHelper
                    .visitWithConversionAttempt(expression, true);
            this.updateStacksAfterVisit();
            return result;
        }

        private void updateStacksBeforeVisit() {
            this.canCreateEmptySourceStack.add(true);
        }

        private void updateStacksAfterVisit() {
            // A cleared frame clears its parent before it is removed, so a single forbidden source
            // disables empty sources in every enclosing frame up to the root.
            if (!this.canCreateEmptySourceStack.get(this.canCreateEmptySourceStack.size() - 1)) {
                this.canCreateEmptySourceStack.set(this.canCreateEmptySourceStack.size() - 2, false);
            }
            this.canCreateEmptySourceStack.remove(this.canCreateEmptySourceStack.size() - 1);
        }

        @Override
        protected SourceExpression visitConstSourceExpression(final Object value) {
            // A Boolean constant is turned into BooleanConstSourceExpression, the form that the
            // filter, join, AND, OR and CASE rules test for.
            if (value instanceof Boolean) {
                return SourceExpressions.constant(((Boolean)value).booleanValue());
            }

            return super.visitConstSourceExpression(value);
        }

        @Override
        protected SourceExpression visitScalarSourceExpression(
                final Source visitedSource) {
            // tryEvaluateSource returns an engine only when the sub-source uses no connections;
            // evaluation against an InapplicableRow then either yields the value or marks the row
            // as failed.
            final ISourceEngine source = convertHelper.tryEvaluateSource(visitedSource);
            if (source != null) {
                // если в scalar источнике не используются внешние подключения, пробуем извлечь из него значение
                final InapplicableRow row = new InapplicableRow();
                final Object applied = new ScalarSourceExpressionFunction(source).apply(row);
                if (!row.isFailed()) {
                    // A null result becomes a NULL expression through createConstant.
                    return createConstant(applied);
                }
            }
            return super.visitScalarSourceExpression(visitedSource);
        }

        @Override
        protected SourceExpression visitUnaryPositiveSourceExpression(final SourceExpression visitedOperand) {
            // унарный плюс не меняет значения, убираем его
            return visitedOperand;
        }

        /*
         * Ветви с константно ложным (или NULL) условием отбрасываются; первая ветвь с константно истинным условием
         * становится веткой else, а все последующие ветви отбрасываются.
         */
        @Override
        protected SourceExpression visitCaseSourceExpression(
                final List<VisitedWhen<SourceExpression, BooleanSourceExpression>> visitedWhens,
                final @Nullable SourceExpression visitedElseExpression) {
            // Branches are rebuilt in order; newElseExpression may be replaced by the result of
            // the first constant TRUE branch.
            final List<VisitedWhen<SourceExpression, BooleanSourceExpression>> newWhens = Lists.newArrayList();
            SourceExpression newElseExpression = visitedElseExpression;

            for (final VisitedWhen<SourceExpression, BooleanSourceExpression> visitedWhen : visitedWhens) {
                if (!(visitedWhen.getVisitedCondition() instanceof BooleanConstSourceExpression)) {
                    // если условие не константное, добавим его
                    // КОМПИЛЯТОР РАССМАТРИВАЕТ NULL ЗНАЧЕНИЕ КАК БУЛЕВА ЛОЖЬ
                    if (!BOOLEAN_NULL.equals(visitedWhen.getVisitedCondition())) {
                        newWhens.add(visitedWhen);
                    }
                } else if (((BooleanConstSourceExpression)visitedWhen.getVisitedCondition()).getValue()) {
                    // если условие - константное выражение
                    // и это константное выражение в результате дает ИСТИНА,
                    // то удаляем все последующие выражения
                    newElseExpression = visitedWhen.getVisitedResult();
                    break;
                }

            }

            // последние ветви, результат которых совпадает с else, не нужны
            while (!newWhens.isEmpty() && newWhens.get(newWhens.size() - 1).getVisitedResult()
                    .equals(newElseExpression)) {
                newWhens.remove(newWhens.size() - 1);
            }

            // With no branch left, the else value is the result, or NULL when there is no else.
            if (newWhens.isEmpty()) {
                return newElseExpression == null ? SourceExpressions.null_() : newElseExpression;
            } else if (StreamSupport.stream(newWhens).map(VisitedWhen::getVisitedResult).distinct()
                    .count() == 1) {
                // When all remaining branches give the same result, the CASE collapses to it if
                // that result is NULL and there is no else, or if it equals the else. Example:
                // CASE WHEN x THEN NULL END becomes NULL.
                final SourceExpression sameResult = newWhens.get(0).getVisitedResult();
                if (newElseExpression == null && sameResult.equals(SourceExpressions.null_()) ||
                        sameResult.equals(newElseExpression)) {
                    return sameResult;
                }
            }
            return super.visitCaseSourceExpression(newWhens, newElseExpression);
        }

        @Override
        protected SourceExpression visitSearchedCaseSourceExpression(final SourceExpression visitedOperand,
                final List<VisitedSearchWhen<SourceExpression>> visitedWhens,
                final @Nullable SourceExpression visitedElseExpression) {
            // Only a constant operand can be matched at compile time; values are checked in order
            // and the first non-constant value stops the scan.
            if (visitedOperand instanceof BooleanConstSourceExpression ||
                    visitedOperand instanceof ConstSourceExpression) {
                final Object operand;

                if (visitedOperand instanceof BooleanConstSourceExpression) {
                    operand = ((BooleanConstSourceExpression)visitedOperand).getValue();
                } else {
                    operand = ((ConstSourceExpression)visitedOperand).getValue();
                }

                boolean ambiguous = false;
                for (final VisitedSearchWhen<SourceExpression> when : visitedWhens) {
                    if (!(when.getVisitedValue() instanceof ConstSourceExpression) &&
                            !(when.getVisitedValue() instanceof BooleanConstSourceExpression) &&
                            !(when.getVisitedValue() instanceof NullSourceExpression)) {
                        // there is no constant value in when, we couldn't definitely get if it is true
                        // so it is ambiguous result
                        ambiguous = true;
                        break;
                    }

                    // A NULL value matches neither check below and is passed over.
                    if (when.getVisitedValue() instanceof ConstSourceExpression) {
                        final ConstSourceExpression constSourceExpression =
                                (ConstSourceExpression)when.getVisitedValue();
                        // Matching uses Object.equals, so the value types must agree; Integer 1
                        // and Long 1 do not match. Example: CASE 2 WHEN 1 THEN 'a' WHEN 2 THEN 'b'
                        // END gives 'b'.
                        if (constSourceExpression.getValue().equals(operand)) {
                            return when.getVisitedResult();
                        }
                    }

                    // тот же случай, что и предыдущий, но для BooleanConstSourceExpression
                    if (when.getVisitedValue() instanceof BooleanConstSourceExpression) {
                        final BooleanConstSourceExpression constSourceExpression =
                                (BooleanConstSourceExpression)when.getVisitedValue();
                        if (operand.equals(constSourceExpression.getValue())) {
                            return when.getVisitedResult();
                        }
                    }
                }

                // A match before a non-constant value has already returned, so reaching here
                // unambiguous means no value matched. Example: CASE 3 WHEN 1 THEN 'a' END gives
                // NULL.
                if (!ambiguous) {
                    // in this case we have "switch" for constants, and none of the options matches the operand
                    return visitedElseExpression == null ? SourceExpressions.null_() : visitedElseExpression;
                }
            }

            return super.visitSearchedCaseSourceExpression(visitedOperand, visitedWhens, visitedElseExpression);
        }

        @Override
        protected SourceExpression visitCoalesceSourceExpression(final SourceExpression visitedExpression,
                final SourceExpression visitedIfNull) {
            // A NULL first argument reduces COALESCE to its fallback, and a constant first
            // argument to itself.
            if (visitedExpression instanceof NullSourceExpression) {
                return visitedIfNull;
            }

            if ((visitedExpression instanceof ConstSourceExpression) ||
                    (visitedExpression instanceof BooleanConstSourceExpression)) {
                return visitedExpression;
            }

            return super.visitCoalesceSourceExpression(visitedExpression, visitedIfNull);
        }

        @Override
        protected BooleanSourceExpression visitAndSourceExpression(final BooleanSourceExpression visitedLeft,
                final BooleanSourceExpression visitedRight) {
            BooleanSourceExpression visitedLeftTmp = visitedLeft;
            BooleanSourceExpression visitedRightTmp = visitedRight;

            // A constant right operand is swapped to the left so that one check covers both sides.
            if (visitedRight instanceof BooleanConstSourceExpression) {
                BooleanSourceExpression tmp = visitedLeftTmp;
                visitedLeftTmp = visitedRightTmp;
                visitedRightTmp = tmp;
            }

            // TRUE AND x gives x, and FALSE AND x gives FALSE. A boolean NULL is not a
            // BooleanConstSourceExpression, so it is not simplified here.
            if (visitedLeftTmp instanceof BooleanConstSourceExpression) {
                if (((BooleanConstSourceExpression)visitedLeftTmp).getValue()) {
                    return visitedRightTmp;
                }
                return visitedLeftTmp;
            }

            return super.visitAndSourceExpression(visitedLeftTmp, visitedRightTmp);
        }

        @Override
        protected BooleanSourceExpression visitOrSourceExpression(final BooleanSourceExpression visitedLeft,
                final BooleanSourceExpression visitedRight) {
            BooleanSourceExpression visitedLeftTmp = visitedLeft;
            BooleanSourceExpression visitedRightTmp = visitedRight;

            if (visitedRight instanceof BooleanConstSourceExpression) {
                BooleanSourceExpression tmp = visitedLeftTmp;
                visitedLeftTmp = visitedRightTmp;
                visitedRightTmp = tmp;
            }
            // TRUE OR x gives TRUE, and FALSE OR x gives x.
            if (visitedLeftTmp instanceof BooleanConstSourceExpression) {
                if (((BooleanConstSourceExpression)visitedLeftTmp).getValue()) {
                    return visitedLeftTmp;
                } else {
                    return visitedRightTmp;
                }
            }

            return super.visitOrSourceExpression(visitedLeftTmp, visitedRightTmp);
        }

        @Override
        protected BooleanSourceExpression visitEqSourceExpression(final SourceExpression visitedLeft,
                final SourceExpression visitedRight) {
            // Comparing with TRUE reduces to the other side cast to boolean, and comparing with
            // FALSE to its negation. Example: x = FALSE becomes NOT(bool(x)).
            if (visitedLeft instanceof BooleanConstSourceExpression) {
                if (((BooleanConstSourceExpression)visitedLeft).getValue()) {
                    return SourceExpressions.castToBool(visitedRight);
                } else {
                    return SourceExpressions.not(SourceExpressions.castToBool(visitedRight));
                }
            }
            if (visitedRight instanceof BooleanConstSourceExpression) {
                if (((BooleanConstSourceExpression)visitedRight).getValue()) {
                    return SourceExpressions.castToBool(visitedLeft);
                } else {
                    return SourceExpressions.not(SourceExpressions.castToBool(visitedLeft));
                }
            }
            // КОМПИЛЯТОР РАССМАТРИВАЕТ NULL ЗНАЧЕНИЕ КАК БУЛЕВА ЛОЖЬ
            if (visitedLeft instanceof NullSourceExpression || visitedRight instanceof NullSourceExpression) {
                // Any comparison with NULL gives the boolean NULL, which the filter, join and CASE
                // code treat as FALSE.
                return BOOLEAN_NULL;
            }
            return super.visitEqSourceExpression(visitedLeft, visitedRight);
        }

        @Override
        protected BooleanSourceExpression visitNeqSourceExpression(final SourceExpression visitedLeft,
                final SourceExpression visitedRight) {
            if (visitedLeft instanceof BooleanConstSourceExpression ||
                    visitedRight instanceof BooleanConstSourceExpression) {
                // The rewrite goes through this.visit, so the equality rule above and constant
                // folding apply. Example: x <> TRUE becomes NOT(bool(x)).
                return this.visit(SourceExpressions.not(SourceExpressions.eq(visitedLeft, visitedRight)));
            }
            return super.visitNeqSourceExpression(visitedLeft, visitedRight);
        }

        @Override
        protected SourceExpression visitDateAddSourceExpression(ChronoField part, SourceExpression visitedNumber,
                SourceExpression visitedDate) {

            // Adding a NULL amount to a date gives NULL, whatever the date is.
            if (visitedNumber instanceof NullSourceExpression) {
                return SourceExpressions.null_();
            }

            return super.visitDateAddSourceExpression(part, visitedNumber, visitedDate);
        }

        /**
         * Reads the top frame, which covers the expression currently being visited, or the root
         * when no expression is open.
         */
        private boolean canCreateEmptySource() {
            return this.canCreateEmptySourceStack.get(this.canCreateEmptySourceStack.size() - 1);
        }

        private EmptySource createEmptySource(final List<ColumnSourceExpression> columns) {
            // Every created empty source records its column aliases, which tells optimizeSource to
            // run another round.
            this.saveEmptySourceAliases(columns);
            return Sources.emptySource(columns);
        }

        private void saveEmptySourceAliases(final List<ColumnSourceExpression> columns) {
            StreamSupport.stream(columns)
                    .map(ColumnSourceExpression::getSourceAlias)
                    .forEach(this.emptySourceAliases::add);
        }
    }

    /**
     * Этот визитор предназначен для визита выражений с целью удаления таковых, которые содержат ссылки на пустые
     * источники.
     *
     */
    private static class FixEmptySourceVisitor
            extends NonCloningSqlSourceVisitor {

        /**
         * The alias set shared with the expression visitor, assigned by prepare; it is null until
         * prepare runs.
         */
        private Set<SourceIdentifier> emptySourceAliases;

        private final ConvertHelper convertHelper;

        private FixEmptySourceVisitor(final ISourceSettings settings, final Source source) {
            // convertAll is false, so folding is attempted only where allowConversion has been
            // called, that is, in expressions that read a column of an empty source, and in their
            // parents once those fold.
            this.convertHelper = ConvertHelper.create(settings, source, false, super::visit, super::visit);
        }

        /**
         * Must be called before each visit; it resets the conversion stacks and takes the current
         * alias set without copying it.
         */
        public void prepare(final Set<SourceIdentifier> emptySourceAliases) {
            this.convertHelper.prepare();
            this.emptySourceAliases = emptySourceAliases;
        }

        @Override
        public Source visit(final Source source) {
            // Any empty source is replaced with a column-less one; visitJoinedSources below then
            // drops it from joins.
            if (source instanceof EmptySource) {
                return Sources.emptySource(ImmutableList.of());
            }
            return super.visit(source);
        }

        @Override
        public SourceExpression visit(final SourceExpression expression) {
            return this.convertHelper
                    .visitWithConversionAttempt(expression, expression instanceof BooleanSourceExpression);
        }

        @Override
        public BooleanSourceExpression visit(final BooleanSourceExpression expression) {
            return (BooleanSourceExpression)this.convertHelper.visitWithConversionAttempt(expression, true);
        }

        @Override
        protected Source visitJoinedSources(final JoinedSources.JoinType type, final Source visitedLeft,
                final Source visitedRight, final BooleanSourceExpression condition,
                final boolean lateral) {
            // A join side that became empty is dropped whatever the join type, leaving only the
            // other side; its columns have already been replaced with NULL in expressions.
            if (visitedLeft instanceof EmptySource) {
                return visitedRight;
            } else if (visitedRight instanceof EmptySource) {
                return visitedLeft;
            }
            return super.visitJoinedSources(type, visitedLeft, visitedRight, condition, lateral);
        }

        @Override
        protected SourceExpression visitAliasedColumnSourceExpression(final SourceIdentifier sourceAlias,
                final SourceIdentifier columnName) {
            // A reference to an empty source's column becomes NULL, and the frame is allowed to
            // fold. Example: for t.a + 1 with t empty, t.a becomes NULL, which allows the parent
            // to fold; the addition then has a NULL operand and becomes NULL.
            if (this.emptySourceAliases.contains(sourceAlias)) {
                this.convertHelper.allowConversion();
                return SourceExpressions.null_();
            }
            return super.visitAliasedColumnSourceExpression(sourceAlias, columnName);
        }

        @Override
        protected SourceExpression visitSubstringSourceExpression(final SourceExpression visitedBaseExpression,
                final SourceExpression startPosition, final SourceExpression length) {
            // A substring of NULL stays NULL, without visiting the position and length further.
            if (visitedBaseExpression instanceof NullSourceExpression) {
                return visitedBaseExpression;
            }
            return super.visitSubstringSourceExpression(visitedBaseExpression, startPosition, length);
        }
    }

    /**
     * Внутренний помощник для конвертации выражений в константы
     */
    private static final class ConvertHelper {

        /**
         * Compiles an expression into a function and reports whether the result reads row data or
         * uses connections.
         */
        private final FunctionBuilderWithInfo functionBuilder;

        /**
         * Frame flag meaning that every nested expression of the current expression ended as a
         * constant or NULL.
         */
        private final List<Boolean> convertibilityStack;

        /**
         * Frame flag meaning that folding may be tried for the current expression; it starts as
         * defaultConversion and can be raised by allowConversion or by a nested success.
         */
        private final List<Boolean> shouldTryConversionStack;

        private final Boolean defaultConversion;

        private final Function<SourceExpression, SourceExpression> superVisit;

        private final Function<BooleanSourceExpression, BooleanSourceExpression> superVisitBoolean;

        public static ConvertHelper create(ISourceSettings settings, Source source,
                boolean convertAll,
                Function<SourceExpression, SourceExpression> superVisit,
                Function<BooleanSourceExpression, BooleanSourceExpression> superVisitBoolean) {
            return new ConvertHelper(settings, source, convertAll, superVisit, superVisitBoolean);
        }

        private ConvertHelper(final ISourceSettings settings, final Source source,
                final Boolean defaultConversion,
                final Function<SourceExpression, SourceExpression> superVisit,
                final Function<BooleanSourceExpression, BooleanSourceExpression> superVisitBoolean) {
            Preconditions.checkNotNull(defaultConversion, "defaultConversion must not be null");
            Preconditions.checkNotNull(superVisit, "superVisit must not be null");
            Preconditions.checkNotNull(superVisitBoolean, "superVisitBoolean must not be null");
            this.functionBuilder = FunctionBuilderWithInfo.create(settings, source);
            this.convertibilityStack = Lists.newArrayList();
            this.shouldTryConversionStack = Lists.newArrayList();
            this.defaultConversion = defaultConversion;
            this.superVisit = superVisit;
            this.superVisitBoolean = superVisitBoolean;
        }

        /**
         * Pushes a base frame holding false/false, so the outermost expression has a parent frame
         * to write to; calling visitWithConversionAttempt before prepare fails on the size - 2
         * index.
         */
        public void prepare() {
            this.convertibilityStack.clear();
            this.convertibilityStack.add(false);
            this.shouldTryConversionStack.clear();
            this.shouldTryConversionStack.add(false);
        }

        public SourceExpression visitWithConversionAttempt(final SourceExpression expression,
                final boolean isBooleanSourceExpression) {
            // два стека: первый отмечает, что все подвыражения сконвертировались в константы, второй - что для
            // выражения разрешена попытка конвертации
            this.convertibilityStack.add(true);
            this.shouldTryConversionStack.add(this.defaultConversion);

            SourceExpression result = isBooleanSourceExpression ?
                    this.superVisitBoolean.apply((BooleanSourceExpression)expression) :
                    this.superVisit.apply(expression);

            // A constant, boolean constant or NULL result already counts as converted and needs no
            // evaluation.
            boolean conversionSucceed = (result instanceof ConstSourceExpression) ||
                    (result instanceof BooleanConstSourceExpression) ||
                    (result instanceof NullSourceExpression);
            // Folding is tried only when every nested expression was converted, the result class
            // is not in INCONVERTIBLE_EXPRESSIONS and the frame allows it. Example: in (1 + 2) *
            // t.a, 1 + 2 becomes 3, but t.a reads a row, so the product is left as is.
            if (!conversionSucceed &&
                    this.convertibilityStack.get(this.convertibilityStack.size() - 1) &&
                    !INCONVERTIBLE_EXPRESSIONS.contains(result.getClass()) &&
                    this.shouldTryConversionStack.get(this.shouldTryConversionStack.size() - 1)) {
                if (result instanceof BinarySourceExpression) {
                    final BinarySourceExpression binarySourceExpression =
                            (BinarySourceExpression)result;
                    // A binary expression with a NULL operand becomes NULL without evaluation.
                    // Example: t.a + NULL gives NULL.
                    if ((binarySourceExpression.getLeftExpression() instanceof NullSourceExpression) ||
                            (binarySourceExpression.getRightExpression() instanceof NullSourceExpression)) {
                        result = SourceExpressions.null_();
                        conversionSucceed = true;
                    }
                }

                if (!conversionSucceed) {
                    this.functionBuilder.reset();
                    final ISourceExpressionFunction function = this.functionBuilder.build(result);
                    // The function is evaluated only when it does not read source columns; a
                    // failed InapplicableRow leaves the expression unchanged.
                    if (!this.functionBuilder.isUsingSource()) {
                        final InapplicableRow row = new InapplicableRow();
                        final Object applied = function.apply(row);
                        if (!row.isFailed()) {
                            conversionSucceed = true;
                            // Boolean expressions are folded to boolean constants or a boolean
                            // NULL, so callers that cast the result to BooleanSourceExpression get
                            // the right shape.
                            result = isBooleanSourceExpression ? createBooleanConstant(applied) :
                                    createConstant(applied);
                        }
                    }
                }
            }

            if (!conversionSucceed) {
                // One unconverted nested expression blocks folding of the whole enclosing
                // expression.
                this.convertibilityStack.set(this.convertibilityStack.size() - 2, false);
            } else {
                // успешная конвертация при разрешённой попытке разрешает попытку конвертации и для внешнего выражения
                if (this.shouldTryConversionStack.get(this.shouldTryConversionStack.size() - 1)) {
                    // A conversion made while folding was allowed also allows folding of the
                    // parent; this is how a NULL from an empty-source column spreads outward in
                    // the fix pass.
                    this.shouldTryConversionStack.set(this.shouldTryConversionStack.size() - 2, true);
                }
            }

            this.convertibilityStack.remove(this.convertibilityStack.size() - 1);
            this.shouldTryConversionStack.remove(this.shouldTryConversionStack.size() - 1);

            return result;
        }

        @Nullable
        public ISourceEngine tryEvaluateSource(final Source source) {
            // The builder is reset so the connection flag reflects only this source.
            this.functionBuilder.reset();
            ISourceEngine result = this.functionBuilder.visit(source);
            if (!this.functionBuilder.isUsingConnections()) {
                return result;
            }
            return null;
        }

        public void allowConversion() {
            // Allows folding for the expression currently being visited, whatever
            // defaultConversion is.
            this.shouldTryConversionStack.set(this.shouldTryConversionStack.size() - 1, true);
        }
    }

    private static SourceExpression createConstant(final Object obj) {
        return (obj == null) ? SourceExpressions.null_() : SourceExpressions.constant(obj);
    }

    private static BooleanSourceExpression createBooleanConstant(final Object obj) {
        // A null value becomes a NULL cast to boolean; any other value is unboxed as a boolean.
        return (obj == null) ?
                SourceExpressions.castToBool(SourceExpressions.null_()) :
                SourceExpressions.constant((boolean)obj);
    }

    private static final class SimpleAndCollector
            extends AndExpressionSplitterBase<Void> {

        @Override
        protected Void tryTransform(final BooleanSourceExpression expression) {
            return null;
        }
    }
}
