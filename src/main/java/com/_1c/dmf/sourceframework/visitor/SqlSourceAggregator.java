/*
 * Folds a tree of visited sources and expressions into one value of type T, using the identity and
 * binary accumulator taken from a BaseSqlAggregator. Each visit method receives the T results
 * already produced for its child nodes and returns one T for its own node. Nodes whose inputs hold
 * no T, such as constants, dual sources, fixed data and NoSQL stores, return the identity. Nodes
 * with one T input pass it through unchanged. Nodes with several T inputs combine them with the
 * accumulator, left to right in a fixed order, so a non-commutative accumulator sees a stable
 * sequence.
 */
package com._1c.dmf.sourceframework.visitor;

import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.NoSqlStoreId;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.XodusExpression;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.ITableValuedFunction;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.NoSqlFixedSource;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;
import com.e1c.annotations.Nullable;

import java.util.List;

import java8.util.function.BinaryOperator;
import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import org.threeten.bp.temporal.ChronoField;

/**
 * All eight type arguments of the base visitor are T, so every visit method takes and returns the
 * same type. This lets a source result, an expression result and an aggregate result be passed
 * straight to one accumulator.
 */
public class SqlSourceAggregator<T> extends AbstractSqlSourceVisitor<T, T, T, T, T, T, T, T> {

	/**
	 * Neutral starting value. It is returned by nodes that contribute nothing and seeds reductions
	 * over lists that may be empty, so an empty list yields exactly this value.
	 */
	private final T identity;
	/**
	 * Used as the reduce function of the streams below and for pairwise joins. The stream reduce
	 * contract expects it to be associative, with identity as its neutral element.
	 */
	private final BinaryOperator<T> accumulator;

	/**
	 * Identity and accumulator are read from sqlAggregator once, here, and kept in final fields
	 * for every later visit.
	 */
	public SqlSourceAggregator(BaseSqlAggregator<T> sqlAggregator) {
		super(sqlAggregator);

		identity = sqlAggregator.getIdentity();
		accumulator = sqlAggregator.getAccumulator();
	}

	@Override
	protected T visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias, SourceIdentifier columnName) {
		return identity;
	}

	@Override
	protected T visitCreateTemporarySqlTableSource(T visitedSelectOperator, SqlSourceId sqlSourceId) {
		return visitedSelectOperator;
	}

	@Override
	protected T visitCreateTemporaryTableSource_(T visitedData, SourceIdentifier tableName,
			@Nullable SqlSourceId sqlSourceId, @Nullable List<T> sqlColumns) {
		// A null column list contributes nothing, and the data result is returned as is. Otherwise
		// each column folds onto it: with columns [a, b] the result is
		// accumulator(accumulator(data, a), b).
		if (sqlColumns == null) {
			return visitedData;
		} else {
			return StreamSupport.stream(sqlColumns).reduce(visitedData, accumulator);
		}
	}

	@Override
	protected T visitSqlSource(SourceIdentifier alias,
			T visitedSelectQuery, List<Class<?>> columnClasses, List<VisitedParamInfo<T>> params,
			SqlSourceId sqlSourceId) {
		// From each parameter only the getFromExternal value is folded. It is folded onto the
		// select query's result, in list order.
		return StreamSupport.stream(params)
				.map(VisitedParamInfo::getFromExternal)
				.reduce(visitedSelectQuery, accumulator);
	}

	@Override
	protected T visitTableSource_(SourceIdentifier alias, T visitedTableName, List<T> visitedColumns,
			List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
		// The table name's result is the seed, so it always comes first, ahead of the column
		// results.
		return StreamSupport.stream(visitedColumns).reduce(visitedTableName, accumulator);
	}

	@Override
	protected T visitCustomSource(SourceIdentifier alias,
			CustomSourceId customSourceId, OrderedColumns<Class<?>> columns,
			List<T> visitedExternalExpressions,
			VisitedOrderedColumns<T> filter, Object customData) {

		// With a null filter the seed is the identity. Otherwise the seed is the filter's column
		// expressions reduced from the identity. The external expressions are then folded onto
		// that seed, so the filter's part always comes first. For example, with addition and
		// identity 0, filter columns 1 and 2 and external values 3 give ((0+1+2)+3) = 6.
		return StreamSupport.stream(visitedExternalExpressions)
				.reduce(filter == null ? identity :
						StreamSupport.stream(filter.getVisitedColumnExpressions())
								.reduce(identity, accumulator), accumulator);
	}

	@Override
	protected T visitDistinctSource(T visitedSource) {
		return visitedSource;
	}

	@Override
	protected T visitDualSource() {
		return identity;
	}

	@Override
	protected T visitEmptySource(List<T> visitedColumns) {
		// An empty column list yields the identity.
		return StreamSupport.stream(visitedColumns).reduce(identity, accumulator);
	}

	@Override
	protected T visitFilteredSource(T visitedSource, T filter) {
		// The source result comes first and the filter result second.
		return accumulator.apply(visitedSource, filter);
	}

	@Override
	protected T visitLimitedSource(T visitedSource, int limit) {
		return visitedSource;
	}

	@Override
	protected T visitNitriteSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId,
			OrderedColumns<ColumnNameAndClass> columns, @Nullable NitriteExpression filter,
			@Nullable NoSqlOrderOptions order) {
		return identity;
	}

	@Override
	protected T visitNoSqlFixedSource(List<NoSqlFixedSource.Document> documents) {
		return identity;
	}

	@Override
	protected T visitNoSqlSourcePrecursor(SourceIdentifier alias, T visitedSource) {
		return visitedSource;
	}

	@Override
	protected T visitOrderedSource(T visitedSource, List<VisitedOrderBy<T>> visitedOrder) {
		// Only the column part of each order-by entry is folded onto the source result. An empty
		// order list returns the source result unchanged.
		return StreamSupport.stream(visitedOrder)
				.map(VisitedOrderBy::getVisitedColumn)
				.reduce(visitedSource, accumulator);
	}

	@Override
	protected T visitFixedDataSource(SourceIdentifier alias,
			List<SourceIdentifier> columns, List<Object[]> data) {
		return identity;
	}

	@Override
	protected T visitJoinedSources(JoinedSources.JoinType type, T visitedLeft, T visitedRight, T condition,
			boolean lateral) {
		// Left and right are combined first, and the join condition is added last. Join type and
		// the lateral flag do not affect the result. With addition, left 2, right 3 and condition
		// 1 give (2+3)+1 = 6.
		return accumulator.apply(accumulator.apply(visitedLeft, visitedRight), condition);
	}

	@Override
	protected T visitProjectionSource(SourceIdentifier alias, T visitedSource,
			VisitedOrderedColumns<T> columns) {
		// Unlike the custom source's filter, columns is used without a null check, so a non-null
		// VisitedOrderedColumns is needed here.
		return StreamSupport.stream(columns.getVisitedColumnExpressions()).reduce(visitedSource, accumulator);
	}

	@Override
	protected T visitRowNumeratorSource(SourceIdentifier alias, T visitedSource,
			List<T> windows, T startNumber) {
		// The start number is joined to the source result before any window results. With no
		// windows the result is accumulator(source, startNumber).
		return StreamSupport.stream(windows).reduce(accumulator.apply(visitedSource, startNumber), accumulator);
	}

	@Override
	protected T visitSourceWithOffset(T visitedSource, int offset) {
		return visitedSource;
	}

	@Override
	protected T visitTemporaryTableSource(SourceIdentifier alias, SourceIdentifier temporaryTableName,
			OrderedColumns<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
		return identity;
	}

	@Override
	protected T visitUnionSource(SourceIdentifier alias, boolean all, List<T> visitedSources) {
		// The union starts from the identity rather than from its first branch, so a union with no
		// branches yields the identity. The all flag does not change the result.
		return StreamSupport.stream(visitedSources).reduce(identity, accumulator);
	}

	@Override
	protected T visitGroupBySource(T visitedSource, List<T> groupByColumns) {
		// Group-by column results are folded onto the source result in list order.
		return StreamSupport.stream(groupByColumns).reduce(visitedSource, accumulator);
	}

	@Override
	protected T visitSimpleGroupBySource(SourceIdentifier alias, T visitedSource,
			VisitedOrderedColumns<T> columns, VisitedOrderedColumns<T> groupByColumns,
			T visitedHaving) {
		// Order of combination: the source, then having if it is non-null, then each group-by
		// column, then each output column. For example, with source s, having h, group g and
		// column c the result is acc(acc(acc(s, h), g), c).
		return StreamSupport.stream(columns.getVisitedColumnExpressions())
				.reduce(StreamSupport.stream(groupByColumns.getVisitedColumnExpressions())
						.reduce(visitedHaving == null ? visitedSource
								: accumulator.apply(visitedSource, visitedHaving), accumulator), accumulator);
	}

	@Override
	protected T visitXodusSource(SourceIdentifier alias, NoSqlStoreId noSqlStoreId,
			OrderedColumns<ColumnNameAndClass> columns, @Nullable XodusExpression filter,
			@Nullable NoSqlOrderOptions order) {
		return identity;
	}

	@Override
	protected T visitTvfSource(SourceIdentifier alias, ITableValuedFunction function,
			List<T> parameters) {
		// Table-valued function parameters are reduced from the identity, and the function itself
		// is ignored. With no parameters the result is the identity.
		return StreamSupport.stream(parameters).reduce(identity, accumulator);
	}

	@Override
	protected T visitAssertSourceExpression(T visitedExpression, T visitedMessage) {
		// The asserted expression comes first and its message second.
		return accumulator.apply(visitedExpression, visitedMessage);
	}

	@Override
	protected T visitFunctionSourceExpression(List<T> visitedArgs,
			Function<Object[], Object> function, Class<?> resultClass) {
		// The Java function and result class add nothing. Only the argument results are reduced,
		// starting from the identity.
		return StreamSupport.stream(visitedArgs).reduce(identity, accumulator);
	}

	@Override
	protected T visitComposeSourceExpression(T visitedOperand,
			Function<Object, Object> function, Class<?> resultClass) {
		return visitedOperand;
	}

	@Override
	protected T visitCastSourceExpression(T visitedOperand, Class<?> classToCast) {
		return visitedOperand;
	}

	@Override
	protected T visitCastArraySourceExpression_(T visitedOperand, int length, boolean varying,
			@Nullable T sqlType) {
		// A null sqlType is replaced by the identity, so the accumulator always gets two operands.
		// Length and the varying flag are ignored.
		return accumulator.apply(visitedOperand, sqlType == null ? identity : sqlType);
	}

	@Override
	protected T visitCastNumericSourceExpression_(T visitedOperand, int precision, int scale,
			@Nullable T sqlType) {
		// Same null handling as the array cast. Precision and scale do not take part.
		return accumulator.apply(visitedOperand, sqlType == null ? identity : sqlType);
	}

	@Override
	protected T visitNoSqlColumnPrecursorSourceExpression(SourceIdentifier sourcePrecursorAlias,
			ColumnNameAndClass columnNameAndClass) {
		return identity;
	}

	@Override
	protected T visitAggregateFunctionExpression(T visitedAggregateFunction) {
		return visitedAggregateFunction;
	}

	@Override
	protected T visitConstSourceExpression(Object value) {
		return identity;
	}

	@Override
	protected T visitNullSourceExpression() {
		return identity;
	}

	@Override
	protected T visitScalarSourceExpression(T visitedSource) {
		return visitedSource;
	}

	@Override
	protected T visitSubstringSourceExpression(T visitedBaseExpression, T startPosition, T length) {
		// The base expression is joined with the start position, and then the length is added.
		return accumulator.apply(accumulator.apply(visitedBaseExpression, startPosition), length);
	}

	@Override
	protected T visitConcatSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitLeftPadSourceExpression(T visitedSource, int length,
			char padChar) {
		// Padding length and character are plain values, not visited results, so only the source
		// passes through.
		return visitedSource;
	}

	@Override
	protected T visitRightPadSourceExpression(T visitedSource, int length,
			char padChar) {
		return visitedSource;
	}

	@Override
	protected T visitPlusSourceExpression(T visitedLeft, T visitedRight) {
		// All binary arithmetic nodes, from here through modulo, join left then right in that
		// order.
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitMinSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitMaxSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitSubtractSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitMultiplySourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitDivideSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitModuloSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitRoundSourceExpression(T visitedOperand, int precision) {
		// The precision is an int argument and does not take part, so rounding passes its operand
		// through.
		return visitedOperand;
	}

	@Override
	protected T visitFloorSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitTruncateSourceExpression(T visitedOperand, T visitedLength) {
		// Unlike round, the truncate length is itself a visited expression, so it is joined after
		// the operand.
		return accumulator.apply(visitedOperand, visitedLength);
	}

	@Override
	protected T visitPresentationFormatSourceExpression(T visitedValue,
			ToStringOperandKind kind, T visitedFormat) {
		// The value result comes first and the format result second. The kind does not take part.
		return accumulator.apply(visitedValue, visitedFormat);
	}

	@Override
	protected T visitUnaryPositiveSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitUnaryNegativeSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitCaseSourceExpression(List<VisitedWhen<T, T>> visitedWhens,
			@Nullable T visitedElseExpression) {
		// Each WHEN folds its condition with its result first. Those pairs are then folded onto a
		// seed that is the ELSE result, or the identity when there is no ELSE. With else e and
		// whens (c1, r1), (c2, r2) the result is acc(acc(e, acc(c1, r1)), acc(c2, r2)).
		return StreamSupport.stream(visitedWhens)
				.map(visitedWhen -> accumulator.apply(
						visitedWhen.getVisitedCondition(), visitedWhen.getVisitedResult()))
				.reduce(visitedElseExpression == null ? identity : visitedElseExpression, accumulator);
	}

	@Override
	protected T visitSearchedCaseSourceExpression(T visitedOperand,
			List<VisitedSearchWhen<T>> visitedWhens, @Nullable T visitedElseExpression) {
		// The seed joins the tested operand with the ELSE result, or with the identity when ELSE
		// is null. Each WHEN's value and result pair is then folded onto it in list order.
		return StreamSupport.stream(visitedWhens)
				.map(visitedWhen -> accumulator.apply(
						visitedWhen.getVisitedValue(), visitedWhen.getVisitedResult()))
				.reduce(accumulator.apply(visitedOperand,
						visitedElseExpression == null ? identity : visitedElseExpression), accumulator);
	}

	@Override
	protected T visitCoalesceSourceExpression(T visitedExpression, T visitedIfNull) {
		return accumulator.apply(visitedExpression, visitedIfNull);
	}

	@Override
	protected T visitDateSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitDateTimePartSourceExpression(T visitedOperand, ChronoField part) {
		// The ChronoField is a fixed part selector, not a visited result, so only the operand
		// passes through.
		return visitedOperand;
	}

	@Override
	protected T visitDateDiffSourceExpression(ChronoField part, T visitedStartDate,
			T visitedEndDate) {
		// The start date comes before the end date. The date part is ignored.
		return accumulator.apply(visitedStartDate, visitedEndDate);
	}

	@Override
	protected T visitDateAddSourceExpression(ChronoField part, T visitedNumber, T visitedDate) {
		// The number to add comes before the date, matching the parameter order.
		return accumulator.apply(visitedNumber, visitedDate);
	}

	@Override
	protected T visitAtTimeZoneSourceExpression(T visitedDateTime, T visitedTimeZone) {
		return accumulator.apply(visitedDateTime, visitedTimeZone);
	}

	@Override
	protected T visitDbEngDateTimeConvertSourceExpression(T visitedOperand,
			DbEngDateTimeConvertSourceExpression.ConversionType conversionType, int scale) {
		return visitedOperand;
	}

	@Override
	protected T visitRightTrimSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitToLowerSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitDateTimeSourceExpression(T visitedYearExpression,
			T visitedMonthExpression, T visitedDayExpression, T visitedHoursExpression,
			T visitedMinutesExpression, T visitedSecondsExpression,
			T visitedNanosExpression) {
		// All seven date-time components are reduced from the identity, in fixed order from year
		// to nanoseconds.
		return RefStreams.of(visitedYearExpression, visitedMonthExpression,
				visitedDayExpression, visitedHoursExpression, visitedMinutesExpression,
				visitedSecondsExpression, visitedNanosExpression)
				.reduce(identity, accumulator);
	}

	@Override
	protected T visitCreateUUIDSourceExpression() {
		return identity;
	}

	@Override
	protected T visitCastToBytesSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitCastToDateSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitCastToDateTimeSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitCastToTimeSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitLengthSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitToStringSourceExpression(T visitedOperand,
			ToStringOperandKind kind) {
		return visitedOperand;
	}

	@Override
	protected T visitGuardedValueSourceExpression(T visitedCondition,
			T visitedMessage, T visitedValue) {
		// Condition and message are joined first, then the guarded value.
		return accumulator.apply(accumulator.apply(visitedCondition, visitedMessage), visitedValue);
	}

	@Override
	protected T visitPresentationSourceExpression(T visitedOperand,
			ToStringOperandKind kind) {
		return visitedOperand;
	}

	@Override
	protected T visitAndSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitOrSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitBooleanConstSourceExpression(boolean value) {
		// A boolean literal has no visited child, so it contributes the identity.
		return identity;
	}

	@Override
	protected T visitEqSourceExpression(T visitedLeft, T visitedRight) {
		// Each comparison, from here through less-or-equal, joins left then right.
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitNeqSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitGtSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitGteSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitLtSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitLteSourceExpression(T visitedLeft, T visitedRight) {
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitNotSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitIsNullSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitNotNullSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitInSourceExpression(T visitedOperand, List<T> visitedExpressions) {
		// The tested operand is the seed, and the list items follow in order. An empty IN list
		// returns the operand's result unchanged.
		return StreamSupport.stream(visitedExpressions).reduce(visitedOperand, accumulator);
	}

	@Override
	protected T visitInSubSourceExpression(T visitedOperand, T visitedSubSource) {
		// The operand's result is joined with the subquery's result, which is treated like any
		// other value.
		return accumulator.apply(visitedOperand, visitedSubSource);
	}

	@Override
	protected T visitCastToBoolSourceExpression(T visitedOperand) {
		return visitedOperand;
	}

	@Override
	protected T visitExistsSourceExpression(T visitedSubSource) {
		// EXISTS and NOT EXISTS contribute only their subquery's result.
		return visitedSubSource;
	}

	@Override
	protected T visitNotExistsSourceExpression(T visitedSubSource) {
		return visitedSubSource;
	}

	@Override
	protected T visitLikeSourceExpression(T visitedOperand, T visitedPattern,
			@Nullable T visitedEscapeCharacter) {
		// The operand and pattern are always joined. The escape character is added only when it is
		// present, so without one no identity is passed to the accumulator.
		T result = accumulator.apply(visitedOperand, visitedPattern);
		return visitedEscapeCharacter == null ? result
				: accumulator.apply(result, visitedEscapeCharacter);
	}

	@Override
	protected T visitAvgSourceAggregateFunction(T visitedColumn, boolean distinct) {
		// The distinct flag does not change the result. Each single-column aggregate below passes
		// its column's result through.
		return visitedColumn;
	}

	@Override
	protected T visitCountSourceAggregateFunction(T visitedColumn, boolean distinct) {
		return visitedColumn;
	}

	@Override
	protected T visitCountRowsSourceAggregateFunction() {
		// Counting rows has no column, so it contributes the identity.
		return identity;
	}

	@Override
	protected T visitMinSourceAggregateFunction(T visitedColumn) {
		return visitedColumn;
	}

	@Override
	protected T visitMaxSourceAggregateFunction(T visitedColumn) {
		return visitedColumn;
	}

	@Override
	protected T visitSumSourceAggregateFunction(T visitedColumn, boolean distinct) {
		return visitedColumn;
	}

	@Override
	protected T visitStringToBytesExpression(T operand) {
		// Conversion to bytes and hashing each wrap a single operand and pass its result through.
		return operand;
	}

	@Override
	protected T visitSha256Expression(T operand) {
		return operand;
	}

	@Override
	protected T visitLog10SourceExpression(T value) {
		// Each single-argument math function from here on passes its value through unchanged.
		return value;
	}

	@Override
	protected T visitAcosSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitAsinSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitAtanSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitCosSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitSinSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitTanSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitExpSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitLogSourceExpression(T value) {
		return value;
	}

	@Override
	protected T visitPowerSourceExpression(T visitedLeft, T visitedRight) {
		// Power is the only math function with two visited inputs. The base is joined first, then
		// the exponent.
		return accumulator.apply(visitedLeft, visitedRight);
	}

	@Override
	protected T visitSqrtSourceExpression(T value) {
		return value;
	}

}
