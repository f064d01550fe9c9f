/*
 * Rewrites source expression trees bottom-up so that each subexpression computable in SQL on one
 * SQL source becomes a marker. A marker carries the SQL expression, its result type, that source
 * and the equivalent rebuilt source expression. Each operator override checks that its
 * already-visited operands are markers sharing a common source, then builds the SQL form;
 * otherwise, or when a helper returns null, it defers to the inherited behaviour. The public visit
 * entry points push a tracker onto a stack, visit the subtree and merge the tracker into its
 * parent on the way out, so each level knows whether every column beneath it came from one SQL
 * source. When they did, a per-database special evaluator for the result's exact class may still
 * turn an unmarked result into a marker, and boolean values are moved between predicate and value
 * form where the database's constant creator requires it.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.ISqlConstantCreator;
import com._1c.dmf.internal.sourceframework.SourceFrameworkModule;
import com._1c.dmf.internal.sourceframework.SqlConstantType;
import com._1c.dmf.internal.sourceframework.optimizers.ColumnToMarkerVisitor;
import com._1c.dmf.internal.sourceframework.optimizers.IExpressionMarkEvaluator;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlColumnMarker;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.Markers;
import com._1c.dmf.internal.sourceframework.optimizers.SqlSourceWrapper;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ExistsSourceExpression;
import com._1c.dmf.source.expression.InSubSourceSourceExpression;
import com._1c.dmf.source.expression.NotExistsSourceExpression;
import com._1c.dmf.source.expression.ScalarSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.CaseSqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.EqSqlExpression;
import com._1c.dmf.sql.expressions.InSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.function.BiFunction;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MarkVisitor extends ColumnToMarkerVisitor {

	/**
	 * Special evaluators indexed first by database type, then by the expression class each one
	 * handles; lookups use getClass(), so an instance of a subclass of a registered class finds no
	 * evaluator.
	 */
	private static final ImmutableMap<DatabaseType, ImmutableMap<Class<? extends SourceExpression>,
			IExpressionMarkEvaluator<?>>> SPECIAL_MARK_EVALUATORS;

	/**
	 * One tracker per nesting level of visitWithUpdatingStacks; the root entry created here is
	 * never popped, so the pop-then-merge-into-top step always has a parent to merge into.
	 */
	private final List<CommonSqlSource> commonSqlSourceStack = Lists.newArrayList(new CommonSqlSource());

	/**
	 * Forwarded to QueryWithSubSourceHelper for the scalar subquery, IN-subquery, EXISTS and NOT
	 * EXISTS cases.
	 */
	private final boolean canCreateColumns;

	static {
		// Builders are grouped per database type first, because one evaluator can declare several
		// supported types and must be registered under each of them.
		Map<DatabaseType, ImmutableMap.Builder<Class<? extends SourceExpression>, IExpressionMarkEvaluator<?>>>
				specialMarkEvaluatorsBuilder = Maps.newHashMap();
		for (IExpressionMarkEvaluator<?> markEvaluator : SourceFrameworkModule.getSpecialExpressionMarkEvaluators()) {
			markEvaluator.supportedDbTypes().forEach(dbType -> {
				ImmutableMap.Builder<Class<? extends SourceExpression>,
						IExpressionMarkEvaluator<?>> currentMap = java8.util.Maps.computeIfAbsent(
						specialMarkEvaluatorsBuilder, dbType, k -> ImmutableMap.builder());
				// Guava's ImmutableMap.Builder rejects duplicate keys when built, so two
				// evaluators declaring the same class for the same database type make class
				// initialization fail.
				currentMap.put(markEvaluator.evaluableType(), markEvaluator);
			});
		}

		// transformValues returns a lazy view that would call build on every read; copyOf
		// materializes each per-database map once.
		SPECIAL_MARK_EVALUATORS = ImmutableMap.copyOf(Maps.transformValues(specialMarkEvaluatorsBuilder,
				ImmutableMap.Builder::build));
	}

	/**
	 * aliasToSource is the same map that addNewSources later extends with sources created during
	 * marking.
	 */
	public MarkVisitor(Source currentSource, ISourceBaseContext context,
			Map<SourceIdentifier, SqlSourceWrapper> aliasToSource, @Nullable SourceIdentifier externalSourceAlias,
			boolean canCreateColumns) {
		super(currentSource, context, aliasToSource, externalSourceAlias);
		this.canCreateColumns = canCreateColumns;
	}

	/**
	 * Shared body of both visit overloads: isBooleanSourceExpression selects which inherited visit
	 * overload runs, and returnBooleanSourceExpression false means the caller expects a value, so
	 * a boolean marker is converted to value form before returning.
	 */
	private SourceExpression visitWithUpdatingStacks(SourceExpression expression,
			boolean isBooleanSourceExpression, boolean returnBooleanSourceExpression) {
		// The tracker is pushed before visiting so nested calls made from inside the inherited
		// visit merge into it as they finish.
		CommonSqlSource commonSqlSource = new CommonSqlSource();
		commonSqlSourceStack.add(commonSqlSource);

		SourceExpression result = isBooleanSourceExpression ? super.visit((BooleanSourceExpression) expression)
				: super.visit(expression);

		// A column marker adds its own source id after its subtree has already merged in, so it
		// can still break commonality if it names a different source than its children.
		if (result instanceof ISqlColumnMarker) {
			SqlSourceWrapper sqlSource = ((ISqlColumnMarker) result).getSqlSource();
			commonSqlSource.merge(sqlSource.getSqlSourceId());
		} else {
			// Special evaluators are tried only when every column seen at this level and below
			// came from one SQL source, or when no source id was seen at all.
			if (commonSqlSource.isCommonSqlSource()) {
				SqlSourceId sqlSourceId;

				// With no recorded id, for example an expression with no column references, the id
				// comes from the current source's deeper source when that is a SQL wrapper;
				// otherwise no evaluator is tried.
				if (commonSqlSource.getSqlSourceId() != null) {
					sqlSourceId = commonSqlSource.getSqlSourceId();
				} else {
					Source deeperSource = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
					if (deeperSource instanceof SqlSourceWrapper) {
						sqlSourceId = ((SqlSourceWrapper) deeperSource).getSqlSourceId();
					} else {
						sqlSourceId = null;
					}
				}

				if (sqlSourceId != null) {
					DatabaseType dbType = getContext().getDbType(sqlSourceId);
					if (dbType != null) {
						// A database type with no evaluators yields an empty map and thus a null
						// evaluator, which tryToMark treats as leaving the result unchanged.
						result = tryToMark(java8.util.Maps.getOrDefault(SPECIAL_MARK_EVALUATORS,
								dbType, ImmutableMap.of())
								.get(result.getClass()), result);
					}
				}
			}
		}
		// A boolean reached through the value-returning visit(SourceExpression) path must be
		// usable as a value, so its predicate SQL is converted; the boolean overload passes true
		// and skips this.
		if (result instanceof ISqlExpressionMarker && isBooleanSourceExpression && !returnBooleanSourceExpression) {
			ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker) result;
			SqlExpression newSqlExpression = convertFromBoolean(expressionMarker.getSqlExpression(),
					getDbType(expressionMarker.getSqlSource()));
			// The marker is rebuilt only when conversion changed the SQL; a column marker keeps
			// its column number, anything else gets -1.
			if (newSqlExpression != expressionMarker.getSqlExpression()) {
				result = Markers.createMarker(newSqlExpression, expressionMarker.getResultType(),
						expressionMarker.getSqlSource(),
						expressionMarker instanceof ISqlColumnMarker
								? ((ISqlColumnMarker) expressionMarker).getColumnNumber()
								: -1, expressionMarker.getSourceExpression());
			}
		}

		// The child tracker is merged into its parent even when it lost commonality, which
		// propagates the loss upward to every enclosing level.
		commonSqlSourceStack.remove(commonSqlSourceStack.size() - 1);
		commonSqlSourceStack.get(commonSqlSourceStack.size() - 1).merge(commonSqlSource);

		return result;
	}

	/**
	 * Uses the marker's own SQL source when present; without one it falls back to the current
	 * source's deeper source and throws SourceException when that is not a SQL wrapper.
	 */
	DatabaseType getDbType(@Nullable SqlSourceWrapper sqlSource) {
		if (sqlSource != null) {
			return getContext().getDbType(sqlSource.getSqlSourceId());
		} else {
			Source deeperSource = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
			if (!(deeperSource instanceof SqlSourceWrapper)) {
				throw new SourceException("Current source must be sql to get db type");
			}

			return getContext().getDbType(((SqlSourceWrapper) deeperSource).getSqlSourceId());
		}
	}

	/**
	 * Same source selection and failure rule as getDbType, but asks the context for the DBMS
	 * version, which may be null.
	 */
	@Nullable
	public IDbmsVersion getDbmsVersion(ISqlExpressionMarker marker) {
		SqlSourceWrapper sqlSource = marker.getSqlSource();

		if (sqlSource != null) {
			return getContext().getDbmsVersion(sqlSource.getSqlSourceId());
		} else {
			Source deeperSource = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
			if (!(deeperSource instanceof SqlSourceWrapper)) {
				throw new SourceException("Current source must be sql to get dbms version");
			}

			return getContext().getDbmsVersion(((SqlSourceWrapper) deeperSource).getSqlSourceId());
		}
	}

	/**
	 * The constant creator is chosen from the database type of the marker's source, so it inherits
	 * getDbType's exception when neither the marker nor the current source is SQL.
	 */
	public ISqlConstantCreator getConstantCreator(ISqlExpressionMarker marker) {
		return CommonConstantCreator.getConstantCreator(getDbType(marker.getSqlSource()));
	}

	@Override
	public SourceExpression visit(SourceExpression expression) {
		// Scalar subqueries bypass the tracker stack and go straight to the subquery marking path;
		// other expressions are tracked, and booleans arriving here are returned in value form.
		if (expression instanceof ScalarSourceExpression) { // no need to traverse it
			return visitScalarSourceExpression(((ScalarSourceExpression) expression).getSource());
		} else {
			return visitWithUpdatingStacks(expression, expression instanceof BooleanSourceExpression, false);
		}
	}

	@Override
	public BooleanSourceExpression visit(BooleanSourceExpression expression) {
		// Subquery predicates are handled without traversing the sub-source: for IN only the left
		// operand is visited, while EXISTS and NOT EXISTS pass their sub-source straight to the
		// marking helper.
		if (expression instanceof InSubSourceSourceExpression) { // no need to traverse it
			InSubSourceSourceExpression inSubSourceSourceExpression = (InSubSourceSourceExpression) expression;
			return visitInSubSourceExpression(visit(inSubSourceSourceExpression.getOperand()),
					inSubSourceSourceExpression.getSubSource());
		} else if (expression instanceof ExistsSourceExpression) { // no need to traverse
			return visitExistsSourceExpression(((ExistsSourceExpression) expression).getSubSource());
		} else if (expression instanceof NotExistsSourceExpression) { // no need to traverse
			return visitNotExistsSourceExpression(((NotExistsSourceExpression) expression).getSubSource());
		}
		// Passing true for both flags keeps the boolean result in predicate form for callers that
		// need a condition.
		return (BooleanSourceExpression) visitWithUpdatingStacks(expression, true, true);
	}

	/**
	 * Returns the expression unchanged when no evaluator exists or the settings prohibit SQL for
	 * this exact class; otherwise the evaluator decides and receives this visitor for database
	 * lookups.
	 */
	private <T extends SourceExpression> SourceExpression tryToMark(@Nullable IExpressionMarkEvaluator<T> markEvaluator,
			SourceExpression expression) {
		if (markEvaluator != null
				&& !getContext().getSettings().getProhibitedSql().contains(expression.getClass())) {
			return markEvaluator.tryToMark(this, markEvaluator.evaluableType().cast(expression));
		} else {
			return expression;
		}
	}

	@Override
	protected SourceExpression visitCastArraySourceExpression_(SourceExpression visitedOperand, int length,
			boolean varying, @Nullable SqlType sqlType) {
		// The cast is pushed into SQL only when a target SQL type is known; the source-expression
		// half of the marker is rebuilt by the inherited method from the operand's own source
		// expression.
		if (sqlType != null && visitedOperand instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;
			ResultType resultType = operand.getResultType();
			// A result type that is only UUID becomes bytes after the cast, since the casted value
			// is read as a byte array; any other result type is kept as it is.
			if (resultType.isOnly(ResultType.ResultClass.UUID)) {
				resultType = ResultType.bytes();
			}
			return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), sqlType),
					resultType, operand.getSqlSource(), -1,
					super.visitCastArraySourceExpression_(operand.getSourceExpression(), length, varying, sqlType));
		} else {
			return super.visitCastArraySourceExpression_(visitedOperand, length, varying, sqlType);
		}
	}

	@Override
	protected SourceExpression visitCastNumericSourceExpression_(SourceExpression visitedOperand, int precision,
			int scale, @Nullable SqlType sqlType) {
		// The marked result type is always bigDecimal, whatever numeric or other type the operand
		// had.
		if (sqlType != null && visitedOperand instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;
			return Markers.createMarker(SqlExpressions.cast(operand.getSqlExpression(), sqlType),
					ResultType.bigDecimal(), operand.getSqlSource(), -1,
					super.visitCastNumericSourceExpression_(operand.getSourceExpression(), precision, scale, sqlType));
		} else {
			return super.visitCastNumericSourceExpression_(visitedOperand, precision, scale, sqlType);
		}
	}

	@Override
	protected SourceExpression visitScalarSourceExpression(Source visitedSource) {
		// Delegates to the subquery helper with no expected result type and a false flag, wrapping
		// the generated select in a SQL subquery; the inherited method is the fallback when the
		// sub-source cannot be marked.
		return QueryWithSubSourceHelper.tryMarkQueryWithSubSource(this, canCreateColumns, null,
				false, visitedSource, SqlExpressions::subQuery,
				source -> super.visitScalarSourceExpression(source));
	}

	/**
	 * Registers each created wrapper under its alias so later column resolution can find it; a
	 * repeated alias replaces the earlier entry.
	 */
	void addNewSources(List<SqlSourceWrapper> createdSources) {
		for (SqlSourceWrapper source : createdSources) {
			aliasToSource.put(source.getAlias(), source);
		}
	}

	@Override
	protected SourceExpression visitSubstringSourceExpression(SourceExpression visitedBaseExpression,
			SourceExpression startPosition, SourceExpression length) {
		// All three operands must be markers on a common source; the result keeps the base
		// expression's result type, and the marker's source is the common one rather than the
		// base's own.
		if (visitedBaseExpression instanceof ISqlExpressionMarker
				&& startPosition instanceof ISqlExpressionMarker
				&& length instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker expression = (ISqlExpressionMarker) visitedBaseExpression;
			ISqlExpressionMarker startMarker = (ISqlExpressionMarker) startPosition;
			ISqlExpressionMarker lengthMarker = (ISqlExpressionMarker) length;

			CommonSource commonSource = getCommonSource(expression, startMarker, lengthMarker);
			if (commonSource.isCommonSource()) {
				return Markers.createMarker(SqlExpressions.substring(expression.getSqlExpression(),
						startMarker.getSqlExpression(), lengthMarker.getSqlExpression()),
						expression.getResultType(), commonSource.getSqlSource(), -1,
						super.visitSubstringSourceExpression(expression.getSourceExpression(),
								startMarker.getSourceExpression(), lengthMarker.getSourceExpression()));
			}
		}

		return super.visitSubstringSourceExpression(visitedBaseExpression, startPosition, length);
	}

	@Override
	protected SourceExpression visitConcatSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		if (visitedLeft instanceof ISqlExpressionMarker && visitedRight instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker left = (ISqlExpressionMarker) visitedLeft;
			ISqlExpressionMarker right = (ISqlExpressionMarker) visitedRight;

			// The result type is checked before the common source, so operands of incompatible
			// kinds throw even when they come from different sources; for example a string and a
			// number merge into two result classes and fail.
			ResultType commonResultType = ResultType.merge(left.getResultType(), right.getResultType());
			if (commonResultType.size() > 1) { // unsupported for operands with multiple result classes
				throw new SourceException(String.format("Can't concat %s and %s: %s and %s",
						left.getResultType(), right.getResultType(), left.getSourceExpression(),
						right.getSourceExpression()));
			}

			CommonSource commonSource = getCommonSource(left, right);
			if (commonSource.isCommonSource()) {
				return Markers.createMarker(SqlExpressions.concat(left.getSqlExpression(), right.getSqlExpression()),
						commonResultType, commonSource.getSqlSource(), -1,
						super.visitConcatSourceExpression(left.getSourceExpression(), right.getSourceExpression()));
			}
		}

		return super.visitConcatSourceExpression(visitedLeft, visitedRight);
	}

	@Nullable
	public SourceExpression visitBinaryArithmeticExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight, BiFunction<SqlExpression, SqlExpression, SqlExpression> construct,
			BiFunction<SourceExpression, SourceExpression, SourceExpression> expressionConstruct) {
		if (visitedLeft instanceof ISqlExpressionMarker && visitedRight instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker left = (ISqlExpressionMarker) visitedLeft;
			ISqlExpressionMarker right = (ISqlExpressionMarker) visitedRight;

			CommonSource commonSource = getCommonSource(left, right);
			if (commonSource.isCommonSource()) {

				if (left.getResultType().isNumeric() && right.getResultType().isNumeric()) {
					ResultType resultType = ResultType.arithmeticResult(left.getResultType(),
							right.getResultType());

					return Markers.createMarker(construct.apply(left.getSqlExpression(), right.getSqlExpression()),
							resultType, commonSource.getSqlSource(), -1,
							expressionConstruct.apply(left.getSourceExpression(), right.getSourceExpression()));
				}
			}
		}

		return null;
	}

	@Override
	protected SourceExpression visitPlusSourceExpression(SourceExpression visitedLeft, SourceExpression visitedRight) {
		// The same pattern serves plus, subtract, multiply, divide and modulo: try to build a
		// marker with the matching SQL and source constructors, otherwise defer to the inherited
		// visit.
		SourceExpression columnMarker = visitBinaryArithmeticExpression(visitedLeft, visitedRight,
				SqlExpressions::plus, SourceExpressions::plus);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitPlusSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected SourceExpression visitSubtractSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		SourceExpression columnMarker = visitBinaryArithmeticExpression(visitedLeft, visitedRight,
				SqlExpressions::subtract, SourceExpressions::subtract);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitSubtractSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected SourceExpression visitMultiplySourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		SourceExpression columnMarker = visitBinaryArithmeticExpression(visitedLeft, visitedRight,
				SqlExpressions::multiply, SourceExpressions::multiply);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitMultiplySourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected SourceExpression visitDivideSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		SourceExpression columnMarker = visitBinaryArithmeticExpression(visitedLeft, visitedRight,
				SqlExpressions::divide, SourceExpressions::divide);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitDivideSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected SourceExpression visitModuloSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		SourceExpression columnMarker = visitBinaryArithmeticExpression(visitedLeft, visitedRight,
				SqlExpressions::modulo, SourceExpressions::modulo);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitModuloSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected SourceExpression visitRoundSourceExpression(SourceExpression visitedOperand, int precision) {
		// A single operand needs no common-source check; the precision is embedded as a SQL
		// constant and the result is always bigDecimal.
		if (visitedOperand instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;

			ConstantSqlExpression precisionConstant = SqlExpressions.constant(precision);

			return Markers.createMarker(SqlExpressions.round(operand.getSqlExpression(), precisionConstant),
					ResultType.bigDecimal(), operand.getSqlSource(), -1,
					super.visitRoundSourceExpression(operand.getSourceExpression(), precision));
		}

		return super.visitRoundSourceExpression(visitedOperand, precision);
	}

	@Override
	protected SourceExpression visitUnaryNegativeSourceExpression(SourceExpression visitedOperand) {
		if (visitedOperand instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;

			// Negation is written as zero minus the operand, so an operand value of 5 yields 0 -
			// 5, and the operand's result type is kept.
			return Markers.createMarker(SqlExpressions.subtract(SqlExpressions.constant(0),
					operand.getSqlExpression()), operand.getResultType(), operand.getSqlSource(), -1,
					super.visitUnaryNegativeSourceExpression(operand.getSourceExpression()));
		}

		return super.visitUnaryNegativeSourceExpression(visitedOperand);
	}

	@Override
	protected SourceExpression visitCaseSourceExpression(List<VisitedWhen<SourceExpression,
			BooleanSourceExpression>> visitedWhens, @Nullable SourceExpression visitedElseExpression) {
		// Marking requires every condition and result to be a marker, plus the ELSE branch unless
		// it is absent.
		if ((visitedElseExpression == null || visitedElseExpression instanceof ISqlExpressionMarker)
				&& StreamSupport.stream(visitedWhens).allMatch(visitedWhen ->
				visitedWhen.getVisitedCondition() instanceof ISqlExpressionMarker
						&& visitedWhen.getVisitedResult() instanceof ISqlExpressionMarker)) {
			ISqlExpressionMarker elseExpression = (ISqlExpressionMarker) visitedElseExpression;

			// The list starts with the ELSE marker, which is null when there is no ELSE, followed
			// by each condition and result for the common-source check.
			List<ISqlExpressionMarker> allMarkers = Lists.newArrayList(elseExpression);
			List<CaseSqlExpression.When> whens = Lists.newArrayList();

			// The result type starts empty without an ELSE and merges each THEN result; two string
			// branches stay at one class, but a string and a number give two and the case falls
			// back to the inherited visit instead of throwing.
			ResultType resultType = elseExpression == null ? ResultType.of() : elseExpression.getResultType();
			for (VisitedWhen<SourceExpression, BooleanSourceExpression> when : visitedWhens) {
				ISqlExpressionMarker visitedCondition = (ISqlExpressionMarker) when.getVisitedCondition();
				ISqlExpressionMarker visitedResult = (ISqlExpressionMarker) when.getVisitedResult();

				resultType = ResultType.merge(resultType, visitedResult.getResultType());

				allMarkers.add(visitedCondition);
				allMarkers.add(visitedResult);

				whens.add(SqlExpressions.when(visitedCondition.getSqlExpression(),
						visitedResult.getSqlExpression()));
			}

			if (resultType.size() <= 1) {
				CommonSource commonSource = getCommonSource(allMarkers);
				if (commonSource.isCommonSource()) {
					return Markers.createMarker(SqlExpressions.case_(elseExpression == null ? null
									: SqlExpressions.else_(elseExpression.getSqlExpression()), whens),
							resultType, commonSource.getSqlSource(), -1,
							SourceExpressions.case_(StreamSupport.stream(visitedWhens).map(
									visitedWhen -> SourceExpressions.when(//bool expression can be not boolean expression in when
											makeBoolean(((ISqlExpressionMarker) visitedWhen.getVisitedCondition())
											.getSourceExpression()),
											((ISqlExpressionMarker) visitedWhen.getVisitedResult())
													.getSourceExpression())).collect(Collectors.toList()),
									elseExpression == null ? null : elseExpression.getSourceExpression()));
				}
			}
		}

		return super.visitCaseSourceExpression(visitedWhens, visitedElseExpression);
	}

	/**
	 * Leaves a boolean expression as is and wraps anything else in a cast to bool, since a WHEN
	 * condition rebuilt from a marker may have a non-boolean source expression.
	 */
	private static BooleanSourceExpression makeBoolean(SourceExpression sourceExpression) {
		if (sourceExpression instanceof BooleanSourceExpression) {
			return (BooleanSourceExpression) sourceExpression;
		} else {
			return SourceExpressions.castToBool(sourceExpression);
		}
	}

	@Override
	protected SourceExpression visitSearchedCaseSourceExpression(SourceExpression visitedOperand,
			List<VisitedSearchWhen<SourceExpression>> visitedWhens, @Nullable SourceExpression visitedElseExpression) {
		// The operand, every WHEN value and result, and any ELSE must all be markers before the
		// common source is computed.
		if (visitedOperand instanceof ISqlExpressionMarker
				&& (visitedElseExpression == null || visitedElseExpression instanceof ISqlExpressionMarker)
				&& StreamSupport.stream(visitedWhens).allMatch(when ->
				(when.getVisitedValue() instanceof ISqlExpressionMarker)
						&& when.getVisitedResult() instanceof ISqlExpressionMarker)) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;
			// The common-source check covers WHEN values, WHEN results, the operand and the ELSE
			// marker, which is added even when it is null.
			List<ISqlExpressionMarker> allExpressions = StreamSupport.stream(visitedWhens)
					.map(VisitedSearchWhen::getVisitedValue)
					.map(ISqlExpressionMarker.class::cast)
					.collect(Collectors.toList());

			allExpressions.addAll(StreamSupport.stream(visitedWhens)
					.map(VisitedSearchWhen::getVisitedResult)
					.map(ISqlExpressionMarker.class::cast)
					.collect(Collectors.toList()));
			allExpressions.add(operand);

			ISqlExpressionMarker elseMarker = (ISqlExpressionMarker) visitedElseExpression;
			allExpressions.add(elseMarker);

			CommonSource commonSource = getCommonSource(allExpressions);

			// Folds every WHEN result's type into the ELSE type, or into an empty type without an
			// ELSE; more than one result class falls back.
			ResultType resultType = StreamSupport.stream(visitedWhens)
					.map(VisitedSearchWhen::getVisitedResult)
					.map(ISqlExpressionMarker.class::cast)
					.map(ISqlExpressionMarker::getResultType)
					.reduce(elseMarker == null ? ResultType.of() : elseMarker.getResultType(), ResultType::merge);
			if (commonSource.isCommonSource() && resultType.size() <= 1) {
				List<CaseSqlExpression.When> whens = StreamSupport.stream(visitedWhens)
						.map(when -> SqlExpressions.when(((ISqlExpressionMarker) when.getVisitedValue())
										.getSqlExpression(),
								((ISqlExpressionMarker) when.getVisitedResult()).getSqlExpression()))
						.collect(Collectors.toList());

				return Markers.createMarker(SqlExpressions.case_(operand.getSqlExpression(),
						elseMarker == null ? null : elseMarker.getSqlExpression(), whens),
						resultType, commonSource.getSqlSource(), -1,
						SourceExpressions.case_(operand.getSourceExpression(),
								StreamSupport.stream(visitedWhens).map(visitedWhen ->
										SourceExpressions.searchWhen(((ISqlExpressionMarker) visitedWhen.getVisitedValue())
														.getSourceExpression(),
												((ISqlExpressionMarker) visitedWhen.getVisitedResult())
														.getSourceExpression())).collect(Collectors.toList()),
								elseMarker == null ? null : elseMarker.getSourceExpression()));
			}
		}

		return super.visitSearchedCaseSourceExpression(visitedOperand, visitedWhens, visitedElseExpression);
	}

	@Override
	protected SourceExpression visitCoalesceSourceExpression(SourceExpression visitedExpression,
			SourceExpression visitedIfNull) {
		// Both arguments must be markers on a common source with at most one merged result class;
		// the SQL form is NVL of the two.
		if (visitedExpression instanceof ISqlExpressionMarker && visitedIfNull instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker expression = (ISqlExpressionMarker) visitedExpression;
			ISqlExpressionMarker ifNull = (ISqlExpressionMarker) visitedIfNull;

			CommonSource commonSource = getCommonSource(expression, ifNull);
			if (commonSource.isCommonSource()) {
				ResultType resultType = ResultType.merge(expression.getResultType(), ifNull.getResultType());
				if (resultType.size() <= 1) {
					SqlExpression nvl = SqlExpressions.nvl(expression.getSqlExpression(), ifNull.getSqlExpression());
					return Markers.createMarker(nvl, resultType, commonSource.getSqlSource(), -1,
							super.visitCoalesceSourceExpression(expression.getSourceExpression(),
									ifNull.getSourceExpression()));
				}
			}
		}

		return super.visitCoalesceSourceExpression(visitedExpression, visitedIfNull);
	}

	@Nullable
	public BooleanSourceExpression visitBinaryBooleanSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight, BiFunction<SqlExpression, SqlExpression, SqlExpression> construct,
			BiFunction<SourceExpression, SourceExpression, SourceExpression> expressionConstruct) {
		if (visitedLeft instanceof ISqlExpressionMarker && visitedRight instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker left = (ISqlExpressionMarker) visitedLeft;
			ISqlExpressionMarker right = (ISqlExpressionMarker) visitedRight;

			CommonSource commonSource = getCommonSource(left, right);
			if (commonSource.isCommonSource()) {

				return Markers.createBooleanMarker(construct.apply(left.getSqlExpression(),
						right.getSqlExpression()), commonSource.getSqlSource(), -1,
						expressionConstruct.apply(left.getSourceExpression(), right.getSourceExpression()));
			}
		}

		return null;
	}

	/**
	 * Adapts a boolean-only constructor to the generic signature; the casts throw
	 * ClassCastException if a marker's source expression is not a BooleanSourceExpression.
	 */
	private static BiFunction<SourceExpression, SourceExpression, SourceExpression> checkBooleanArgs(
			BiFunction<BooleanSourceExpression, BooleanSourceExpression,
					BooleanSourceExpression> function) {
		return (lhs, rhs) -> function.apply(((BooleanSourceExpression) lhs), ((BooleanSourceExpression) rhs));
	}

	@Override
	protected BooleanSourceExpression visitAndSourceExpression(BooleanSourceExpression visitedLeft,
			BooleanSourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::and, checkBooleanArgs(SourceExpressions::and));
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitAndSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitOrSourceExpression(BooleanSourceExpression visitedLeft,
			BooleanSourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::or, checkBooleanArgs(SourceExpressions::or));
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitOrSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitEqSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::eq, SourceExpressions::eq);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitEqSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitNeqSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		// The SQL form is NOT applied to equality, while the rebuilt source expression keeps the
		// dedicated inequality node.
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				(leftExpression, rightExpression) -> SqlExpressions.not(SqlExpressions.eq(leftExpression,
						rightExpression)), SourceExpressions::neq);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitNeqSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitGtSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::gt, SourceExpressions::gt);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitGtSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitGteSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::gte, SourceExpressions::gte);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitGteSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitLtSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::lt, SourceExpressions::lt);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitLtSourceExpression(visitedLeft, visitedRight);
	}

	@Override
	protected BooleanSourceExpression visitLteSourceExpression(SourceExpression visitedLeft,
			SourceExpression visitedRight) {
		BooleanSourceExpression columnMarker = visitBinaryBooleanSourceExpression(visitedLeft, visitedRight,
				SqlExpressions::lte, SourceExpressions::lte);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitLteSourceExpression(visitedLeft, visitedRight);
	}

	@Nullable
	public BooleanSourceExpression visitUnaryBooleanSourceExpression(SourceExpression visitedOperand,
			Function<SqlExpression, SqlExpression> construct,
			Function<SourceExpression, SourceExpression> expressionConstruct) {
		if (visitedOperand instanceof ISqlExpressionMarker) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;
			return Markers.createBooleanMarker(construct.apply(operand.getSqlExpression()), operand.getSqlSource(), -1,
					expressionConstruct.apply(operand.getSourceExpression()));
		}

		return null;
	}

	/**
	 * Unary counterpart of checkBooleanArgs, with the same cast assumption on the argument.
	 */
	public static Function<SourceExpression, SourceExpression> checkBooleanArg(
			Function<BooleanSourceExpression, SourceExpression> function) {
		return x -> function.apply(((BooleanSourceExpression) x));
	}

	@Override
	protected BooleanSourceExpression visitNotSourceExpression(BooleanSourceExpression visitedOperand) {
		BooleanSourceExpression columnMarker = visitUnaryBooleanSourceExpression(visitedOperand, SqlExpressions::not,
				checkBooleanArg(SourceExpressions::not));
		if (columnMarker != null) {
			return columnMarker;
		}
		return super.visitNotSourceExpression(visitedOperand);
	}

	@Override
	protected BooleanSourceExpression visitIsNullSourceExpression(SourceExpression visitedOperand) {
		BooleanSourceExpression columnMarker = visitUnaryBooleanSourceExpression(visitedOperand,
				SqlExpressions::isNull, SourceExpressions::isNull);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitIsNullSourceExpression(visitedOperand);
	}

	@Override
	protected BooleanSourceExpression visitNotNullSourceExpression(SourceExpression visitedOperand) {
		BooleanSourceExpression columnMarker = visitUnaryBooleanSourceExpression(visitedOperand,
				SqlExpressions::notNull, SourceExpressions::notNull);
		if (columnMarker != null) {
			return columnMarker;
		}

		return super.visitNotNullSourceExpression(visitedOperand);
	}

	@Override
	protected BooleanSourceExpression visitInSourceExpression(SourceExpression visitedOperand,
			List<SourceExpression> visitedExpressions) {
		// Every list value and the operand must be markers; the operand is appended last so one
		// getCommonSource call covers everything.
		if (visitedOperand instanceof ISqlExpressionMarker
				&& StreamSupport.stream(visitedExpressions).allMatch(ISqlExpressionMarker.class::isInstance)) {
			List<ISqlExpressionMarker> markers = StreamSupport.stream(visitedExpressions)
					.map(ISqlExpressionMarker.class::cast)
					.collect(Collectors.toList());
			markers.add(((ISqlExpressionMarker) visitedOperand));
			CommonSource commonSource = getCommonSource(markers);
			if (commonSource.isCommonSource()) {
				// The operand is removed again so only list values become IN items; those items
				// are collected into a set, so equal SQL values appear once.
				markers.remove(markers.size() - 1);
				InSqlExpression expression = SqlExpressions.in(((ISqlExpressionMarker) visitedOperand).getSqlExpression(),
						StreamSupport.stream(markers).map(ISqlExpressionMarker::getSqlExpression)
								.collect(Collectors.toSet()));
				return Markers.createBooleanMarker(expression, commonSource.getSqlSource(), -1,
						super.visitInSourceExpression(((ISqlExpressionMarker) visitedOperand).getSourceExpression(),
								Lists.transform(markers, ISqlExpressionMarker::getSourceExpression)));
			}
		}

		return super.visitInSourceExpression(visitedOperand, visitedExpressions);
	}

	@Override
	protected BooleanSourceExpression visitInSubSourceExpression(SourceExpression visitedOperand,
			Source visitedSubSource) {
		// Only a marked operand can become SQL IN over the sub-select built by the helper, which
		// is asked for a boolean result.
		if (visitedOperand instanceof ISqlExpressionMarker) {
			return (BooleanSourceExpression) QueryWithSubSourceHelper.tryMarkQueryWithSubSource(this,
					canCreateColumns, ResultType.boolean_(), true, visitedSubSource,
					selectOperator -> SqlExpressions.in(((ISqlExpressionMarker) visitedOperand).getSqlExpression(),
							selectOperator),
					source -> SourceExpressions.in(visitedOperand, source));
		} else {
			return super.visitInSubSourceExpression(visitedOperand, visitedSubSource);
		}
	}

	@Override
	protected BooleanSourceExpression visitCastToBoolSourceExpression(SourceExpression visitedOperand) {
		if (visitedOperand instanceof ISqlExpressionMarker) {
			// A marker that is already boolean is returned unchanged; other markers get their SQL
			// converted to predicate form for the marker's database type.
			if (visitedOperand instanceof BooleanSourceExpression) {
				return (BooleanSourceExpression) visitedOperand;
			}

			ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker) visitedOperand;
			return Markers.createBooleanMarker(convertToBoolean(expressionMarker.getSqlExpression(),
					getDbType(expressionMarker.getSqlSource())),
					expressionMarker.getSqlSource(), -1,
					SourceExpressions.castToBool(expressionMarker.getSourceExpression()));
		} else {
			// An unmarked operand stays unmarked and is only ensured to be boolean.
			return makeBoolean(visitedOperand);
		}
	}

	/**
	 * Turns a boolean value into a predicate; databases whose boolean constant type is missing or
	 * identity-from-SQL-value need no conversion.
	 */
	private static SqlExpression convertToBoolean(SqlExpression sqlExpression, DatabaseType dbType) {
		ISqlConstantCreator constantCreator = CommonConstantCreator.getConstantCreator(dbType);
		SqlConstantType type = constantCreator.getType(ResultType.ResultClass.BOOLEAN);
		if (type == null || type.isFromSqlValueIdentity()) {
			return sqlExpression;
		}

		if (sqlExpression instanceof CaseSqlExpression) {
			CaseSqlExpression caseSqlExpression = ((CaseSqlExpression) sqlExpression);
			// Recognizes exactly the shape convertFromBoolean builds, CASE WHEN p THEN true WHEN
			// NOT p THEN false with no ELSE, and returns p, so a round trip does not nest.
			if (caseSqlExpression.getElseResultExpression() == null
					&& caseSqlExpression.getWhens().size() == 2
					&& constantCreator.true_().equals(caseSqlExpression.getWhens().get(0).getResultExpression())
					&& constantCreator.false_().equals(caseSqlExpression.getWhens().get(1).getResultExpression())
					&& SqlExpressions.not(caseSqlExpression.getWhens().get(0).getBooleanExpression()).equals(
							caseSqlExpression.getWhens().get(1).getBooleanExpression())) {
				return caseSqlExpression.getWhens().get(0).getBooleanExpression();
			}
		}

		// Any other value becomes a comparison with the database's true constant.
		return SqlExpressions.eq(sqlExpression, constantCreator.true_());
	}

	/**
	 * Inverse of convertToBoolean, turning a predicate into a value; the same databases skip
	 * conversion.
	 */
	static SqlExpression convertFromBoolean(SqlExpression sqlExpression, DatabaseType dbType) {
		ISqlConstantCreator constantCreator = CommonConstantCreator.getConstantCreator(dbType);
		SqlConstantType type = constantCreator.getType(ResultType.ResultClass.BOOLEAN);
		if (type == null || type.isFromSqlValueIdentity()) {
			return sqlExpression;
		}

		SqlExpression trueExpression = constantCreator.true_();
		// A comparison with the true constant is unwrapped back to its left side, undoing
		// convertToBoolean.
		if (sqlExpression instanceof EqSqlExpression
				&& ((EqSqlExpression) sqlExpression).getRight().equals(trueExpression)) {
			return ((EqSqlExpression) sqlExpression).getLeft();
		}

		SqlExpression falseExpression = constantCreator.false_();
		// Otherwise a CASE with no ELSE is built; when the predicate is NULL neither WHEN matches
		// and the SQL result is NULL, so a NULL predicate stays NULL rather than becoming false.
		return SqlExpressions.case_(SqlExpressions.when(sqlExpression, trueExpression),
				SqlExpressions.when(SqlExpressions.not(sqlExpression), falseExpression));
	}

	@Override
	protected BooleanSourceExpression visitExistsSourceExpression(Source visitedSubSource) {
		// EXISTS is marked through the subquery helper as a boolean, with the inherited visit as
		// the fallback.
		return (BooleanSourceExpression) QueryWithSubSourceHelper.tryMarkQueryWithSubSource(this,
				canCreateColumns, ResultType.boolean_(), true, visitedSubSource,
				SqlExpressions::exist,
				subSource -> super.visitExistsSourceExpression(subSource));
	}

	@Override
	protected BooleanSourceExpression visitNotExistsSourceExpression(Source visitedSubSource) {
		// Same as EXISTS, but the helper wraps the sub-select in NOT EXISTS.
		return (BooleanSourceExpression) QueryWithSubSourceHelper.tryMarkQueryWithSubSource(this,
				canCreateColumns, ResultType.boolean_(), true, visitedSubSource,
				SqlExpressions::notExist,
				subSource -> super.visitNotExistsSourceExpression(subSource));
	}

	@Override
	protected BooleanSourceExpression visitLikeSourceExpression(SourceExpression visitedOperand,
			SourceExpression visitedPattern, @Nullable SourceExpression visitedEscapeCharacter) {
		// The escape character is optional; when present it must be a marker too, and the null
		// escape is still passed to the common-source check.
		if (visitedOperand instanceof ISqlExpressionMarker && visitedPattern instanceof ISqlExpressionMarker
				&& (visitedEscapeCharacter == null || visitedEscapeCharacter instanceof ISqlExpressionMarker)) {
			ISqlExpressionMarker operand = (ISqlExpressionMarker) visitedOperand;
			ISqlExpressionMarker pattern = (ISqlExpressionMarker) visitedPattern;
			ISqlExpressionMarker escapeCharacter = (ISqlExpressionMarker) visitedEscapeCharacter;
			CommonSource commonSource = getCommonSource(operand, pattern, escapeCharacter);
			// Besides a common source, the common SQL source must be non-null to ask its database
			// type.
			if (commonSource.isCommonSource() && commonSource.getSqlSource() != null) {
				SqlExpression sqlExpression;

				// LIKE is pushed into SQL only for these four database types; any other type falls
				// back to the inherited visit.
				if (commonSource.getSqlSource().isDbType(DatabaseType.MS_SQL_SERVER,
						DatabaseType.DBENG8, DatabaseType.POSTGRESQL,
						DatabaseType.SQLITE)) {
					sqlExpression = SqlExpressions.like(operand.getSqlExpression(),
							pattern.getSqlExpression(),
							escapeCharacter == null ? null : escapeCharacter.getSqlExpression());
				} else {
					sqlExpression = null;
				}

				if (sqlExpression != null) {
					return Markers.createBooleanMarker(sqlExpression,
							commonSource.getSqlSource(), -1,
							super.visitLikeSourceExpression(operand.getSourceExpression(),
									pattern.getSourceExpression(),
									escapeCharacter == null ? null : escapeCharacter.getSourceExpression()));
				}
			}
		}

		return super.visitLikeSourceExpression(visitedOperand, visitedPattern, visitedEscapeCharacter);
	}

	/**
	 * Tracks whether every SQL source id merged into it is the same; commonality starts true and,
	 * once lost, is never regained.
	 */
	private static class CommonSqlSource {
		private boolean commonSqlSource = true;
		private SqlSourceId sqlSourceId = null;

		/**
		 * The first non-null id is recorded and null ids are ignored; merging A, null, A keeps A
		 * common, while A then B turns commonality off.
		 */
		private void merge(SqlSourceId sqlSourceId) {
			if (commonSqlSource) {
				if (this.sqlSourceId == null) {
					this.sqlSourceId = sqlSourceId;
				} else if (sqlSourceId != null && !this.sqlSourceId.equals(sqlSourceId)) {
					this.commonSqlSource = false;
				}
			}
		}

		/**
		 * A child that lost commonality taints this tracker; otherwise only its id is merged.
		 */
		private void merge(CommonSqlSource other) {
			if (!other.commonSqlSource) {
				this.commonSqlSource = false;
			} else {
				merge(other.sqlSourceId);
			}
		}

		public boolean isCommonSqlSource() {
			return commonSqlSource;
		}

		public SqlSourceId getSqlSourceId() {
			return sqlSourceId;
		}
	}

	/**
	 * Delegates with the external source alias; callers pass null entries for absent optional
	 * operands such as an ELSE branch or an escape character.
	 */
	public CommonSource getCommonSource(ISqlExpressionMarker... markers) {
		return CommonSource.getCommonSource(getExternalSourceAlias(), markers);
	}

	/**
	 * Collection form of the same delegation, used where the operand count varies, as in CASE and
	 * IN.
	 */
	public CommonSource getCommonSource(Collection<ISqlExpressionMarker> markers) {
		return CommonSource.getCommonSource(getExternalSourceAlias(), markers);
	}
}
