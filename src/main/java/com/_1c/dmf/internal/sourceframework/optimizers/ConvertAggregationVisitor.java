/*
 * Pushes aggregation into generated SQL. While a source tree is walked, each aggregate function
 * over an SQL-backed source is marked as an SQL aggregate, using evaluators chosen by database
 * type. A group-by whose aggregates and grouping keys all convert is then folded into that SQL
 * source's select list, GROUP BY and HAVING. Group-by sources are visited through a cache,
 * visitingSourceAlias keeps a group-by from resolving its own columns while it is being visited,
 * and sourceToColumnMap lets later column references to a folded group-by resolve to its SQL
 * column markers. When folding is not possible, the group-by is rebuilt from the original
 * aggregate functions, and the two nested classes decide which HAVING parts SQL can take.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import static com._1c.dmf.internal.sourceframework.optimizers.Markers.createMarker;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Lists.transform;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.StreamSupport.stream;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.AndExpressionSplitterBase;
import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.optimizers.Markers.SqlAggregateFunctionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor.VisitedOrderedColumns;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sqlframework.visitor.ConstantDetector;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

class ConvertAggregationVisitor extends VisitorWithCurrentSource {
    private final ISourceBaseContext context;
    /**
     * Passed to every MarkVisitor and HavingExpressionProcessor created here, and handed to the
     * SimpleSqlOptimizeVisitor built for leftover HAVING conditions.
     */
    private final Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;
    /**
     * Looked up by alias whenever a column reference is met, so the referenced group-by gets
     * visited before its columns are resolved.
     */
    private final Map<SourceIdentifier, SimpleGroupBySource> groupBySources;
    /**
     * Visited result per group-by alias; while leftover HAVING conditions are visited it also
     * briefly maps the group-by's own alias to its SQL source.
     */
    private final Map<SourceIdentifier, Source> visitedSources;
    /**
     * Filled only when a group-by is folded into SQL: output column name to SQL column marker, in
     * select-list order of keys then aggregates; an alias with no entry resolves its columns
     * through the default path.
     */
    private final Map<SourceIdentifier, Map<SourceIdentifier, SourceExpression>> sourceToColumnMap;

    /**
     * Alias of the group-by being visited, or null; saved and restored around each nested visit so
     * a group-by never resolves its own columns through the cache while it is still being built.
     */
    private SourceIdentifier visitingSourceAlias;

    ConvertAggregationVisitor(Source currentSource, ISourceBaseContext context,
                              Map<SourceIdentifier, SqlSourceWrapper> aliasToSource,
                              Map<SourceIdentifier, SimpleGroupBySource> groupBySources) {
        super(currentSource);
        checkNotNull(context, "context must not be null");
        checkNotNull(aliasToSource, "aliasToSource must not be null");
        checkNotNull(groupBySources, "groupBySources must not be null");
        this.context = context;
        this.aliasToSource = aliasToSource;
        this.groupBySources = groupBySources;

        visitedSources = Maps.newHashMap();
        sourceToColumnMap = Maps.newHashMap();
        visitingSourceAlias = null;
    }

    @Override
    public Source visit(Source source) {
        // Group-by sources go through getVisitedSource, so a second visit of the same alias
        // returns the cached result instead of folding again.
        if (source instanceof SimpleGroupBySource) {
            return getVisitedSource((SimpleGroupBySource) source);
        } else {
            return super.visit(source);
        }
    }

    @Override
    public SourceExpression visit(SourceExpression expression) {
        // Expressions already turned into SQL markers are returned as they are rather than walked
        // and rebuilt.
        if (expression instanceof ISqlExpressionMarker) {
            return expression;
        } else {
            return super.visit(expression);
        }
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression) {
        // Same rule as for plain expressions: boolean expressions that are already SQL markers
        // stay untouched.
        if (expression instanceof ISqlExpressionMarker) {
            return expression;
        } else {
            return super.visit(expression);
        }
    }

    @Override
    public SourceAggregateFunction visit(SourceAggregateFunction aggregateFunction) {
        // The aggregate reads from the source beneath the current one; if that is itself a
        // group-by, its visited form is used, which may already be an SqlSourceWrapper after
        // folding.
        Source currentSource = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
        if (currentSource instanceof SimpleGroupBySource) {
            currentSource = getVisitedSource((SimpleGroupBySource) currentSource);
        }
        if (currentSource instanceof SqlSourceWrapper) {
            SqlSourceWrapper sqlSource = (SqlSourceWrapper) currentSource;
            // Only SQL-backed inputs get a marking attempt, with evaluators for the input's
            // database; for any other input the aggregate is returned unchanged.
            sqlSource.simplifyQuery(true, true);
            AggregateFunctionMarkHelper visitor = getVisitor(context.getDbType(sqlSource.getSqlSourceId()),
                    new MarkVisitor(sqlSource, context, aliasToSource, null, true),
                    sqlSource);
            return visitor.tryMark(aggregateFunction);
        }
        return aggregateFunction;
    }

    /**
     * A null database type, or any type other than the three listed, falls back to the common
     * evaluator map.
     */
    private static AggregateFunctionMarkHelper getVisitor(DatabaseType dbType, MarkVisitor markVisitor,
                                                          SqlSourceWrapper sqlSource) {
        Map<Class<?>, AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<?>> markEvaluators;
        if (dbType != null) {
            switch (dbType) {
                case MS_SQL_SERVER:
                    markEvaluators = MsSqlAggregateFunctionMarkEvaluators.MS_SQL_MARK_EVALUATORS_MAP;
                    break;
                case POSTGRESQL:
                    markEvaluators = PostgresqlAggregateFunctionMarkEvaluators.POSTGRESQL_MARK_EVALUATORS_MAP;
                    break;
                case DBENG8:
                    markEvaluators = DbEngAggregateFunctionMarkEvaluators.DB_END_MARK_EVALUATORS_MAP;
                    break;
                default:
                    markEvaluators = AggregateFunctionMarkHelper.COMMON_MARK_EVALUATORS_MAP;
            }
        } else {
            markEvaluators = AggregateFunctionMarkHelper.COMMON_MARK_EVALUATORS_MAP;
        }
        return new AggregateFunctionMarkHelper(markEvaluators, markVisitor, sqlSource);
    }

    @Override
    protected Source visitSimpleGroupBySource(SourceIdentifier alias,
                                              Source visitedSource,
                                              VisitedOrderedColumns<SourceAggregateFunction> columns,
                                              VisitedOrderedColumns<SourceExpression> groupByColumns,
                                              BooleanSourceExpression visitedHaving) {
        // Folding needs an SQL-backed input and every aggregate marked against that very wrapper;
        // a marker tied to another SQL source, or an unmarked aggregate, sends the group-by down
        // the fallback path at the end.
        if (visitedSource instanceof SqlSourceWrapper) {
            SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;
            // The grouping can be moved into SQL only if every aggregate is already marked for this source
            if (stream(columns.getVisitedColumnExpressions())
                    .allMatch(aggregateFunction -> aggregateFunction instanceof SqlAggregateFunctionMarker
                            && ((SqlAggregateFunctionMarker) aggregateFunction).getSqlSource() == sqlSource)) {
                sqlSource.simplifyQuery(true, true, false);
                // Null when a grouping key cannot become a marker or belongs to another SQL
                // source; an empty result, as for a group-by with no keys, also takes the fallback
                // path.
                List<ISqlExpressionMarker> groupByExpressions = getConvertedExpressions(sqlSource,
                        groupByColumns.getVisitedColumnExpressions());
                if (groupByExpressions != null && !groupByExpressions.isEmpty()) {
                    Map<SourceIdentifier, ISqlColumnMarker> columnsMap = Maps.newHashMap();
                    List<SqlIdentifier> columnNames = Lists.newArrayList();
                    List<ISqlColumnMarker> newColumnExpressions = Lists.newArrayList();

                    // Indices line up because getConvertedExpressions returns one marker per key
                    // in input order; a marker that is not already a column marker is wrapped into
                    // one so it can stand as a select-list entry.
                    for (int i = 0; i < groupByColumns.getColumnNames().size(); i++) {
                        final SourceIdentifier columnName = groupByColumns.getColumnNames().get(i);
                        final ISqlExpressionMarker expressionMarker = groupByExpressions.get(i);
                        final ISqlColumnMarker columnMarker;
                        if (expressionMarker instanceof ISqlColumnMarker) {
                            columnMarker = (ISqlColumnMarker) expressionMarker;
                        } else {
                            columnMarker = (ISqlColumnMarker) createMarker(expressionMarker.getSqlExpression(),
                                    expressionMarker.getResultType(), sqlSource);
                        }

                        columnNames.add(columnName.toSqlName());
                        newColumnExpressions.add(columnMarker);
                        columnsMap.put(columnName, columnMarker);
                    }

                    // Constant keys stay in the select list but are dropped from GROUP BY: keys 1
                    // and t.a give GROUP BY t.a only, and keys that are all constants give an
                    // empty GROUP BY.
                    List<SqlExpression> newGroupBy = StreamSupport.stream(newColumnExpressions)
                            .map(ISqlExpressionMarker::getSqlExpression)
                            .filter(expression -> !new ConstantDetector().isConstant(expression))
                            .collect(toList());

                    // Aggregate columns are appended after the grouping keys; the cast cannot fail
                    // because the allMatch check above already required every aggregate to be an
                    // SqlAggregateFunctionMarker.
                    for (int i = 0; i < columns.getColumnNames().size(); i++) {
                        final SourceIdentifier columnName = columns.getColumnNames().get(i);
                        final SourceAggregateFunction column = columns.getVisitedColumnExpressions().get(i);
                        final SqlAggregateFunctionMarker functionMarker = (SqlAggregateFunctionMarker) column;

                        final SourceExpression sourceExpression = createMarker(functionMarker.getSqlExpression(),
                                functionMarker.getResultType(), sqlSource);
                        ISqlColumnMarker columnMarker = (ISqlColumnMarker) sourceExpression;

                        columnNames.add(columnName.toSqlName());
                        newColumnExpressions.add(columnMarker);
                        columnsMap.put(columnName, columnMarker);
                    }

                    sqlSource.setSelectList(columnNames, newColumnExpressions);
                    sqlSource.setGroupBy(newGroupBy);
                    // With every key constant, no GROUP BY is set and the query is simplified
                    // again with both flags false.
                    if (newGroupBy.isEmpty()) {
                        sqlSource.simplifyQuery(false, false);
                    }

                    // A copy is kept so visitAliasedColumnSourceExpression can replace later
                    // references to this alias's columns with these markers.
                    sourceToColumnMap.put(alias, Maps.newHashMap(Maps.transformValues(columnsMap,
                            marker -> (SourceExpression) marker)));

                    if (visitedHaving != null) {
                        // The processor receives a map from each aggregate column name to its
                        // marker, built by index over the aggregate columns, so HAVING references
                        // to aggregate outputs can be rewritten into SQL aggregates.
                        HavingExpressionProcessor havingExpressionProcessor = new HavingExpressionProcessor(
                                (SimpleGroupBySource) getCurrentSource(), sqlSource,
                                IntStreams.range(0, columns.getColumnNames().size())
                                        .mapToObj(i -> i)
                                        .collect(Collectors.toMap(
                                                columns.getColumnNames()::get,
                                                i -> (SqlAggregateFunctionMarker) columns
                                                        .getVisitedColumnExpressions().get(i))),
                                context,
                                aliasToSource);
                        havingExpressionProcessor.process(visitedHaving);

                        // Parts the processor could express in SQL are combined through
                        // ApplyAndHelper.applyAndSql and set as the HAVING clause; nothing is set
                        // when none converted.
                        if (!havingExpressionProcessor.getTransformedExpressions().isEmpty()) {
                            sqlSource.setHaving(ApplyAndHelper.applyAndSql(
                                    transform(havingExpressionProcessor.getTransformedExpressions(),
                                            ISqlExpressionMarker::getSqlExpression)));
                        }

                        // Remaining having conditions are visited with the grouped source already resolved
                        final SourceIdentifier oldVisitingSourceAlias = visitingSourceAlias;
                        // With the alias cleared and mapped to the SQL source, references to this
                        // group-by's columns in the leftover conditions hit the cache and resolve
                        // via sourceToColumnMap instead of re-visiting; both are undone right
                        // after.
                        visitingSourceAlias = null;
                        visitedSources.put(alias, sqlSource);
                        final List<BooleanSourceExpression> filtersLeft =
                                StreamSupport.stream(havingExpressionProcessor.getLeftExpressions())
                                        .map(this::visit).collect(Collectors.toList());
                        visitedSources.remove(alias);
                        visitingSourceAlias = oldVisitingSourceAlias;
                        // Leftover conditions that SQL could not take are applied as a filter over
                        // the folded SQL source, and that filtered source becomes the result.
                        SimpleSqlOptimizeVisitor simpleSqlOptimizeVisitor = new SimpleSqlOptimizeVisitor(context,
                                null);
                        simpleSqlOptimizeVisitor.setAliasToSource(aliasToSource);
                        return simpleSqlOptimizeVisitor.visitFilteredSource(sqlSource, filtersLeft);
                    }
                    return sqlSource;
                }
            }
        }

        // Fallback: aggregates marked for SQL are unwrapped back to their original aggregate
        // functions, because the grouping stays outside SQL and needs the source-level functions.
        return super.visitSimpleGroupBySource(alias, visitedSource,
                new VisitedOrderedColumns<>(columns.getColumnNames(),
                        StreamSupport.stream(columns.getVisitedColumnExpressions())
                                .map(aggregateFunction -> aggregateFunction instanceof SqlAggregateFunctionMarker
                                        ? ((SqlAggregateFunctionMarker) aggregateFunction)
                                        .getSourceAggregateFunction()
                                        : aggregateFunction)
                                .collect(Collectors.toList())),
                groupByColumns, visitedHaving);
    }

    @Nullable
    private List<ISqlExpressionMarker> getConvertedExpressions(SqlSourceWrapper source,
                                                               List<SourceExpression> expressions) {
        MarkVisitor markVisitor = new MarkVisitor(source, context, aliasToSource, null, false);
        List<ISqlExpressionMarker> convertedExpressions = Lists.newArrayListWithCapacity(expressions.size());
        for (SourceExpression expression : expressions) {
            SourceExpression visitedExpression = markVisitor.visit(expression);
            if (visitedExpression instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker marker = (ISqlExpressionMarker) visitedExpression;
                if (marker.getSqlSource() != null && marker.getSqlSource() != source) {
                    return null;
                }
                convertedExpressions.add(marker);
            } else {
                return null;
            }
        }
        return convertedExpressions;
    }

    @Override
    protected SourceExpression visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias,
                                                                  SourceIdentifier columnName) {
        // A reference into a group-by other than the one being visited forces that group-by's
        // visit first, which fills sourceToColumnMap if it folded; for a folded source a missing
        // column fails checkNotNull.
        SimpleGroupBySource source = groupBySources.get(sourceAlias);
        if (source != null && !source.getAlias().equals(visitingSourceAlias)) {
            getVisitedSource(source);
            Map<SourceIdentifier, SourceExpression> columnsMap = sourceToColumnMap.get(sourceAlias);
            if (columnsMap != null) {
                return checkNotNull(columnsMap.get(columnName));
            }
        }
        return super.visitAliasedColumnSourceExpression(sourceAlias, columnName);
    }

    /**
     * Returns the cached result for a visited alias; otherwise visits with visitingSourceAlias set
     * to this alias, restores the previous alias, and caches the result.
     */
    private Source getVisitedSource(SimpleGroupBySource source) {
        if (visitedSources.containsKey(source.getAlias())) {
            return visitedSources.get(source.getAlias());
        } else {
            final SourceIdentifier oldVisitingSourceAlias = visitingSourceAlias;
            visitingSourceAlias = source.getAlias();
            Source visitedSource = super.visit(source);
            visitingSourceAlias = oldVisitingSourceAlias;
            visitedSources.put(source.getAlias(), visitedSource);
            return visitedSource;
        }
    }

    /**
     * Sorts HAVING conditions into SQL markers and leftovers: process fills
     * getTransformedExpressions with the parts tryTransform accepted and getLeftExpressions with
     * the rest.
     */
    private static final class HavingExpressionProcessor
            extends AndExpressionSplitterBase<ISqlExpressionMarker> {
        private final MarkVisitor markVisitor;
        private final ReplaceColumnWithAggregateMarkerVisitor replaceColumnWithAggregateMarkerVisitor;

        private HavingExpressionProcessor(SimpleGroupBySource source, SqlSourceWrapper sqlSource,
                                          Map<SourceIdentifier, SqlAggregateFunctionMarker> markers,
                                          ISourceBaseContext context,
                                          Map<SourceIdentifier, SqlSourceWrapper> aliasToSource) {
            markVisitor = new MarkVisitor(sqlSource, context, aliasToSource, null, false);
            replaceColumnWithAggregateMarkerVisitor = new ReplaceColumnWithAggregateMarkerVisitor(
                    source.getAlias(), sqlSource, markers);
        }

        /**
         * First rewrites references to the group-by's columns into SQL markers, then marks the
         * whole condition; it is accepted only when the marker has no SQL source or belongs to the
         * folded one, otherwise null keeps it as a leftover.
         */
        @Override
        protected ISqlExpressionMarker tryTransform(BooleanSourceExpression expression) {
            expression = replaceColumnWithAggregateMarkerVisitor.visit(expression);
            expression = markVisitor.visit(expression);
            if (expression instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker marker = (ISqlExpressionMarker) expression;
                if (marker.getSqlSource() == null
                        || marker.getSqlSource() == replaceColumnWithAggregateMarkerVisitor.source) {
                    return marker;
                }
            }
            return null;
        }
    }

    /**
     * Rewrites column references of one group-by alias: aggregate output columns become new
     * aggregate markers on the SQL source, other columns become that source's column markers.
     */
    private static final class ReplaceColumnWithAggregateMarkerVisitor extends NonCloningSqlSourceVisitor {
        private final SourceIdentifier alias;
        private final SqlSourceWrapper source;
        private final Map<SourceIdentifier, SqlAggregateFunctionMarker> aggregateMarkers;

        private ReplaceColumnWithAggregateMarkerVisitor(SourceIdentifier alias, SqlSourceWrapper source,
                                                        Map<SourceIdentifier, SqlAggregateFunctionMarker>
                                                                aggregateMarkers) {
            this.alias = alias;
            this.source = source;
            this.aggregateMarkers = aggregateMarkers;
        }

        @Override
        protected SourceExpression visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias,
                                                                      SourceIdentifier columnName) {
            SourceExpression currentExpression = super.visitAliasedColumnSourceExpression(sourceAlias, columnName);
            // References to other aliases keep the result of the base visit; only the group-by's
            // own alias is rewritten.
            if (sourceAlias.equals(alias)) {
                final SqlAggregateFunctionMarker marker = aggregateMarkers.get(columnName);
                if (marker != null) {
                    return createMarker(marker.getSqlExpression(), marker.getResultType(), source, -1,
                            currentExpression);
                } else {
                    // A column with no aggregate marker is treated as a grouping key and taken
                    // from the SQL source's column markers.
                    return source.getColumnMarker(columnName);
                }
            } else {
                return currentExpression;
            }
        }
    }
}
