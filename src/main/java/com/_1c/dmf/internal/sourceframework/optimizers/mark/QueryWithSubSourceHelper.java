package com._1c.dmf.internal.sourceframework.optimizers.mark;

import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.optimizers.CloneSqlSourceWrapperVisitor;
import com._1c.dmf.internal.sourceframework.optimizers.FixedToSqlSourceVisitor;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlColumnMarker;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.SimpleSqlOptimizeVisitor;
import com._1c.dmf.internal.sourceframework.optimizers.SqlSourceWrapper;
import com._1c.dmf.internal.sourceframework.optimizers.VisitorWithCurrentSource;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

import java8.util.function.Function;

/**
 * Вспомогательный класс для отметки запроса, имеющего sub-source для MarkVisitor
 */
final class QueryWithSubSourceHelper {

    private QueryWithSubSourceHelper() {

    }

    /**
     * Пытается пометить запрос sub-source (с sub-source): в случае успеха помечается запрос и опциональная колонка,
     * обернутая в SourceExpression (ISqlColumnMarker), иначе у initialSubSource оставляются выражения после отметки
     *
     * @param canCreateColumns можно ли создать колонки у основного источника
     * @param resultType тип значений отмеченной колонки.
     *  Может быть {@code null} (если тип значений колонки неизвестен), тогда берется тип единственной колонки sub-source
     * @param isBooleanSourceExpression является ли выражение с {@code initialSubSource} "булевым", то есть может
     *  принимать в качестве значения {@code true/false}
     * @param initialSubSource изначальный sub-source запроса
     * @param construct строит sql-выражение по select-запросу sub-source
     * @param expressionConstruct строит выражение по помеченному {@code initialSubSource}
     */
    static SourceExpression tryMarkQueryWithSubSource(MarkVisitor markVisitor, boolean canCreateColumns,
                                                      @Nullable ResultType resultType, boolean isBooleanSourceExpression,
                                                      Source initialSubSource, Function<SelectOperator, SqlExpression> construct,
                                                      Function<Source, SourceExpression> expressionConstruct) {
        // The current source is resolved to its deeper source first. Only an SqlSourceWrapper
        // whose visitor can select columns can take the sub-query in; every other case marks the
        // original sub-source unchanged.
        Source currentSource = DeeperSourceHelper.getDeeperSource(markVisitor.getCurrentSource(), null);
        if (currentSource instanceof SqlSourceWrapper && markVisitor.canSelectColumns()) {
            SqlSourceWrapper mainSource = (SqlSourceWrapper) currentSource;
            SqlSourceWrapper subSource = tryGetSubSource(markVisitor, canCreateColumns,
                    initialSubSource, mainSource);
            // The sub-query is folded in only when the marked copy reduces to a wrapper over the
            // same SQL source id as the main source. Otherwise the original sub-source is marked
            // as is.
            if (subSource != null && subSource.getSqlSourceId().equals(mainSource.getSqlSourceId())) {
                // Если subSource полностью сведен к SqlSourceWrapper одного источника и данные источники совпадают,
                // то запрос составляется из параметров вне запроса. Для их обработки используется TransformSelectSqlVisitor
                MarkVisitor visitor = new MarkVisitor(subSource, markVisitor.getContext(),
                        Maps.newHashMap(markVisitor.getAliasToSource()), mainSource.getAlias(), canCreateColumns);
                // Only parameters whose expressions mark to an ISqlExpressionMarker are mapped. An
                // unmapped parameter is not rejected here; it makes TransformSelectSqlVisitor fail
                // instead.
                Map<SqlIdentifier, SqlExpression> paramNameToExpression = Maps.newHashMap();
                // Names and expressions are paired by index, so both lists must have the same
                // order.
                for (int i = 0; i < subSource.getParamNames().size(); i++) {
                    SourceExpression result = visitor.visit(subSource.getParamExpressions().get(i));
                    if (result instanceof ISqlExpressionMarker) {
                        paramNameToExpression.put(subSource.getParamNames().get(i),
                                ((ISqlExpressionMarker) result).getSqlExpression());
                    }
                }
                TransformSelectSqlVisitor transformSelectSqlVisitor =
                        new TransformSelectSqlVisitor(paramNameToExpression);
                // The returned expression is discarded. This pass only checks that every parameter
                // has a substitute, so the fallback can be taken before applyVisitor changes
                // subSource.
                transformSelectSqlVisitor.visit(subSource.getSelectQuery());
                if (transformSelectSqlVisitor.isFailed()) {
                    return expressionConstruct.apply(markVisitor.visit(initialSubSource));
                }
                subSource.applyVisitor(transformSelectSqlVisitor);
                // The flag is never reset, but this pass runs only after the first one succeeded.
                // A failure here has no fallback and is raised as a SourceException.
                if (transformSelectSqlVisitor.isFailed()) {
                    throw new SourceException(String.format("TransformSelectSqlVisitor succeed " +
                            "on select query, but failed on source %s", subSource));
                }

                // Without a given type, the type of the sub-query's only column is used, so the
                // sub-query is expected to yield exactly one column.
                if (resultType == null) {
                    resultType = subSource.getOnlyColumn().getResultType();
                }
                SqlExpression appliedExpression = construct.apply(subSource.getSelectQuery());
                if (isBooleanSourceExpression) {
                    appliedExpression = MarkVisitor.convertFromBoolean(appliedExpression, markVisitor.getDbType(mainSource));
                }
                SourceExpression marker =
                        Markers.createMarker(appliedExpression, resultType, mainSource);
                ISqlColumnMarker columnMarker = (ISqlColumnMarker) marker;
                // Only when columns may be created is the marker stored on the main source.
                // Otherwise it carries the expression obtained by marking the original sub-source.
                if (canCreateColumns) {
                    mainSource.saveColumn(columnMarker);
                } else {
                    columnMarker.setSourceExpression(expressionConstruct.apply(markVisitor.visit(initialSubSource)));
                }
                return isBooleanSourceExpression ? markVisitor.visitCastToBoolSourceExpression(marker) : marker;
            } else {
                return expressionConstruct.apply(markVisitor.visit(initialSubSource));
            }
        } else {
            return expressionConstruct.apply(markVisitor.visit(initialSubSource));
        }
    }

    /**
     * Works on copies of the alias map and the sub-source, so the caller's data stays intact on
     * failure. Returns null if the copy does not reduce to an SqlSourceWrapper.
     */
    @Nullable
    private static SqlSourceWrapper tryGetSubSource(
            MarkVisitor markVisitor,
            boolean canCreateColumns,
            Source initialSubSource,
            SqlSourceWrapper mainSource) {
        // Берем копию набора алиасов из markVisitor.getAliasToSource, чтобы не менять исходный набор
        Map<SourceIdentifier, SqlSourceWrapper> newAliasToSource = Maps.newHashMap(markVisitor.getAliasToSource());
        // Sub-source клонируется, чтобы в случае неудачи изменения сохранить изначальный sub-source
        Source querySubSource = new CloneSqlSourceWrapperVisitor(newAliasToSource).visit(initialSubSource);
        // Помечаем клонированный sub-source относительно алиаса основного источника
        MarkVisitor innerVisitor = new MarkVisitor(querySubSource, markVisitor.getContext(),
                newAliasToSource,
                mainSource.getAlias(), canCreateColumns);
        querySubSource = innerVisitor.visit(querySubSource);

        SimpleSqlOptimizeVisitor simpleSqlOptimizeVisitor = new SimpleSqlOptimizeVisitor(markVisitor.getContext(),
                mainSource.getAlias());
        simpleSqlOptimizeVisitor.setAliasToSource(newAliasToSource);
        querySubSource = simpleSqlOptimizeVisitor.visit(querySubSource);

        // Если sub-source не свелся к SqlSourceWrapper, пытаемся перенести его в источник основного запроса
        // и повторно оптимизировать и пометить.
        // Если задан внешний источник, то перенос subSource не выполняется
        if (!(querySubSource instanceof SqlSourceWrapper) && markVisitor.getExternalSourceAlias() == null) {
            FixedToSqlSourceVisitor fixedToSqlSourceVisitor = new FixedToSqlSourceVisitor(querySubSource,
                    mainSource.getSqlSourceId(), markVisitor.getDbType(mainSource), true);
            querySubSource = ((VisitorWithCurrentSource) fixedToSqlSourceVisitor).visit(querySubSource);
            // Created sources are registered on the outer visitor even when the move fails.
            markVisitor.addNewSources(fixedToSqlSourceVisitor.getCreatedSources());
            if (!fixedToSqlSourceVisitor.isFailed()) {
                // After a successful move the copy is optimized again and then re-marked, in that
                // order.
                querySubSource = simpleSqlOptimizeVisitor.visit(querySubSource);
                querySubSource = innerVisitor.visit(querySubSource);
            }
        }

        return querySubSource instanceof SqlSourceWrapper ? (SqlSourceWrapper) querySubSource : null;
    }


    /**
     * Clones SQL with each parameter replaced by its mapped expression. An unmapped parameter sets
     * the failed flag and is handled by the parent visitor.
     */
    private static class TransformSelectSqlVisitor extends CloneSqlVisitor {
        private final Map<SqlIdentifier, SqlExpression> paramNameToExpression;
        private boolean failed;

        private TransformSelectSqlVisitor(Map<SqlIdentifier, SqlExpression> paramNameToExpression) {
            Preconditions.checkNotNull(paramNameToExpression, "paramNameToExpression must not be null");
            this.paramNameToExpression = paramNameToExpression;
            this.failed = false;
        }

        public boolean isFailed() {
            return failed;
        }

        @Override
        protected SqlExpression visitParamSqlExpression(SqlIdentifier visitedParamName) {
            if (paramNameToExpression.containsKey(visitedParamName)) {
                return paramNameToExpression.get(visitedParamName);
            }
            failed = true;
            return super.visitParamSqlExpression(visitedParamName);
        }
    }


}
