/*
 * Builds a lookup from aggregate function class to the evaluator that turns that aggregate into an
 * SQL aggregate marker. Three of the six evaluators come from AggregateFunctionMarkHelper; sum,
 * count and avg are defined here and share one pattern: mark the argument with the supplied
 * MarkVisitor, and only when the result is an ISqlExpressionMarker wrap the matching SQL aggregate
 * over its expression in a marker with a BigDecimal result type.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.aggregate.AvgSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountSourceAggregateFunction;
import com._1c.dmf.source.aggregate.SumSourceAggregateFunction;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

/**
 * Помечать, рассчитываемые на СУБД, агрегатные функции
 */
class DbEngAggregateFunctionMarkEvaluators {

    private static final ImmutableList<AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<?>> DB_ENG_MARK_EVALUATORS = ImmutableList.of(
            AggregateFunctionMarkHelper.CountRowsMarkEvaluator.INSTANCE,
            AggregateFunctionMarkHelper.MinMarkEvaluator.INSTANCE,
            AggregateFunctionMarkHelper.MaxMarkEvaluator.INSTANCE,
            AvgMarkEvaluator.INSTANCE,
            CountMarkEvaluator.INSTANCE,
            SumMarkEvaluator.INSTANCE);

    /**
     * Keyed by each evaluator's evaluableType; Maps.uniqueIndex throws IllegalArgumentException if
     * two evaluators report the same class, which would fail this class's initialization.
     */
    public static final ImmutableMap<Class<?>, AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<?>> DB_END_MARK_EVALUATORS_MAP =
            Maps.uniqueIndex(DB_ENG_MARK_EVALUATORS, IEvaluator::evaluableType);

    private static final class SumMarkEvaluator
            implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<SumSourceAggregateFunction> {
        public static final SumMarkEvaluator INSTANCE = new SumMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(SumSourceAggregateFunction agregateFunction, MarkVisitor innerVisitor,
                SqlSourceWrapper sqlSource)
        {
            // The argument column is marked first; its marker supplies the SQL operand and
            // possibly the SQL source for the aggregate.
            SourceExpression visitedColumn = innerVisitor.visit(agregateFunction.getColumn());
            if (visitedColumn instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker visitedColumnMarker = (ISqlExpressionMarker)visitedColumn;
                // The distinct flag is passed through, so a distinct sum stays distinct in SQL.
                SqlExpression sqlExpression = SqlExpressions.sum(
                        agregateFunction.isDistinct(),
                        visitedColumnMarker.getSqlExpression());

                // Prefers the SQL source attached to the argument marker and falls back to the
                // caller's sqlSource when the argument has none; the result type is BigDecimal
                // whatever the argument type.
                return Markers.createAggregateFunctionMarker(
                        sqlExpression,
                        agregateFunction,
                        visitedColumnMarker.getSqlSource() != null ? visitedColumnMarker.getSqlSource() : sqlSource,
                        ResultType.bigDecimal());
            }
            // Null is returned when the argument did not yield an SQL expression marker, so this
            // aggregate gets no marker.
            return null;
        }

        @Override
        public Class<SumSourceAggregateFunction> evaluableType() {
            return SumSourceAggregateFunction.class;
        }
    }

    private static final class CountMarkEvaluator
            implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<CountSourceAggregateFunction> {
        public static final CountMarkEvaluator INSTANCE = new CountMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(CountSourceAggregateFunction agregateFunction, MarkVisitor innerVisitor,
                SqlSourceWrapper sqlSource)
        {
            SourceExpression visitedColumn = innerVisitor.visit(agregateFunction.getColumn());
            if (visitedColumn instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker visitedColumnMarker = (ISqlExpressionMarker)visitedColumn;

                // Built like the sum case with COUNT and the same distinct handling; the result
                // type is again BigDecimal, not an integer type.
                SqlExpression sqlExpression = SqlExpressions.count(
                        agregateFunction.isDistinct(),
                        visitedColumnMarker.getSqlExpression());

                return Markers.createAggregateFunctionMarker(
                        sqlExpression,
                        agregateFunction,
                        visitedColumnMarker.getSqlSource() != null ? visitedColumnMarker.getSqlSource() : sqlSource,
                        ResultType.bigDecimal());
            }
            return null;
        }

        @Override
        public Class<CountSourceAggregateFunction> evaluableType() {
            return CountSourceAggregateFunction.class;
        }
    }

    private static final class AvgMarkEvaluator
            implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<AvgSourceAggregateFunction> {
        public static final AvgMarkEvaluator INSTANCE = new AvgMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(AvgSourceAggregateFunction agregateFunction, MarkVisitor innerVisitor,
                SqlSourceWrapper sqlSource)
        {
            SourceExpression visitedColumn = innerVisitor.visit(agregateFunction.getColumn());
            if (visitedColumn instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker visitedColumnMarker = (ISqlExpressionMarker)visitedColumn;
                // Same steps as sum, producing AVG with the argument's distinct flag and a
                // BigDecimal result.
                SqlExpression sqlExpression = SqlExpressions.avg(
                        agregateFunction.isDistinct(),
                        visitedColumnMarker.getSqlExpression());

                return Markers.createAggregateFunctionMarker(
                        sqlExpression,
                        agregateFunction,
                        visitedColumnMarker.getSqlSource() != null ? visitedColumnMarker.getSqlSource() : sqlSource,
                        ResultType.bigDecimal());
            }
            return null;
        }

        @Override
        public Class<AvgSourceAggregateFunction> evaluableType() {
            return AvgSourceAggregateFunction.class;
        }
    }

}
