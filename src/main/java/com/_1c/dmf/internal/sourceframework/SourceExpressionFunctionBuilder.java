/*
 * Turns source expression trees, boolean conditions and aggregate functions into executable
 * function objects by walking them with the shared abstract visitor. Each visit pushes the node
 * being built onto a stack and pops it afterwards, so a callback that only receives its
 * already-built children can still reach the original node, for instance to ask the evaluation
 * context for operand types. Arithmetic and comparisons use those types to pick a common class,
 * wrap one operand in a conversion and choose a compare helper. Nested sources are not built here:
 * they are handed to the context, and the per-kind source callbacks throw.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.aggregate.AvgColumnSourceAggregator;
import com._1c.dmf.internal.sourceframework.aggregate.CountColumnSourceAggregator;
import com._1c.dmf.internal.sourceframework.aggregate.CountRowsSourceAggregator;
import com._1c.dmf.internal.sourceframework.aggregate.DistinctSourceAggregatorWithColumn;
import com._1c.dmf.internal.sourceframework.aggregate.IColumnSourceAggregator;
import com._1c.dmf.internal.sourceframework.aggregate.MinMaxColumnSourceAggregator;
import com._1c.dmf.internal.sourceframework.aggregate.SourceAggregatorWithColumn;
import com._1c.dmf.internal.sourceframework.aggregate.SumColumnSourceAggregator;
import com._1c.dmf.internal.sourceframework.expression.AcosSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.AsinSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.AtTimeZoneSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.AtanSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.BinaryBooleanSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.BooleanConstSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CaseSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastArraySourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastNumericSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastToBoolSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastToBytesSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastToDateSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastToDateTimeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CastToTimeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CoalesceSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ColumnSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ComposeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ConcatSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ConstSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CosSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.CreateUUIDSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DateAddSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DateDiffSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DateSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DateTimePartSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DateTimeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DbEngDateTimeConvertSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.DivideSourceExpressionFunctions;
import com._1c.dmf.internal.sourceframework.expression.EqSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ExistsSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ExpSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.FloorSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.FunctionSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.GuardedValueSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ImplicitNumericCastHelper;
import com._1c.dmf.internal.sourceframework.expression.InConstantsSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.InSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.InSubSourceSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.IsNullSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.LeftPadSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.LikeSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.Log10SourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.LogSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.LtSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.LteSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.MaxSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.MinSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ModuloSourceExpressionFunctions;
import com._1c.dmf.internal.sourceframework.expression.MultiplySourceExpressionFunctions;
import com._1c.dmf.internal.sourceframework.expression.NeqSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.NotNullSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.NotSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.PlusSourceExpressionFunctions;
import com._1c.dmf.internal.sourceframework.expression.PowerSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.RightPadSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.RightTrimSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.RoundSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ScalarSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.SearchedCaseSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.Sha256SourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.SinSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.SqrtSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.StringToBytesSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.SubstringSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.SubtractSourceExpressionFunctions;
import com._1c.dmf.internal.sourceframework.expression.TanSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.ToLowerSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.TruncateSourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.internal.sourceframework.values.CompareHelpers;
import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.XodusExpression;
import com._1c.dmf.source.aggregate.MaxSourceAggregateFunction;
import com._1c.dmf.source.aggregate.MinSourceAggregateFunction;
import com._1c.dmf.source.expression.BinarySourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.CompareSourceExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com._1c.dmf.source.expression.UnaryNegativeSourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.ITableValuedFunction;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.NoSqlFixedSource;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.SourceAggregator;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SelectOperator;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.e1c.g5rt.utils.common.Converter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.temporal.ChronoField;

/**
 * Класс для построения SourceExpression функций
 */
public class SourceExpressionFunctionBuilder
		extends AbstractSourceVisitor<ISourceExpressionFunction, BooleanSourceExpressionFunction, SourceAggregator,
		ISourceEngine> {

	/**
	 * Evaluation context shared by all callbacks: it turns nested sources into engines, reports
	 * the result type of an unbuilt sub-expression (null when unknown), and supplies the settings
	 * passed to compare helpers and min/max aggregators.
	 */
	private final ISourceEvaluationContext context;
	/**
	 * Aggregate functions currently being visited, innermost last. Entries are pushed and popped
	 * around the superclass dispatch, so while a min or max callback runs its own node is on top
	 * and getCurrentAggregate can cast it back.
	 */
	private final List<SourceAggregateFunction> aggregateFunctionsStack = Lists.newArrayList();
	/**
	 * Expressions currently being visited, innermost last. Children are built before their
	 * parent's callback receives them, and each child pops itself on return, so when a callback
	 * runs the top entry is the node that callback is building. Because both stacks are instance
	 * fields, one builder instance should serve one build at a time.
	 */
	private final List<SourceExpression> expressionsStack = Lists.newArrayList();

	/**
	 * Only stores the context; no stack entries exist until a build call starts a visit.
	 */
	public SourceExpressionFunctionBuilder(ISourceEvaluationContext context) {
		this.context = context;
	}

	/**
	 * Конвертирует SourceExpression в выражение, пригодное для вычисления в соответствии с контекстом
	 *
	 * @param expression SourceExpression для конвертации
	 * @return Функция, которую можно вызвать для вычисления в соответствии с переданным контекстом
	 */
	public ISourceExpressionFunction build(SourceExpression expression) {
		// Entry point for value expressions. The overload is picked by the static type of the
		// argument, but the visit below still detects boolean expressions at run time, so a
		// condition passed through this method comes back as a boolean function typed as a value
		// function.
		return visit(expression);
	}

	/**
	 * Конвертирует BooleanExpression в выражение, пригодное для вычисления в соответствии с контекстом
	 *
	 * @param expression BooleanSourceExpression для конвертации
	 * @return Функция, которую можно вызвать для вычисления в соответствии с переданным контекстом
	 */
	public BooleanSourceExpressionFunction build(BooleanSourceExpression expression) {
		// Entry point for conditions; it goes straight to the boolean visit, which records the
		// node on the expression stack before dispatching.
		return visit(expression);
	}

	/**
	 * Конвертирует SourceAggregationFunction в выражение, пригодное для вычисления в соответствии с контекстом
	 *  @param aggregateFunction SourceAggregationFunction для конвертации
	 * @return Функция, которую можно вызвать для вычисления в соответствии с переданным контекстом
	 */
	public SourceAggregator build(SourceAggregateFunction aggregateFunction) {
		// Entry point for aggregates; the aggregate stack is filled only along this path, so the
		// min and max callbacks depend on being reached through it.
		return visit(aggregateFunction);
	}

	@Override
	public BooleanSourceExpressionFunction visit(BooleanSourceExpression expression) {
		// Recorded before dispatch so comparison callbacks can cast getCurrentExpression to
		// CompareSourceExpression and read the unbuilt operands; removed only after the result is
		// built.
		expressionsStack.add(expression);
		BooleanSourceExpressionFunction result = super.visit(expression);
		// Removing by index rather than by object keeps the stack balanced even if the same
		// expression object appears twice in one tree.
		expressionsStack.remove(expressionsStack.size() - 1);
		return result;
	}

	@Override
	public ISourceExpressionFunction visit(SourceExpression expression) {
		// Negation is rewritten as 0 minus the operand and visited again, so it goes through the
		// subtract path with its implicit numeric cast instead of a dedicated function; for
		// example -x is built as subtract(constant(0), x). Because of this rewrite the negative
		// callback further down is not reached from here.
		if (expression instanceof UnaryNegativeSourceExpression) {
			return visit(SourceExpressions.subtract(
					SourceExpressions.constant(0),
					((UnaryNegativeSourceExpression) expression).getOperand()
			));
		}
		// Conditions are forwarded to the boolean visit, so the node is pushed exactly once, by
		// that method, and not a second time here.
		if (expression instanceof BooleanSourceExpression) {
			return visit((BooleanSourceExpression) expression);
		}
		// Pushed only after the two early returns, so only expressions dispatched by the
		// superclass from this method occupy a stack slot here.
		expressionsStack.add(expression);
		ISourceExpressionFunction result = super.visit(expression);
		expressionsStack.remove(expressionsStack.size() - 1);
		return result;
	}

	@Override
	public SourceAggregator visit(SourceAggregateFunction aggregateFunction) {
		// Pushed so visitMinSourceAggregateFunction and visitMaxSourceAggregateFunction can
		// recover the MinSourceAggregateFunction or MaxSourceAggregateFunction node and look up
		// its column type.
		aggregateFunctionsStack.add(aggregateFunction);
		SourceAggregator result = super.visit(aggregateFunction);
		aggregateFunctionsStack.remove(aggregateFunctionsStack.size() - 1);
		return result;
	}

	@Override
	public ISourceEngine visit(Source source) {
		// Nested sources, as used by scalar subqueries, IN over a sub-source and EXISTS, are
		// evaluated by the context into an engine. This override does not call the superclass
		// dispatch, so the per-kind source callbacks below are not reached through it.
		return context.evaluate(source);
	}

	@Override
	protected ISourceEngine visitCreateTemporarySqlTableSource(SelectOperator selectOperator, SqlSourceId sqlSourceId) {
		// This callback and each following source callback up to visitTvfSource throw
		// UnsupportedOperationException; source construction happens in the context instead.
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitCreateTemporaryTableSource(ISourceEngine visitedData, SourceIdentifier tableName,
			SqlSourceId sqlSourceId, ImmutableList<ColumnDefinition> sqlColumns) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitCustomSource(
			SourceIdentifier alias, CustomSourceId customSourceId,
			OrderedColumns<Class<?>> columns, List<ISourceExpressionFunction> visitedExternalExpressions,
			VisitedOrderedColumns<ISourceExpressionFunction> filter,
			Object customData) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitDistinctSource(ISourceEngine visitedSource) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitDualSource() {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitEmptySource(List<ISourceExpressionFunction> visitedColumns) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitFilteredSource(ISourceEngine visitedSource,
			BooleanSourceExpressionFunction filter) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitLimitedSource(ISourceEngine visitedSource, int limit) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitNitriteSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId,
											   OrderedColumns<ColumnNameAndClass> columns, @Nullable NitriteExpression filter,
											   @Nullable NoSqlOrderOptions order) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitNoSqlFixedSource(List<NoSqlFixedSource.Document> documents) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitNoSqlSourcePrecursor(SourceIdentifier alias, ISourceEngine visitedSource) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitOrderedSource(ISourceEngine visitedSource,
			List<VisitedOrderBy<ISourceExpressionFunction>> visitedOrder) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitFixedDataSource(SourceIdentifier alias, List<SourceIdentifier> columns,
			List<Object[]> data) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitJoinedSources(JoinedSources.JoinType type, ISourceEngine visitedLeft,
			ISourceEngine visitedRight, BooleanSourceExpressionFunction condition, boolean lateral
											   ) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitProjectionSource(SourceIdentifier alias, ISourceEngine visitedSource,
			VisitedOrderedColumns<ISourceExpressionFunction> columns) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitRowNumeratorSource(SourceIdentifier alias, ISourceEngine visitedSource,
			List<ISourceExpressionFunction> windows, ISourceExpressionFunction startNumber) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitSourceWithOffset(ISourceEngine visitedSource, int offset) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitSqlSource(SourceIdentifier alias, SqlQuery sqlQuery, List<Class<?>> classes,
			List<VisitedParamInfo<ISourceExpressionFunction>> params, SqlSourceId sqlSourceId) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitUnionSource(SourceIdentifier alias, boolean all, List<ISourceEngine> visitedSources) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitTableSource(SourceIdentifier alias, SqlIdentifier tableName,
			List<SqlIdentifier> columns, List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitTemporaryTableSource(SourceIdentifier alias,
			SourceIdentifier temporaryTableName, OrderedColumns<Class<?>> columnClasses,
			SqlSourceId sqlSourceId) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitGroupBySource(ISourceEngine visitedSource,
			List<ISourceExpressionFunction> groupByColumns) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitSimpleGroupBySource(SourceIdentifier alias, ISourceEngine visitedSource,
			VisitedOrderedColumns<SourceAggregator> columns,
			VisitedOrderedColumns<ISourceExpressionFunction> groupByColumns,
			BooleanSourceExpressionFunction visitedHaving) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitXodusSource(SourceIdentifier alias,
											 NoSqlStoreId noSqlStoreId, OrderedColumns<ColumnNameAndClass> columns,
											 @Nullable XodusExpression filter, @Nullable NoSqlOrderOptions order) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected ISourceEngine visitTvfSource(SourceIdentifier alias, ITableValuedFunction function, List<ISourceExpressionFunction> parameters) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected BooleanSourceExpressionFunction visitAssertSourceExpression(
			BooleanSourceExpressionFunction visitedExpression, ISourceExpressionFunction visitedMessage) {
		// Both arguments arrive already built; nothing is evaluated while building, the condition
		// and message are only wrapped together.
		return new AssertSourceExpressionFunction(visitedExpression, visitedMessage);
	}

	@Override
	protected ISourceExpressionFunction visitFunctionSourceExpression(
			List<ISourceExpressionFunction> visitedArgs, Function<Object[], Object> function,
			Class<?> resultClass) {
		// The declared result class is not passed on: the wrapper only needs the built argument
		// functions and the Java function applied to their values.
		return new FunctionSourceExpressionFunction(visitedArgs, function);
	}

	@Override
	protected ISourceExpressionFunction visitComposeSourceExpression(ISourceExpressionFunction visitedOperand, Function<Object, Object> function, Class<?> clazz) {
		// As with plain functions, the class argument is dropped; the operand's value is fed to
		// the given function.
		return new ComposeSourceExpressionFunction(visitedOperand, function);
	}

	@Override
	protected ISourceExpressionFunction visitCastSourceExpression(
			ISourceExpressionFunction visitedOperand, Class<?> classToCast) {
		// Plain cast keeps the target class; the numeric cast below reuses this method as its
		// first step.
		return new CastSourceExpressionFunction(visitedOperand, classToCast);
	}

	@Override
	protected ISourceExpressionFunction visitCastArraySourceExpression(ISourceExpressionFunction visitedOperand, int length, boolean varying, SqlType sqlType) {
		// Only length and the varying flag reach the wrapper; the SQL type is not passed on.
		return new CastArraySourceExpressionFunction(visitedOperand, length, varying);
	}

	@Override
	protected ISourceExpressionFunction visitCastNumericSourceExpression(ISourceExpressionFunction visitedOperand, int precision, int scale, SqlType sqlType) {
		// Two layers: the operand is first cast to BigDecimal through visitCastSourceExpression,
		// then precision and scale are applied to that result, so the numeric wrapper always works
		// on the BigDecimal cast output. For precision 10 and scale 2 the chain is
		// cast-to-BigDecimal, then precision 10, scale 2. The SQL type is not passed on.
		return new CastNumericSourceExpressionFunction(
				visitCastSourceExpression(visitedOperand, BigDecimal.class),
				precision, scale);
	}

	@Override
	protected ISourceExpressionFunction visitAliasedColumnSourceExpression(
			SourceIdentifier sourceAlias, SourceIdentifier columnName) {
		// The column is kept as a pair of source alias and column name, so equal column names from
		// different sources stay apart during evaluation.
		return new ColumnSourceExpressionFunction(sourceAlias, columnName);
	}

	@Override
	protected ISourceExpressionFunction visitNoSqlColumnPrecursorSourceExpression(SourceIdentifier sourcePrecursorAlias, ColumnNameAndClass columnNameAndClass) {
		// Precursor columns must already have been rewritten into ordinary columns before this
		// builder runs, as the message states; meeting one throws SourceException.
		throw new SourceException("NoSqlColumnPrecursorSourceExpression should be converted"
						+ " to column before building Source expression functions");
	}

	@Override
	protected ISourceExpressionFunction visitAggregateFunctionExpression(SourceAggregator visitedAggregateFunction) {
		// Inside an expression tree an aggregate must already be a column of a group-by source;
		// aggregates are built only through build(SourceAggregateFunction), and this call throws
		// SourceException.
		throw new SourceException("Aggregate function should be converted to column"
				+ " of GroupBySource before building Source expression functions");
	}

	@Override
	protected ISourceExpressionFunction visitConstSourceExpression(Object value) {
		// Only BigDecimal constants go through BigDecimalUtil.normalize; every other value,
		// including null, is stored as given.
		if (value instanceof BigDecimal) {
			value = BigDecimalUtil.normalize((BigDecimal) value);
		}
		return new ConstSourceExpressionFunction(value);
	}

	@Override
	protected ISourceExpressionFunction visitNullSourceExpression() {
		// A null literal is a constant holding null; the same method fills in a missing ELSE
		// branch in both CASE forms and a missing escape character in LIKE.
		return new ConstSourceExpressionFunction(null);
	}

	@Override
	protected ISourceExpressionFunction visitScalarSourceExpression(ISourceEngine visitedSource) {
		// The engine comes from visit(Source), that is from the context, not from a source
		// callback of this class.
		return new ScalarSourceExpressionFunction(visitedSource);
	}

	@Override
	protected ISourceExpressionFunction visitSubstringSourceExpression(
			ISourceExpressionFunction visitedBaseExpression, ISourceExpressionFunction startPosition,
			ISourceExpressionFunction length) {
		// Start position and length are themselves built functions, so they can differ per
		// evaluation rather than being fixed numbers.
		return new SubstringSourceExpressionFunction(visitedBaseExpression, startPosition, length);
	}

	@Override
	protected ISourceExpressionFunction visitConcatSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		return new ConcatSourceExpressionFunction(visitedLeft, visitedRight);
	}

	@Override
	protected ISourceExpressionFunction visitLeftPadSourceExpression(ISourceExpressionFunction visitedSource,
			int length, char padChar) {
		// Pad length and character are fixed at build time, unlike the substring arguments.
		return new LeftPadSourceExpressionFunction(visitedSource, length, padChar);
	}

	@Override
	protected ISourceExpressionFunction visitRightPadSourceExpression(ISourceExpressionFunction visitedSource,
			int length, char padChar) {
		return new RightPadSourceExpressionFunction(visitedSource, length, padChar);
	}

	@Override
	protected ISourceExpressionFunction visitPlusSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// The cast to BinarySourceExpression relies on the top of the expression stack being this
		// plus node; its unbuilt operands give the types that pick the common class. That class
		// then selects the concrete addition implementation from PlusSourceExpressionFunctions,
		// and one operand may arrive wrapped in a conversion.
		ImplicitCastResult castResult = performImplicitNumericCast(
				(BinarySourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return PlusSourceExpressionFunctions.create(castResult.getClazz(),
				castResult.getLeftFunction(), castResult.getRightFunction());
	}

	@Override
	protected ISourceExpressionFunction visitMinSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Min and max of two values receive the operands exactly as built, without the implicit
		// numeric cast used by arithmetic.
		return new MinSourceExpressionFunction(visitedLeft, visitedRight);
	}

	@Override
	protected ISourceExpressionFunction visitMaxSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		return new MaxSourceExpressionFunction(visitedLeft, visitedRight);
	}

	@Override
	protected ISourceExpressionFunction visitSubtractSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Same scheme as addition: common class from the operand types, one side possibly wrapped,
		// implementation picked by class. Negation also lands here, as 0 minus the operand.
		ImplicitCastResult castResult = performImplicitNumericCast(
				(BinarySourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return SubtractSourceExpressionFunctions.create(castResult.getClazz(),
				castResult.getLeftFunction(), castResult.getRightFunction());
	}

	@Override
	protected ISourceExpressionFunction visitMultiplySourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Multiplication follows the addition scheme; the chosen class, not either operand alone,
		// decides which implementation is created.
		ImplicitCastResult castResult = performImplicitNumericCast(
				(BinarySourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return MultiplySourceExpressionFunctions.create(castResult.getClazz(),
				castResult.getLeftFunction(), castResult.getRightFunction());
	}

	@Override
	protected ISourceExpressionFunction visitDivideSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Division follows the same scheme; with both operand types unknown the class falls back
		// to Integer, as set in performImplicitNumericCast.
		ImplicitCastResult castResult = performImplicitNumericCast(
				(BinarySourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return DivideSourceExpressionFunctions.create(castResult.getClazz(),
				castResult.getLeftFunction(), castResult.getRightFunction());
	}

	@Override
	protected ISourceExpressionFunction visitModuloSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Modulo follows the same scheme as the other arithmetic operators.
		ImplicitCastResult castResult = performImplicitNumericCast(
				(BinarySourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return ModuloSourceExpressionFunctions.create(castResult.getClazz(),
				castResult.getLeftFunction(), castResult.getRightFunction());
	}

	@Override
	protected ISourceExpressionFunction visitRoundSourceExpression(
			ISourceExpressionFunction visitedOperand, int precision) {
		// Precision is a build-time integer, not an expression.
		return new RoundSourceExpressionFunction(visitedOperand, precision);
	}

	@Override
	protected ISourceExpressionFunction visitFloorSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		return new FloorSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitTruncateSourceExpression(ISourceExpressionFunction visitedOperand,
			ISourceExpressionFunction visitedLength) {
		// Unlike round, truncate takes its length as a built expression.
		return new TruncateSourceExpressionFunction(visitedOperand, visitedLength);
	}

	@Override
	protected ISourceExpressionFunction visitUnaryPositiveSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		// Unary plus adds no wrapper; the operand's own function is returned.
		return visitedOperand;
	}

	@Override
	protected ISourceExpressionFunction visitUnaryNegativeSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		// Reaching this means the negation rewrite in visit(SourceExpression) was bypassed;
		// IllegalStateException is thrown.
		throw new IllegalStateException("Should be replaced with subtract");
	}

	@Override
	protected ISourceExpressionFunction visitCaseSourceExpression(
			List<VisitedWhen<ISourceExpressionFunction, BooleanSourceExpressionFunction>> visitedWhens,
			@Nullable ISourceExpressionFunction visitedElseExpression) {
		// Each visited WHEN becomes a When pairing its built condition and result, in the original
		// order, since a sequential stream collected to a list keeps it. A missing ELSE is
		// replaced by a null constant, so the built CASE always has an else branch.
		return new CaseSourceExpressionFunction(
				StreamSupport.stream(visitedWhens).map(
						visitedWhen -> new CaseSourceExpressionFunction.When(
								visitedWhen.getVisitedCondition(), visitedWhen.getVisitedResult())
				).collect(Collectors.toList()),
				visitedElseExpression == null ? visitNullSourceExpression() : visitedElseExpression);
	}

	@Override
	protected ISourceExpressionFunction visitSearchedCaseSourceExpression(
			ISourceExpressionFunction visitedOperand,
			List<VisitedSearchWhen<ISourceExpressionFunction>> visitedWhens,
			@Nullable ISourceExpressionFunction visitedElseExpression) {
		// Each searched WHEN pairs a built value with its built result, order kept; as with the
		// other CASE form, a missing ELSE becomes a null constant.
		return new SearchedCaseSourceExpressionFunction(
				visitedOperand,
				StreamSupport.stream(visitedWhens).map(
						visitedWhen -> new SearchedCaseSourceExpressionFunction.SearchWhen(
								visitedWhen.getVisitedValue(), visitedWhen.getVisitedResult())
				).collect(Collectors.toList()),
				visitedElseExpression == null ? visitNullSourceExpression() : visitedElseExpression
														  );
	}

	@Override
	protected ISourceExpressionFunction visitCoalesceSourceExpression(
			ISourceExpressionFunction visitedExpression, ISourceExpressionFunction visitedIfNull) {
		// Both the tested expression and the fallback are built functions.
		return new CoalesceSourceExpressionFunction(visitedExpression, visitedIfNull);
	}

	@Override
	protected ISourceExpressionFunction visitDateSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		return new DateSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitDateTimePartSourceExpression(
			ISourceExpressionFunction visitedOperand, ChronoField part) {
		// The date-time part is a ChronoField fixed at build time.
		return new DateTimePartSourceExpressionFunction(visitedOperand, part);
	}

	@Override
	protected ISourceExpressionFunction visitDateDiffSourceExpression(ChronoField part,
			ISourceExpressionFunction visitedStartDate,
			ISourceExpressionFunction visitedEndDate) {
		// Part first, then start and end dates, matching the constructor's argument order.
		return new DateDiffSourceExpressionFunction(part, visitedStartDate, visitedEndDate);
	}

	@Override
	protected ISourceExpressionFunction visitDateAddSourceExpression(ChronoField part,
			ISourceExpressionFunction visitedNumber,
			ISourceExpressionFunction visitedDate) {
		// Order is part, amount, date; the amount is a built expression, so it can vary per
		// evaluation.
		return new DateAddSourceExpressionFunction(part, visitedNumber, visitedDate);
	}

	@Override
	protected ISourceExpressionFunction visitAtTimeZoneSourceExpression(
			ISourceExpressionFunction visitedDateTime, ISourceExpressionFunction visitedTimeZone) {
		return new AtTimeZoneSourceExpressionFunction(visitedDateTime, visitedTimeZone);
	}

	@Override
	protected ISourceExpressionFunction visitDbEngDateTimeConvertSourceExpression(
			ISourceExpressionFunction visitedOperand,
			DbEngDateTimeConvertSourceExpression.ConversionType conversionType, int scale) {
		// Conversion type and scale are build-time values passed through unchanged.
		return new DbEngDateTimeConvertSourceExpressionFunction(
				visitedOperand, conversionType, scale);
	}

	@Override
	protected ISourceExpressionFunction visitRightTrimSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		return new RightTrimSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitToLowerSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		return new ToLowerSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitDateTimeSourceExpression(
			ISourceExpressionFunction visitedYearExpression,
			ISourceExpressionFunction visitedMonthExpression,
			ISourceExpressionFunction visitedDayExpression,
			ISourceExpressionFunction visitedHoursExpression,
			ISourceExpressionFunction visitedMinutesExpression,
			ISourceExpressionFunction visitedSecondsExpression,
			ISourceExpressionFunction visitedNanosExpression) {
		// Seven built component expressions, from year down to nanoseconds, passed in that order.
		return new DateTimeSourceExpressionFunction(
				visitedYearExpression,
				visitedMonthExpression,
				visitedDayExpression,
				visitedHoursExpression,
				visitedMinutesExpression,
				visitedSecondsExpression,
				visitedNanosExpression
		);
	}

	@Override
	protected ISourceExpressionFunction visitCreateUUIDSourceExpression() {
		// Takes no operands; a new wrapper is created for each occurrence in the tree.
		return new CreateUUIDSourceExpressionFunction();
	}

	@Override
	protected ISourceExpressionFunction visitCastToBytesSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new CastToBytesSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitCastToDateSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new CastToDateSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitCastToDateTimeSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new CastToDateTimeSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitCastToTimeSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new CastToTimeSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitLengthSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new LengthSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected BooleanSourceExpressionFunction visitAndSourceExpression(
			BooleanSourceExpressionFunction visitedLeft, BooleanSourceExpressionFunction visitedRight) {
		// AND and OR come from factory methods of BinaryBooleanSourceExpressionFunction rather
		// than constructors.
		return BinaryBooleanSourceExpressionFunction.andFunction(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpressionFunction visitOrSourceExpression(
			BooleanSourceExpressionFunction visitedLeft, BooleanSourceExpressionFunction visitedRight) {
		return BinaryBooleanSourceExpressionFunction.orFunction(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpressionFunction visitBooleanConstSourceExpression(boolean value) {
		return new BooleanConstSourceExpressionFunction(value);
	}

	@Override
	protected BooleanSourceExpressionFunction visitEqSourceExpression(ISourceExpressionFunction visitedLeft,
																	  ISourceExpressionFunction visitedRight) {
		// Comparisons use performImplicitCompareCast, which also converts UUID operands to bytes;
		// the resulting compare helper travels with the operands into the equality function.
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return new EqSourceExpressionFunction(
				castResult.getLeftFunction(), castResult.getRightFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitNeqSourceExpression(ISourceExpressionFunction visitedLeft,
																	   ISourceExpressionFunction visitedRight) {
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		// Inequality uses the same cast and helper as equality.
		return new NeqSourceExpressionFunction(
				castResult.getLeftFunction(), castResult.getRightFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitGtSourceExpression(ISourceExpressionFunction visitedLeft,
																	  ISourceExpressionFunction visitedRight) {
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		// Greater-than is built as less-than with the operands swapped: a > b holds exactly when b
		// < a, so 5 > 3 becomes Lt(3, 5), which is true. Any conversion wrapper stays attached to
		// its own operand when swapped.
		return new LtSourceExpressionFunction(
				castResult.getRightFunction(), castResult.getLeftFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitGteSourceExpression(ISourceExpressionFunction visitedLeft, ISourceExpressionFunction visitedRight) {
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		// Greater-or-equal is likewise built as less-or-equal with swapped operands: 3 >= 3
		// becomes Lte(3, 3).
		return new LteSourceExpressionFunction(
				castResult.getRightFunction(), castResult.getLeftFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitLtSourceExpression(ISourceExpressionFunction visitedLeft, ISourceExpressionFunction visitedRight) {
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		// Less-than keeps the operands in written order.
		return new LtSourceExpressionFunction(
				castResult.getLeftFunction(), castResult.getRightFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitLteSourceExpression(
			ISourceExpressionFunction visitedLeft, ISourceExpressionFunction visitedRight) {
		ImplicitCastResult castResult = performImplicitCompareCast(
				(CompareSourceExpression) getCurrentExpression(), visitedLeft, visitedRight);
		return new LteSourceExpressionFunction(
				castResult.getLeftFunction(), castResult.getRightFunction(), castResult.getCompareHelper()
		);
	}

	@Override
	protected BooleanSourceExpressionFunction visitNotSourceExpression(
			BooleanSourceExpressionFunction visitedOperand) {
		// NOT wraps the built condition; NOT EXISTS below reuses this method.
		return new NotSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected BooleanSourceExpressionFunction visitIsNullSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		// IS NULL and IS NOT NULL have separate wrappers; the second is not built as NOT of the
		// first.
		return new IsNullSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected BooleanSourceExpressionFunction visitNotNullSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		return new NotNullSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected BooleanSourceExpressionFunction visitInSourceExpression(
			ISourceExpressionFunction visitedOperand,
			List<ISourceExpressionFunction> visitedExpressions) {
		// When every list item is a constant, each is evaluated once at build time with a null
		// argument, which relies on constant functions not reading it, and collected into a set,
		// so duplicates collapse: x IN (1, 2, 2) gives {1, 2}. An empty list also passes this
		// check and yields an empty set.
		if (StreamSupport.stream(visitedExpressions).allMatch(ConstSourceExpressionFunction.class::isInstance)) {
			Set<Object> values = StreamSupport.stream(visitedExpressions)
					.map(function -> function.apply(null))
					.collect(Collectors.toSet());
			// The set-based function is used only if no value is null and none is a ByteString;
			// otherwise, or if any item is not a constant, the general function receives the list
			// items as built. Neither path applies an implicit cast or compare helper.
			if (!values.contains(null) && !StreamSupport.stream(values).anyMatch(ByteString.class::isInstance)) {
				return new InConstantsSourceExpressionFunction(visitedOperand, values);
			}
		}
		return new InSourceExpressionFunction(visitedOperand, visitedExpressions);
	}

	@Override
	protected BooleanSourceExpressionFunction visitInSubSourceExpression(
			ISourceExpressionFunction visitedOperand, ISourceEngine visitedSubSource) {
		// The sub-source engine comes from the context via visit(Source).
		return new InSubSourceSourceExpressionFunction(visitedOperand, visitedSubSource);
	}

	@Override
	protected BooleanSourceExpressionFunction visitCastToBoolSourceExpression(
			ISourceExpressionFunction visitedOperand) {
		// Casting to boolean yields a condition function, so the result can stand wherever a
		// condition is expected.
		return new CastToBoolSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected BooleanSourceExpressionFunction visitExistsSourceExpression(
			ISourceEngine visitedSubSource) {
		return new ExistsSourceExpressionFunction(visitedSubSource);
	}

	@Override
	protected BooleanSourceExpressionFunction visitNotExistsSourceExpression(
			ISourceEngine visitedSubSource) {
		// NOT EXISTS is composed from the EXISTS and NOT callbacks instead of having its own
		// wrapper.
		return visitNotSourceExpression(visitExistsSourceExpression(visitedSubSource));
	}

	@Override
	protected BooleanSourceExpressionFunction visitLikeSourceExpression(
			ISourceExpressionFunction visitedOperand, ISourceExpressionFunction visitedPattern,
			@Nullable ISourceExpressionFunction visitedEscapeCharacter) {
		// A missing escape character becomes a null constant, so the LIKE wrapper always receives
		// three functions.
		return new LikeSourceExpressionFunction(
				visitedOperand, visitedPattern, visitedEscapeCharacter == null ? visitNullSourceExpression() : visitedEscapeCharacter);
	}

	@Override
	protected SourceAggregator visitAvgSourceAggregateFunction(
			ISourceExpressionFunction visitedColumn, boolean distinct) {
		// Avg, count and sum share createSourceAggregatorWithColumn, which chooses the distinct
		// variant from the flag.
		return createSourceAggregatorWithColumn(visitedColumn, new AvgColumnSourceAggregator(), distinct);
	}

	@Override
	protected SourceAggregator visitCountSourceAggregateFunction(
			ISourceExpressionFunction visitedColumn, boolean distinct) {
		return createSourceAggregatorWithColumn(visitedColumn, new CountColumnSourceAggregator(), distinct);
	}

	@Override
	protected SourceAggregator visitCountRowsSourceAggregateFunction() {
		// Counting rows has no column and no distinct flag, so the aggregator is created bare.
		return new CountRowsSourceAggregator();
	}

	@Override
	protected SourceAggregator visitMinSourceAggregateFunction(ISourceExpressionFunction visitedColumn) {
		// The node is taken from the aggregate stack, pushed by visit(SourceAggregateFunction),
		// because this callback receives only the built column while the type must be looked up on
		// the unbuilt expression. The type's class, BigDecimal when unknown, and the context
		// settings select the min aggregator.
		MinSourceAggregateFunction aggregateFunction = (MinSourceAggregateFunction) getCurrentAggregate();
		ResultType.ResultClass type = context.getType(aggregateFunction.getColumn());
		// Если тип колонки неизвестен, используется BigDecimal
		Class<?> clazz = type == null ? BigDecimal.class : type.toClass();
		return new SourceAggregatorWithColumn(
				visitedColumn, MinMaxColumnSourceAggregator.minColumnSourceAggregator(context.getSettings(), clazz));
	}

	@Override
	protected SourceAggregator visitMaxSourceAggregateFunction(ISourceExpressionFunction visitedColumn) {
		// Same as min: the unbuilt column's type, or BigDecimal when unknown, and the settings
		// choose the max aggregator. Neither min nor max has a distinct variant here.
		MaxSourceAggregateFunction aggregateFunction = (MaxSourceAggregateFunction) getCurrentAggregate();
		ResultType.ResultClass type = context.getType(aggregateFunction.getColumn());
		// Если тип колонки неизвестен, используется BigDecimal
		Class<?> clazz = type == null ? BigDecimal.class : type.toClass();
		return new SourceAggregatorWithColumn(
				visitedColumn, MinMaxColumnSourceAggregator.maxColumnSourceAggregator(context.getSettings(), clazz));
	}

	@Override
	protected SourceAggregator visitSumSourceAggregateFunction(
			ISourceExpressionFunction visitedColumn, boolean distinct) {
		// Sum goes through the shared helper like avg and count.
		return createSourceAggregatorWithColumn(visitedColumn, new SumColumnSourceAggregator(), distinct);
	}

	@Override
	protected ISourceExpressionFunction visitPresentationFormatSourceExpression(
			ISourceExpressionFunction visitedValue,
			ToStringOperandKind kind,
			ISourceExpressionFunction visitedFormat) {
		// Value and format are built expressions; the operand kind is fixed at build time.
		return new PresentationFormatSourceExpressionFunction(visitedValue, kind, visitedFormat);
	}

	@Override
	protected ISourceExpressionFunction visitToStringSourceExpression(
			ISourceExpressionFunction visitedOperand, ToStringOperandKind kind) {
		// The operand kind is passed unchanged; no format expression is involved here, unlike the
		// presentation-format callback.
		return new ToStringSourceExpressionFunction(visitedOperand, kind);
	}

	@Override
	protected ISourceExpressionFunction visitGuardedValueSourceExpression(
			BooleanSourceExpressionFunction visitedCondition, ISourceExpressionFunction visitedMessage,
			ISourceExpressionFunction visitedValue) {
		// Condition, message and value are all built and handed over in that order.
		return new GuardedValueSourceExpressionFunction(visitedCondition, visitedMessage, visitedValue);
	}

	@Override
	protected ISourceExpressionFunction visitPresentationSourceExpression(
			ISourceExpressionFunction visitedOperand, ToStringOperandKind kind) {
		return new PresentationSourceExpressionFunction(visitedOperand, kind);
	}

	@Override
	protected ISourceExpressionFunction visitStringToBytesExpression(ISourceExpressionFunction visitedOperand) {
		return new StringToBytesSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitSha256Expression(ISourceExpressionFunction visitedOperand) {
		return new Sha256SourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitLog10SourceExpression(ISourceExpressionFunction visitedOperand) {
		// The math functions from here on wrap one built operand each, except power, which takes
		// two.
		return new Log10SourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitAcosSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new AcosSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitAsinSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new AsinSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitAtanSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new AtanSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitCosSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new CosSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitSinSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new SinSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitTanSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new TanSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitExpSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new ExpSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitLogSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new LogSourceExpressionFunction(visitedOperand);
	}

	@Override
	protected ISourceExpressionFunction visitPowerSourceExpression(ISourceExpressionFunction visitedLeft,
			ISourceExpressionFunction visitedRight) {
		// Power gets base and exponent without the implicit numeric cast used by the arithmetic
		// operators.
		return new PowerSourceExpressionFunction(visitedLeft, visitedRight);
	}

	@Override
	protected ISourceExpressionFunction visitSqrtSourceExpression(ISourceExpressionFunction visitedOperand) {
		return new SqrtSourceExpressionFunction(visitedOperand);
	}

	private SourceExpression getCurrentExpression() {
		// Valid only while a callback reached through visit(SourceExpression) or
		// visit(BooleanSourceExpression) is running; with an empty stack ArrayList.get(-1) throws
		// IndexOutOfBoundsException. Callers cast the result to the node class they expect.
		return expressionsStack.get(expressionsStack.size() - 1);
	}

	private SourceAggregateFunction getCurrentAggregate() {
		// Same contract for aggregates, reached only through visit(SourceAggregateFunction).
		return aggregateFunctionsStack.get(aggregateFunctionsStack.size() - 1);
	}

	private ImplicitCastResult performImplicitCompareCast(
			CompareSourceExpression expression, ISourceExpressionFunction leftFunction,
			ISourceExpressionFunction rightFunction) {
		// Types are read from the unbuilt operand expressions, not from the built functions. A
		// UUID side is retyped as BYTES and its function wrapped to turn the UUID into a
		// ByteString, so comparing a UUID with a bytes value becomes BYTES against BYTES and needs
		// no numeric cast.
		ResultType.ResultClass leftType = context.getType(expression.getLeftExpression());
		ResultType.ResultClass rightType = context.getType(expression.getRightExpression());
		if (ResultType.ResultClass.UUID.equals(leftType)) {
			leftType = ResultType.ResultClass.BYTES;
			leftFunction = new ComposeSourceExpressionFunction(
					leftFunction, uuid -> ByteString.copyFrom(Converter.uuidToBytes((UUID) uuid)));
		}
		if (ResultType.ResultClass.UUID.equals(rightType)) {
			rightType = ResultType.ResultClass.BYTES;
			rightFunction = new ComposeSourceExpressionFunction(
					rightFunction, uuid -> ByteString.copyFrom(Converter.uuidToBytes((UUID) uuid)));
		}
		// With both types unknown the result falls back to Integer and the integer compare helper;
		// with only the left unknown, the right type decides class and helper and neither function
		// is wrapped.
		if (leftType == null) {
			if (rightType == null) {
				return new ImplicitCastResult(leftFunction, rightFunction, CompareHelpers.integer(), Integer.class);
			}
			return new ImplicitCastResult(leftFunction, rightFunction,
					CompareHelpers.getCompareHelper(context.getSettings(), rightType.toClass()), rightType.toClass());
		}
		// Two known, different types go to the conversion overload. Equal types, or an unknown
		// right type, use the left type with no wrapping, so a known left type against an unknown
		// right type compares with the left type's class.
		if (rightType != null && !leftType.equals(rightType)) {
			return performImplicitNumericCast(leftType, rightType, leftFunction, rightFunction);
		}
		return new ImplicitCastResult(leftFunction, rightFunction,
				CompareHelpers.getCompareHelper(context.getSettings(), leftType.toClass()), leftType.toClass());
	}

	private ImplicitCastResult performImplicitNumericCast(
			BinarySourceExpression expression,
			ISourceExpressionFunction leftFunction, ISourceExpressionFunction rightFunction) {
		// Same resolution as for comparisons but without the UUID step; arithmetic callers take
		// the class and the possibly wrapped operands from the result.
		ResultType.ResultClass leftType = context.getType(expression.getLeftExpression());
		ResultType.ResultClass rightType = context.getType(expression.getRightExpression());
		// Fallbacks mirror the comparison case: both unknown gives Integer, an unknown left side
		// takes the right side's class, and an unknown right side takes the left's at the final
		// return.
		if (leftType == null) {
			if (rightType == null) {
				return new ImplicitCastResult(leftFunction, rightFunction, CompareHelpers.integer(), Integer.class);
			}
			return new ImplicitCastResult(leftFunction, rightFunction,
					CompareHelpers.getCompareHelper(context.getSettings(), rightType.toClass()), rightType.toClass());
		}
		// Only two different known classes need a conversion; the overload below then wraps one
		// side.
		if (rightType != null && !leftType.equals(rightType)) {
			return performImplicitNumericCast(leftType, rightType, leftFunction, rightFunction);
		}
		return new ImplicitCastResult(leftFunction, rightFunction,
				CompareHelpers.getCompareHelper(context.getSettings(), leftType.toClass()),
				leftType.toClass());
	}

	private ImplicitCastResult performImplicitNumericCast(ResultType.ResultClass leftType,
			ResultType.ResultClass rightType,
			ISourceExpressionFunction leftFunction, ISourceExpressionFunction rightFunction) {
		// The helper chooses the common class for the two operand classes. If it is the left
		// class, only the right function is wrapped, with getCastFunction taking the target class
		// first and the source class second; for a BigDecimal left and a Long right with
		// BigDecimal chosen, the right side gets getCastFunction(BigDecimal, Long).
		Class<?> resultType = ImplicitNumericCastHelper.getResultType(leftType.toClass(), rightType.toClass());
		if (resultType == leftType.toClass()) {
			return new ImplicitCastResult(leftFunction,
					new ComposeSourceExpressionFunction(rightFunction, ImplicitNumericCastHelper.getCastFunction(
							leftType.toClass(),
							rightType.toClass())),
					CompareHelpers.getCompareHelper(context.getSettings(), leftType.toClass()), resultType);
		}
		// Otherwise the chosen class must be the right one, and the left function is wrapped with
		// getCastFunction(right, left); if the helper returned a third class, checkState throws
		// IllegalStateException.
		Preconditions.checkState(resultType == rightType.toClass());
		return new ImplicitCastResult(
				new ComposeSourceExpressionFunction(leftFunction,
						ImplicitNumericCastHelper.getCastFunction(rightType.toClass(), leftType.toClass())),
				rightFunction,
				CompareHelpers.getCompareHelper(context.getSettings(), rightType.toClass()), resultType);
	}

	private SourceAggregator createSourceAggregatorWithColumn(ISourceExpressionFunction column,
			IColumnSourceAggregator columnSourceAggregator, boolean distinct) {
		// The same column aggregator instance is wrapped either way; only the outer wrapper
		// differs between distinct and plain aggregation.
		if (distinct) {
			return new DistinctSourceAggregatorWithColumn(column, columnSourceAggregator);
		}
		return new SourceAggregatorWithColumn(column, columnSourceAggregator);
	}

	/**
	 * Result of implicit type resolution: the operand functions, one of which may be wrapped in a
	 * conversion, the compare helper for the common class, and the class itself. Comparison
	 * callbacks read the helper and operands, arithmetic callbacks read the class and operands.
	 */
	private static final class ImplicitCastResult {

		private final ISourceExpressionFunction leftFunction;
		private final ISourceExpressionFunction rightFunction;
		/**
		 * Helper built for clazz from the context settings, or the integer helper when both
		 * operand types are unknown.
		 */
		private final CompareHelper compareHelper;
		/**
		 * Common class both operands are brought to; Integer when neither type is known.
		 */
		private final Class<?> clazz;

		/**
		 * Plain holder; values are stored as given and never change afterwards.
		 */
		private ImplicitCastResult(ISourceExpressionFunction leftFunction,
				ISourceExpressionFunction rightFunction,
				CompareHelper compareHelper, Class<?> clazz) {
			this.leftFunction = leftFunction;
			this.rightFunction = rightFunction;
			this.compareHelper = compareHelper;
			this.clazz = clazz;
		}

		public ISourceExpressionFunction getLeftFunction() {
			return leftFunction;
		}

		public ISourceExpressionFunction getRightFunction() {
			return rightFunction;
		}

		public CompareHelper getCompareHelper() {
			return compareHelper;
		}

		public Class<?> getClazz() {
			return clazz;
		}
	}
}
