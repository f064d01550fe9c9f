/*
 * Builds the lookup table that turns the source model's aggregate functions (row count, min, max,
 * avg, count, sum) into SQL aggregate markers, each with the result type this PostgreSQL variant
 * assigns. Each evaluator below first marks the aggregated column with the supplied MarkVisitor.
 * It builds the SQL aggregate only when that column becomes an ISqlExpressionMarker, and otherwise
 * returns null. The resulting marker uses the column's own SQL source if it has one, else the
 * source passed in. The evaluators are stateless singletons, looked up by the aggregate class each
 * one handles.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import static com._1c.dmf.internal.sourceframework.optimizers.Markers.createAggregateFunctionMarker;
import static com._1c.dmf.sql.expressions.SqlExpressions.avg;
import static com._1c.dmf.sql.expressions.SqlExpressions.count;
import static com._1c.dmf.sql.expressions.SqlExpressions.sum;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.AggregateFunctionMarkHelper.CountRowsMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.AggregateFunctionMarkHelper.IAggregateFunctionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.AggregateFunctionMarkHelper.MaxMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.AggregateFunctionMarkHelper.MinMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.Markers.SqlAggregateFunctionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.aggregate.AvgSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountSourceAggregateFunction;
import com._1c.dmf.source.aggregate.SumSourceAggregateFunction;
import com._1c.dmf.sql.SqlExpression;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

class PostgresqlAggregateFunctionMarkEvaluators {

	/**
	 * Row count, min and max reuse the shared evaluators from AggregateFunctionMarkHelper; avg,
	 * count and sum are the variants defined in this class.
	 */
	private static final ImmutableList<IAggregateFunctionMarkEvaluator<?>> POSTRESQL_MARK_EVALUATORS = ImmutableList.of(
			CountRowsMarkEvaluator.INSTANCE,
			MinMarkEvaluator.INSTANCE,
			MaxMarkEvaluator.INSTANCE,
			AvgMarkEvaluator.INSTANCE,
			CountMarkEvaluator.INSTANCE,
			SumMarkEvaluator.INSTANCE);

	/**
	 * Keyed by evaluableType; Maps.uniqueIndex throws IllegalArgumentException on a duplicate key,
	 * so the list may hold only one evaluator per aggregate class, and such an error shows up when
	 * this class is initialized.
	 */
	public static final ImmutableMap<Class<?>, IAggregateFunctionMarkEvaluator<?>> POSTGRESQL_MARK_EVALUATORS_MAP = Maps
		.uniqueIndex(POSTRESQL_MARK_EVALUATORS, IEvaluator::evaluableType);

	/**
	 * Marks avg; the result type of avg over integer or long arguments is bigdecimal.
	 *
	 */
	private static final class AvgMarkEvaluator implements IAggregateFunctionMarkEvaluator<AvgSourceAggregateFunction> {
		/**
		 * Holds no state, so one shared instance serves every lookup.
		 */
		public static final AvgMarkEvaluator INSTANCE = new AvgMarkEvaluator();

		@Override
		public SqlAggregateFunctionMarker mark(AvgSourceAggregateFunction function, MarkVisitor innerVisitor, SqlSourceWrapper sqlSource) {
			// The column is marked first, because only a column that has become a SQL expression
			// can be wrapped in a SQL aggregate.
			final SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());

			if (visitedColumn instanceof ISqlExpressionMarker) {
				final ISqlExpressionMarker<?> expressionMarker = (ISqlExpressionMarker<?>)visitedColumn;
				ResultClass resultClass = expressionMarker.getResultType().getOnly();
				// Only integral inputs are widened: avg over an INTEGER or a LONG column yields
				// BIG_DECIMAL, and any other class passes through unchanged.
				if (resultClass == ResultClass.INTEGER || resultClass == ResultClass.LONG) {
					resultClass = ResultClass.BIG_DECIMAL;
				}

				final SqlExpression sqlExpression = avg(function.isDistinct(), expressionMarker.getSqlExpression());
				// The column's own SQL source takes precedence; the caller's sqlSource is used
				// only when the column reports none.
				return createAggregateFunctionMarker(sqlExpression, function,
					expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
					ResultType.of(resultClass));
			}

			// Null tells the caller that the column could not be expressed in SQL, so this
			// aggregate stays unmarked.
			return null;
		}

		@Override
		public Class<AvgSourceAggregateFunction> evaluableType() {
			return AvgSourceAggregateFunction.class;
		}
	}

	private static final class CountMarkEvaluator
			implements IAggregateFunctionMarkEvaluator<CountSourceAggregateFunction> {
		public static final CountMarkEvaluator INSTANCE = new CountMarkEvaluator();

		@Override
		public SqlAggregateFunctionMarker mark(CountSourceAggregateFunction function,
				MarkVisitor innerVisitor, SqlSourceWrapper sqlSource) {
			final SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());

			if (visitedColumn instanceof ISqlExpressionMarker) {
				final ISqlExpressionMarker<?> expressionMarker = (ISqlExpressionMarker<?>) visitedColumn;
				// The distinct flag is carried over, and the result is always long whatever the
				// column type, so no result class is read here.
				final SqlExpression sqlExpression = count(function.isDistinct(),
						expressionMarker.getSqlExpression());

				return createAggregateFunctionMarker(sqlExpression, function,
						expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
						ResultType.long_());
			}

			return null;
		}

		@Override
		public Class<CountSourceAggregateFunction> evaluableType() {
			return CountSourceAggregateFunction.class;
		}
	}

	/**
	 * Marks sum; the result type is widened: integer to long, long to bigdecimal.
	 *
	 */
	private static final class SumMarkEvaluator implements IAggregateFunctionMarkEvaluator<SumSourceAggregateFunction> {
		public static final SumMarkEvaluator INSTANCE = new SumMarkEvaluator();

		@Override
		public SqlAggregateFunctionMarker mark(SumSourceAggregateFunction function, MarkVisitor innerVisitor, SqlSourceWrapper sqlSource) {
			final SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());

			if (visitedColumn instanceof ISqlExpressionMarker) {
				final ISqlExpressionMarker<?> expressionMarker = (ISqlExpressionMarker<?>)visitedColumn;
				ResultClass resultClass = expressionMarker.getResultType().getOnly();
				// Widened by one step: an INTEGER column sums to LONG and a LONG column to
				// BIG_DECIMAL; any other class is kept as it is.
				if (resultClass == ResultClass.INTEGER) {
					resultClass = ResultClass.LONG;
				} else if (resultClass == ResultClass.LONG) {
					resultClass = ResultClass.BIG_DECIMAL;
				}

				final SqlExpression sqlExpression = sum(function.isDistinct(), expressionMarker.getSqlExpression());
				return createAggregateFunctionMarker(sqlExpression, function,
					expressionMarker.getSqlSource() != null ? expressionMarker.getSqlSource() : sqlSource,
					ResultType.of(resultClass));
			}

			return null;
		}

		@Override
		public Class<SumSourceAggregateFunction> evaluableType() {
			return SumSourceAggregateFunction.class;
		}
	}

}
