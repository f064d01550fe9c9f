/*
 * Translates aggregate functions into MS SQL Server SQL aggregates, keyed by the aggregate
 * function class. Each mark method first visits the aggregated column with the inner MarkVisitor.
 * Only if the column became an SQL expression marker does it build the SQL aggregate and wrap it
 * in an aggregate function marker with the result type. Otherwise it returns null and the
 * aggregate stays untranslated. AVG and SUM widen integer inputs, and the COUNT evaluators use
 * COUNT_BIG, so results are typed as long.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.aggregate.AvgSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountRowsSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountSourceAggregateFunction;
import com._1c.dmf.source.aggregate.SourceAggregateFunctions;
import com._1c.dmf.source.aggregate.SumSourceAggregateFunction;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

final class MsSqlAggregateFunctionMarkEvaluators
{
    /**
     * Six evaluators: MIN and MAX shared with AggregateFunctionMarkHelper, plus the four below.
     * Their evaluable types must differ, because Guava's uniqueIndex throws
     * IllegalArgumentException on a duplicate key.
     */
    private static final ImmutableList<AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<?>> MS_SQL_MARK_EVALUATORS =
        ImmutableList.of(
            AggregateFunctionMarkHelper.MinMarkEvaluator.INSTANCE,
            AggregateFunctionMarkHelper.MaxMarkEvaluator.INSTANCE,
            AvgMarkEvaluator.INSTANCE,
            CountMarkEvaluator.INSTANCE,
            MsSqlCountRowsMarkEvaluator.INSTANCE,
            SumMarkEvaluator.INSTANCE);

    /**
     * Lookup is by the exact aggregate function class returned from evaluableType.
     */
    public static final ImmutableMap<Class<?>, AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<?>> MS_SQL_MARK_EVALUATORS_MAP =
        Maps.uniqueIndex(MS_SQL_MARK_EVALUATORS, IEvaluator::evaluableType);

    private static final class AvgMarkEvaluator
        implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<AvgSourceAggregateFunction>
    {
        public static final AvgMarkEvaluator INSTANCE = new AvgMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(
            AvgSourceAggregateFunction function,
            MarkVisitor innerVisitor,
            SqlSourceWrapper sqlSource)
        {
            SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());
            if (visitedColumn instanceof ISqlExpressionMarker)
            {
                ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker)visitedColumn;
                SqlExpression sqlExpression = expressionMarker.getSqlExpression();
                // SQL Server's AVG over an integer column returns an integer, so AVG of 1 and 2
                // would give 1. Casting to numeric(38, 0) gives a decimal result such as 1.5
                // instead.
                ResultType.ResultClass resultClass = expressionMarker.getResultType().getOnly();
                if (resultClass == ResultType.ResultClass.INTEGER || resultClass == ResultType.ResultClass.LONG)
                {
                    sqlExpression = SqlExpressions.cast(sqlExpression, MsSqlTypes.numeric(38, 0));
                    resultClass = ResultType.ResultClass.BIG_DECIMAL;
                }
                sqlExpression = SqlExpressions.avg(function.isDistinct(), sqlExpression);
                // The marker's own SQL source is preferred, and the wrapper passed in is used when
                // the marker has none.
                return Markers.createAggregateFunctionMarker(
                    sqlExpression,
                    function,
                    expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
                    ResultType.of(resultClass));
            }
            // Null means the column could not be expressed in SQL, so the average is not
            // translated.
            return null;
        }

        @Override
        public Class<AvgSourceAggregateFunction> evaluableType()
        {
            return AvgSourceAggregateFunction.class;
        }
    }

    private static final class CountMarkEvaluator
        implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<CountSourceAggregateFunction>
    {
        public static final CountMarkEvaluator INSTANCE = new CountMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(
            CountSourceAggregateFunction function,
            MarkVisitor innerVisitor,
            SqlSourceWrapper sqlSource)
        {
            SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());
            // COUNT DISTINCT is not translated here and returns null. COUNT_BIG returns bigint,
            // hence the long result type.
            if (visitedColumn instanceof ISqlExpressionMarker && !function.isDistinct())
            {
                ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker)visitedColumn;
                SqlExpression sqlExpression = SqlExpressions.sqlFunction("COUNT_BIG", expressionMarker.getSqlExpression());
                return Markers.createAggregateFunctionMarker(
                    sqlExpression,
                    function,
                    expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
                    ResultType.long_());
            }
            return null;
        }

        @Override
        public Class<CountSourceAggregateFunction> evaluableType()
        {
            return CountSourceAggregateFunction.class;
        }
    }

    private static final class MsSqlCountRowsMarkEvaluator
        implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<CountRowsSourceAggregateFunction>
    {
        public static final MsSqlCountRowsMarkEvaluator INSTANCE = new MsSqlCountRowsMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(
            CountRowsSourceAggregateFunction function,
            MarkVisitor innerVisitor,
            SqlSourceWrapper sqlSource)
        {
            // Needs no column, so it always succeeds. It ignores the given function and records a
            // fresh countRows as COUNT_BIG(*).
            return Markers.createAggregateFunctionMarker(
                SqlExpressions.sqlFunction("COUNT_BIG", SqlExpressions.constant("*")),
                SourceAggregateFunctions.countRows(),
                sqlSource,
                ResultType.long_());
        }

        @Override
        public Class<CountRowsSourceAggregateFunction> evaluableType()
        {
            return CountRowsSourceAggregateFunction.class;
        }
    }

    private static final class SumMarkEvaluator
        implements AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator<SumSourceAggregateFunction>
    {
        public static final SumMarkEvaluator INSTANCE = new SumMarkEvaluator();

        @Override
        public Markers.SqlAggregateFunctionMarker mark(
            SumSourceAggregateFunction function,
            MarkVisitor innerVisitor,
            SqlSourceWrapper sqlSource)
        {
            SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());
            if (visitedColumn instanceof ISqlExpressionMarker)
            {
                ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker)visitedColumn;
                SqlExpression sqlExpression = expressionMarker.getSqlExpression();
                ResultType.ResultClass resultClass = expressionMarker.getResultType().getOnly();
                // Для суммирования повышаем разрядность и, соответственно,
                // меняем класс числа в результате.
                if (resultClass == ResultType.ResultClass.INTEGER)
                {
                    sqlExpression = SqlExpressions.cast(sqlExpression, MsSqlTypes.bigInteger());
                    resultClass = ResultType.ResultClass.LONG;
                }
                else if (resultClass == ResultType.ResultClass.LONG)
                {
                    sqlExpression = SqlExpressions.cast(sqlExpression, MsSqlTypes.numeric(38, 0));
                    resultClass = ResultType.ResultClass.BIG_DECIMAL;
                }
                sqlExpression = SqlExpressions.sum(function.isDistinct(), sqlExpression);
                return Markers.createAggregateFunctionMarker(
                    sqlExpression,
                    function,
                    expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
                    ResultType.of(resultClass));
            }
            // Returns null when the column did not become an SQL marker, leaving the sum
            // untranslated.
            return null;
        }

        @Override
        public Class<SumSourceAggregateFunction> evaluableType()
        {
            return SumSourceAggregateFunction.class;
        }
    }
}
