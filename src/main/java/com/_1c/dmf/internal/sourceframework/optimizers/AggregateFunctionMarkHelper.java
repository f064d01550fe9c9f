/*
 * Tries to replace a SourceAggregateFunction with a SQL aggregate marker, using an evaluator
 * looked up by the function's exact class. tryMark takes the evaluator from the map given to the
 * constructor and falls back to a no-op evaluator that returns null. Whenever no marker is
 * produced, it returns the original function. Among the built-in evaluators, count-rows always
 * yields COUNT typed as long. Min and max first run the shared MarkVisitor over their column and
 * succeed only if that column came back as an ISqlExpressionMarker. COMMON_MARK_EVALUATORS_MAP
 * indexes these three evaluators by evaluable type so that callers can pass them in.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.aggregate.CountRowsSourceAggregateFunction;
import com._1c.dmf.source.aggregate.MaxSourceAggregateFunction;
import com._1c.dmf.source.aggregate.MinSourceAggregateFunction;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Хелпер класс, позволяющий находить пометки для конкретных типов {@link SourceAggregateFunction}
 */
final class AggregateFunctionMarkHelper {
	/**
	 * The map is keyed by concrete class and the lookup uses getClass, so a subclass of a
	 * registered function type finds no evaluator and is left unmarked.
	 */
	private final Map<Class<?>, IAggregateFunctionMarkEvaluator<?>> markEvaluators;
	private final MarkVisitor markVisitor;
	/**
	 * The fallback source for markers, used when a marked column carries no SQL source of its own
	 * and always used for count-rows.
	 */
	private final SqlSourceWrapper sqlSource;


	AggregateFunctionMarkHelper(
			Map<Class<?>, IAggregateFunctionMarkEvaluator<?>> markEvaluators,
			MarkVisitor markVisitor,
			SqlSourceWrapper sqlSource
	) {
		Preconditions.checkNotNull(markEvaluators, "markEvaluators must not be null");
		Preconditions.checkNotNull(markVisitor, "markVisitor must not be null");
		Preconditions.checkNotNull(sqlSource, "sqlSource must not be null");

		this.markEvaluators = markEvaluators;
		this.markVisitor = markVisitor;
		this.sqlSource = sqlSource;
	}


	/**
	 * Метод попытается сделать отметку для конкретной функции агрегации
	 *
	 * @param function функция агрегации
	 */
	public SourceAggregateFunction tryMark(SourceAggregateFunction function) {
		// With the common map, a MinSourceAggregateFunction gets MinMarkEvaluator; any
		// unregistered class gets the no-op evaluator and so a null marker.
		Markers.SqlAggregateFunctionMarker markedExpression = mark(
				java8.util.Maps.getOrDefault(markEvaluators, function.getClass(),
						NoOpAggregateFunctionMarkEvaluator.INSTANCE),
				function
		);
		// A null marker means this function could not be expressed in SQL, so the unchanged
		// function is kept in the tree.
		return markedExpression != null ? markedExpression : function;
	}

	/**
	 * Преобразует выражение с помощью соответствующего типу выражения преобразователя
	 *
	 * @param function       функция для преобразования
	 */
	private @Nullable <T extends SourceAggregateFunction> Markers.SqlAggregateFunctionMarker mark(
			IAggregateFunctionMarkEvaluator<T> evaluator,
			SourceAggregateFunction function
	) {
		// Capturing T lets the wildcard evaluator be called. Class.cast checks the function
		// against the evaluator's declared type and throws ClassCastException if a map key
		// disagrees with its evaluator's evaluableType.
		return evaluator.mark(evaluator.evaluableType().cast(function), markVisitor, sqlSource);
	}

	private static final ImmutableList<IAggregateFunctionMarkEvaluator<?>> COMMON_MARK_EVALUATORS = ImmutableList.of(
			CountRowsMarkEvaluator.INSTANCE,
			MinMarkEvaluator.INSTANCE,
			MaxMarkEvaluator.INSTANCE
	);

	/**
	 * Maps.uniqueIndex throws IllegalArgumentException when two evaluators report the same type,
	 * so each evaluable type may appear only once in the list.
	 */
	public static final ImmutableMap<Class<?>, IAggregateFunctionMarkEvaluator<?>> COMMON_MARK_EVALUATORS_MAP = Maps.uniqueIndex(
			COMMON_MARK_EVALUATORS,
			IEvaluator::evaluableType
	);

	interface IAggregateFunctionMarkEvaluator<T extends SourceAggregateFunction> extends IEvaluator<T> {
		@Nullable Markers.SqlAggregateFunctionMarker mark(
				T function,
				MarkVisitor markVisitor,
				SqlSourceWrapper sqlSource
		);
	}

	/**
	 * The fallback for unregistered function classes; it never produces a marker.
	 */
	private static final class NoOpAggregateFunctionMarkEvaluator
			implements IAggregateFunctionMarkEvaluator<SourceAggregateFunction> {
		public static final NoOpAggregateFunctionMarkEvaluator INSTANCE =
				new NoOpAggregateFunctionMarkEvaluator();

		@Override
		public Markers.SqlAggregateFunctionMarker mark(
				SourceAggregateFunction function, MarkVisitor innerVisitor, SqlSourceWrapper sqlSource
		) {
			return null;
		}

		@Override
		public Class<SourceAggregateFunction> evaluableType() {
			return SourceAggregateFunction.class;
		}
	}

	static final class CountRowsMarkEvaluator
			implements IAggregateFunctionMarkEvaluator<CountRowsSourceAggregateFunction> {
		public static final CountRowsMarkEvaluator INSTANCE = new CountRowsMarkEvaluator();

		private CountRowsMarkEvaluator() {
		}

		@Override
		public Markers.SqlAggregateFunctionMarker mark(
				CountRowsSourceAggregateFunction function,
				MarkVisitor innerVisitor,
				SqlSourceWrapper sqlSource
		) {
			// COUNT does not depend on any column, so the visitor is not consulted, and the result
			// is typed long.
			return Markers.createAggregateFunctionMarker(
					SqlExpressions.count(),
					function,
					sqlSource,
					ResultType.long_()
			);
		}

		@Override
		public Class<CountRowsSourceAggregateFunction> evaluableType() {
			return CountRowsSourceAggregateFunction.class;
		}
	}

	static final class MinMarkEvaluator
			implements IAggregateFunctionMarkEvaluator<MinSourceAggregateFunction> {
		public static final MinMarkEvaluator INSTANCE = new MinMarkEvaluator();

		private MinMarkEvaluator() {
		}

		@Override
		public Markers.SqlAggregateFunctionMarker mark(
				MinSourceAggregateFunction function, MarkVisitor innerVisitor, SqlSourceWrapper sqlSource
		) {
			// The column is marked first; if it did not come back as an ISqlExpressionMarker, MIN
			// cannot be built in SQL and null is returned.
			SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());
			if (visitedColumn instanceof ISqlExpressionMarker) {
				ISqlExpressionMarker sqlExpressionMarker = (ISqlExpressionMarker) visitedColumn;
				// The column's own SQL source is preferred and the helper's source is used only
				// when that is null; the marker takes the column's result type.
				return Markers.createAggregateFunctionMarker(
						SqlExpressions.min(sqlExpressionMarker.getSqlExpression()),
						function,
						sqlExpressionMarker.getSqlSource() != null ? sqlExpressionMarker.getSqlSource() : sqlSource,
						sqlExpressionMarker.getResultType()
				);
			}
			return null;
		}

		@Override
		public Class<MinSourceAggregateFunction> evaluableType() {
			return MinSourceAggregateFunction.class;
		}
	}

	static final class MaxMarkEvaluator
			implements IAggregateFunctionMarkEvaluator<MaxSourceAggregateFunction> {
		public static final MaxMarkEvaluator INSTANCE = new MaxMarkEvaluator();

		private MaxMarkEvaluator() {
		}

		@Override
		public Markers.SqlAggregateFunctionMarker mark(
				MaxSourceAggregateFunction function, MarkVisitor innerVisitor, SqlSourceWrapper sqlSource
		) {
			// Same steps as the min evaluator, but the marked column is wrapped in SQL MAX.
			SourceExpression visitedColumn = innerVisitor.visit(function.getColumn());
			if (visitedColumn instanceof ISqlExpressionMarker) {
				ISqlExpressionMarker sqlExpressionMarker = (ISqlExpressionMarker) visitedColumn;
				return Markers.createAggregateFunctionMarker(
						SqlExpressions.max(sqlExpressionMarker.getSqlExpression()),
						function,
						sqlExpressionMarker.getSqlSource() != null ? sqlExpressionMarker.getSqlSource() : sqlSource,
						sqlExpressionMarker.getResultType()
				);
			}
			return null;
		}

		@Override
		public Class<MaxSourceAggregateFunction> evaluableType() {
			return MaxSourceAggregateFunction.class;
		}
	}
}
