/*
 * Central static registry for the source framework. Once, when the class loads, it builds lookup
 * tables that map a handled class to the source evaluator, expression type getter or aggregate
 * type getter for it. It also builds ordered lists of optimizer factories and one builder factory.
 * Each table is made with Maps.uniqueIndex keyed by IEvaluator::evaluableType, so a handler is
 * found under the class it reports, and two handlers reporting the same class make initialization
 * throw. Optimizers are kept as functions of an ISourceBaseContext, split into a necessary list
 * and an optional list, and the accessors hand out these shared immutable collections.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.AggregationOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.AmbiguousAliasOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.CreateNoSqlSourceOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.FixedDataOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.ISourceOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.NoSqlOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.PushJoinConditionOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.RemoveTableSourceOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.SimplifyGroupByOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.SqlConversionOptimizer;
import com._1c.dmf.internal.sourceframework.optimizers.UnusedColumnsEliminator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.AtTimeZoneExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.CastExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.CastToDateExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.CastToDateTimeExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.CastToTimeExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.CreateUUIDExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.DateAddExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.DateDiffExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.DateTimePartExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.FloorExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.RightTrimExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.ToLowerExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.TruncateExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.dbeng.DbEngDateTimeConvertExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.mssql.MsSqlAtTimeZoneExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.mssql.MsSqlDateExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.mssql.MsSqlDateTimeExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.postgresql.PostgresqlDateExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.mark.postgresql.PostgresqlDateTimeExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.source.CreateTemporarySqlTableSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.CreateTemporaryTableSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.CustomSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.DistinctSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.DualSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.EmptySourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.FilteredSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.FixedDataSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.GroupBySourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.JoinedSourcesEvaluator;
import com._1c.dmf.internal.sourceframework.source.LimitedSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.NitriteSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.OrderedSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.ProjectionSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.RowNumeratorSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.SourceWithOffsetEvaluator;
import com._1c.dmf.internal.sourceframework.source.SqlSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.TemporaryTableSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.TvfSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.UnionSourceEvaluator;
import com._1c.dmf.internal.sourceframework.source.XodusSourceEvaluator;
import com._1c.dmf.internal.sourceframework.types.IAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.aggregates.AvgAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.aggregates.LongAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.aggregates.MaxAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.aggregates.MinAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.aggregates.SumAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AcosTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AggregateFunctionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ArithmeticExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AsinTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AssertTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AtTimeZoneTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.AtanTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.BooleanExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CaseTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastArrayTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastNumericTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastToBytesTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastToDateTimeTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastToDateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastToTimeTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CastTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CoalesceTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ColumnTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ComposeTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ConcatTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ConstTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CosTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.CreateUUIDTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DateAddTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DateDiffTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DateTimePartTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DateTimeTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.DbEngDateTimeConvertTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ExpTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.FloorTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.FunctionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.GuardedValueTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.LengthTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.Log10TypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.LogTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.MinMaxTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.NoSqlColumnPrecursorTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.NullTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.PowerTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.PresentationFormatFunctionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.PresentationFunctionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.RoundTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ScalarTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.SearchedCaseTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.Sha256TypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.SinTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.SqrtTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.StringExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.StringToBytesTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.TanTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.ToStringFunctionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.TruncateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.expressions.UnaryNumericTypeGetter;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.source.Source;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

/**
 * Holds only static tables and static accessors. The expression table is built from two
 * concatenated streams. The first holds the grouped getters exposed as EXPRESSIONS by the
 * arithmetic, boolean, min/max, string and unary numeric getters, flattened with
 * StreamSupport::stream. The second holds the single getters listed one by one. The aggregate
 * table likewise puts LONG_AGGREGATE_TYPE_GETTERS before the min, max, sum and avg getters.
 * uniqueIndex keeps that stream order as iteration order. JoinedSourcesEvaluator is the one
 * evaluator built with a collaborator, a new SourceFilterer. A duplicate key makes uniqueIndex
 * throw IllegalArgumentException, which surfaces as ExceptionInInitializerError on first use of
 * the class.
 */
public class SourceFrameworkModule
{
	/**
	 * Все возможные источники выборки и их обработчики.
	 */
	private static final ImmutableMap<Class<?>, ISourceEvaluator<? extends Source>> SOURCE_EVALUATORS = Maps
			.uniqueIndex(ImmutableList
					.of(new CreateTemporarySqlTableSourceEvaluator(), new CreateTemporaryTableSourceEvaluator(),
						new CustomSourceEvaluator(), new DistinctSourceEvaluator(), new DualSourceEvaluator(),
						new EmptySourceEvaluator(), new FilteredSourceEvaluator(), new FixedDataSourceEvaluator(),
						new GroupBySourceEvaluator(), new JoinedSourcesEvaluator(new SourceFilterer()),
						new LimitedSourceEvaluator(), new NitriteSourceEvaluator(), new OrderedSourceEvaluator(),
						new ProjectionSourceEvaluator(), new RowNumeratorSourceEvaluator(),
						new SourceWithOffsetEvaluator(), new TemporaryTableSourceEvaluator(), new UnionSourceEvaluator(),
						new XodusSourceEvaluator(), new TvfSourceEvaluator(), new SqlSourceEvaluator()),
						IEvaluator::evaluableType);

	/**
	 * Функции и операторы, для которых определяется тип выражения.
	 */
	private static final ImmutableMap<Class<?>,
			IExpressionTypeGetter<? extends SourceExpression>> EXPRESSION_TYPE_GETTERS = Maps
					.uniqueIndex(
							RefStreams.concat(RefStreams.of(ArithmeticExpressionTypeGetter.EXPRESSIONS,
									BooleanExpressionTypeGetter.EXPRESSIONS, MinMaxTypeGetter.EXPRESSIONS,
									StringExpressionTypeGetter.EXPRESSIONS, UnaryNumericTypeGetter.EXPRESSIONS)
									.flatMap(StreamSupport::stream),
									RefStreams.of(new AggregateFunctionTypeGetter(), new AssertTypeGetter(),
											new AtTimeZoneTypeGetter(), new CaseTypeGetter(),
											new CastArrayTypeGetter(), new CastNumericTypeGetter(),
											new CastToDateTimeTypeGetter(), new CastToDateTypeGetter(),
											new CastToTimeTypeGetter(), new CastToBytesTypeGetter(),
											new CastTypeGetter(), new CoalesceTypeGetter(), new ColumnTypeGetter(),
											new ComposeTypeGetter(), new ConcatTypeGetter(), new ConstTypeGetter(),
											new CreateUUIDTypeGetter(), new DateAddTypeGetter(),
											new DateDiffTypeGetter(), new DateTimePartTypeGetter(),
											new DateTimeTypeGetter(), new DateTypeGetter(),
											new DbEngDateTimeConvertTypeGetter(), new FloorTypeGetter(),
											new FunctionTypeGetter(), new LengthTypeGetter(),
											new NoSqlColumnPrecursorTypeGetter(), new NullTypeGetter(),
											new RoundTypeGetter(), new ScalarTypeGetter(),
											new SearchedCaseTypeGetter(), new TruncateTypeGetter(),
											new ToStringFunctionTypeGetter(), new PresentationFunctionTypeGetter(),
											new PresentationFormatFunctionTypeGetter(),
											new GuardedValueTypeGetter(), new StringToBytesTypeGetter(),
											new Sha256TypeGetter(), new Log10TypeGetter(), new AcosTypeGetter(),
											new AsinTypeGetter(), new AtanTypeGetter(), new CosTypeGetter(),
											new SinTypeGetter(), new TanTypeGetter(), new ExpTypeGetter(),
											new LogTypeGetter(), new PowerTypeGetter(), new SqrtTypeGetter()))
									.iterator(),
							IEvaluator::evaluableType);

	/**
	 * Все типы для агрегатных функций.
	 */
	private static final ImmutableMap<Class<?>,
			IAggregateTypeGetter<? extends SourceAggregateFunction>> AGGREGATE_TYPE_GETTERS = Maps
					.uniqueIndex(
							RefStreams
									.concat(StreamSupport.stream(LongAggregateTypeGetter.LONG_AGGREGATE_TYPE_GETTERS),
											RefStreams.of(new MinAggregateTypeGetter(), new MaxAggregateTypeGetter(),
													new SumAggregateTypeGetter(), new AvgAggregateTypeGetter()))
									.iterator(),
							IEvaluator::evaluableType);

	/**
	 * Функции, устанавливающие специальные правила оптимизации для запроса, обязательные к применению.
	 */
	private static final ImmutableList<Function<ISourceBaseContext,
			ISourceOptimizer>> NECESSARY_SOURCE_OPTIMIZERS = ImmutableList
					.of(RemoveTableSourceOptimizer::new, context -> new CreateNoSqlSourceOptimizer(),
							context -> new AmbiguousAliasOptimizer(), context -> new AggregationOptimizer(),
							context -> new SimplifyGroupByOptimizer());

	/**
	 * Функции, устанавливающие желательные правила оптимизации для запроса, необязательные к применению.
	 */
	private static final ImmutableList<Function<ISourceBaseContext,
			ISourceOptimizer>> OPTIONAL_SOURCE_OPTIMIZERS = ImmutableList
					.of(context -> new PushJoinConditionOptimizer(), FixedDataOptimizer::new,
							context -> new NoSqlOptimizer(), context -> new UnusedColumnsEliminator(),
							SqlConversionOptimizer::new);

	/**
	 * Constructor reference, so each apply with an ISourceEvaluationContext creates a fresh
	 * SourceExpressionFunctionBuilder bound to that context; no builder instance is shared between
	 * calls.
	 */
	private static final Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> functionBuilderSupplier = SourceExpressionFunctionBuilder::new;

	/**
	 * Exposes the source evaluator table under a looser value type; the stored map instance itself
	 * is returned.
	 */
	public static ImmutableMap<Class<?>, ISourceEvaluator<?>> getSourceEvaluators()
	{
		// The raw cast is needed because a map of ISourceEvaluator<? extends Source> is not a
		// subtype of a map of ISourceEvaluator<?> under Java generics. It is unchecked but only
		// widens the value bound, and because the map is immutable nothing can be inserted through
		// the returned view.
		return (ImmutableMap) SOURCE_EVALUATORS;
	}

	/**
	 * Returns the shared expression table; a grouped getter contributes one entry for each element
	 * of its EXPRESSIONS group, each keyed by its own evaluableType.
	 */
	public static ImmutableMap<Class<?>, IExpressionTypeGetter<? extends SourceExpression>> getExpressionTypeGetters()
	{
		return EXPRESSION_TYPE_GETTERS;
	}

	/**
	 * Returns the shared aggregate table, iterating the long-valued getters first and then min,
	 * max, sum and avg.
	 */
	public static ImmutableMap<Class<?>,
			IAggregateTypeGetter<? extends SourceAggregateFunction>> getAggregateTypeGetters()
	{
		return AGGREGATE_TYPE_GETTERS;
	}

	/**
	 * Для некоторых специфических случаев функций и операторов, которые в первом списке находятся
	 * не будут вычисляться на уровне источника. Тут указываются частные случаи, когда их все же
	 * нужно считать в источнике. Каждый вызов создаёт новые экземпляры.
	 */
	public static ImmutableList<IExpressionMarkEvaluator<?>> getSpecialExpressionMarkEvaluators()
	{
		// Unlike the other accessors, this builds a new list on every call, so state held in
		// returned evaluators does not carry over to later calls. It is a list rather than a
		// class-keyed table, so no uniqueness check is made over these evaluators.
		return ImmutableList
				.of(new CreateUUIDExpressionMarkEvaluator(), new DateTimePartExpressionMarkEvaluator(),
						new DateDiffExpressionMarkEvaluator(), new DateAddExpressionMarkEvaluator(),
						new AtTimeZoneExpressionMarkEvaluator(), new FloorExpressionMarkEvaluator(),
						new RightTrimExpressionMarkEvaluator(), new ToLowerExpressionMarkEvaluator(),
						new TruncateExpressionMarkEvaluator(), new CastExpressionMarkEvaluator(),
						new CastToDateExpressionMarkEvaluator(), new CastToDateTimeExpressionMarkEvaluator(),
						new CastToTimeExpressionMarkEvaluator(), new MsSqlDateExpressionMarkEvaluator(),
						new MsSqlDateTimeExpressionMarkEvaluator(), new MsSqlAtTimeZoneExpressionMarkEvaluator(),
						new PostgresqlDateExpressionMarkEvaluator(), new PostgresqlDateTimeExpressionMarkEvaluator(),
						new DbEngDateTimeConvertExpressionMarkEvaluator());
	}

	/**
	 * Returns the factories for optimizers that must run. RemoveTableSourceOptimizer receives the
	 * base context through its constructor, while the other four factories ignore it. List order
	 * is preserved, which matters because SourceProcessor.optimize applies optimizers one after
	 * another, each on the previous result.
	 */
	public static ImmutableList<Function<ISourceBaseContext, ISourceOptimizer>> getNecessarySourceOptimizers()
	{
		// The list is shared, but each factory call creates a new optimizer, so optimizer
		// instances are never reused across applications of a factory.
		return NECESSARY_SOURCE_OPTIMIZERS;
	}

	/**
	 * Returns the factories for optimizers that may be skipped. FixedDataOptimizer and
	 * SqlConversionOptimizer receive the context through their constructors, while
	 * PushJoinConditionOptimizer, NoSqlOptimizer and UnusedColumnsEliminator ignore it.
	 */
	public static ImmutableList<Function<ISourceBaseContext, ISourceOptimizer>> getOptionalSourceOptimizers()
	{
		return OPTIONAL_SOURCE_OPTIMIZERS;
	}

	/**
	 * Returns the shared factory; every apply yields a new builder for the given evaluation
	 * context.
	 */
	public static Function<ISourceEvaluationContext, SourceExpressionFunctionBuilder> getFunctionBuilderSupplier()
	{
		return functionBuilderSupplier;
	}
}
