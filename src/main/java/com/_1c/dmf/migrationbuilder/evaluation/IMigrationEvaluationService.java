package com._1c.dmf.migrationbuilder.evaluation;

import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A service for evaluating source processor fragments in the context of
 * {@link MigrationModel# migration data transfer phase}.
 *
 * @param <Expression>
 *            type for expressions in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <BooleanExpression>
 *            type for boolean expressions (WHERE clause) in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <RowSource>
 *            type for row source descriptions in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <ColumnIdInMapping>
 *            type for id in {@link ColumnDescription column description}
 */
public interface IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> {
	/**
	 * Evaluates a source processor part represented by the parameters. The evaluation is done using SQL expressions.
	 *
	 * @param rowSource
	 *            the row source part that should be evaluated
	 * @param filter
	 *            the filter part that should be evaluated (requires merging row source tables and fields)
	 * @param values
	 *            the row part that should be evaluated (requires merging row source tables and fields)
	 * @return the result of evaluation (evaluated row source and list of values)
	 */
	EvaluationResult<SqlExpression, TableSource> evaluateSql(
			RowSource rowSource,
			List<BooleanExpression> filter,
			List<ColumnIdInSource<Expression, ColumnIdInMapping>> values);

	/**
	 * Evaluates a source processor part represented by the parameters. The row source part is evaluated
	 * using {@link Source source model}.
	 *
	 * @param rowSource
	 *            the row source part that should be evaluated
	 * @param filter
	 *            the filter part that should be evaluated (requires merging row source tables and fields)
	 * @param values
	 *            the row part that should be evaluated (requires merging row source tables and fields)
	 * @return the result of evaluation (evaluated row source and list of values)
	 */
	EvaluationResult<SourceExpression, Source> evaluateSource(
			RowSource rowSource,
			List<BooleanExpression> filter,
			List<ColumnIdInSource<Expression, ColumnIdInMapping>> values);

	/**
	 * Returns the columns of the given row source. Their ids have the same ColumnIdInSource type
	 * as the values passed to the evaluate methods.
	 */
	List<ColumnDescription<ColumnIdInSource<Expression, ColumnIdInMapping>>> getSourceColumnDescriptions(
			RowSource rowSourceIdInSource);

	/**
	 * The result of {@link IMigrationEvaluationService additional evaluation}.
	 *
	 * @param <ResultExpression>
	 *            type for resulting expressions
	 * @param <ResultSource>
	 *            type for resulting row sources
	 */
	public static class EvaluationResult<ResultExpression, ResultSource> {
		/**
		 * Not checked for null. It is stored exactly as passed.
		 */
		private final ResultSource evaluatedSource;
		/**
		 * A null predicate means the WHERE clause is skipped.
		 */
		private final @Nullable ResultExpression predicate;
		private final ImmutableList<ResultExpression> expressions;
		/**
		 * Null is accepted here, and the getter then returns null.
		 */
		private final ResultMapping resultMapping;

		/**
		 * Constructs the class with required parameters.
		 *
		 * @param evaluatedSource
		 *            the evaluated row source part of source processor or source process model.
		 * @param predicate
		 *            the evaluated predicate (WHERE clause) or {@code null} if it should be skipped
		 * @param expressions
		 *            the evaluated values part of source processor or source process model
		 * @param resultMapping
		 *            the result mapping or {@code null}
		 */
		public EvaluationResult(
				ResultSource evaluatedSource,
				@Nullable ResultExpression predicate,
				List<ResultExpression> expressions,
				@Nullable ResultMapping resultMapping) {
			this.evaluatedSource = evaluatedSource;
			this.predicate = predicate;
			// This is a snapshot, so later changes to the caller's list do not affect the result.
			// Guava's copyOf throws NullPointerException for a null list or a null element.
			this.expressions = ImmutableList.copyOf(expressions);
			this.resultMapping = resultMapping;
		}

		/**
		 * Returns the evaluated row source part of source processor or source process model.
		 *
		 * @return the evaluated row source part of source processor or source process model
		 */
		public ResultSource getEvaluatedSource() {
			return evaluatedSource;
		}

		/**
		 * Returns the evaluated predicate (WHERE clause). It can be {@code null} if it was skipped.
		 *
		 * @return the evaluated predicate (WHERE clause) or {@code null}
		 */
		public @Nullable ResultExpression getPredicate() {
			return predicate;
		}

		/**
		 * Returns the evaluated values part of source processor or source process model.
		 *
		 * @return the evaluated values part of source processor or source process model
		 */
		public ImmutableList<ResultExpression> getExpressions() {
			// The returned list is immutable, and mutation attempts throw
			// UnsupportedOperationException.
			return expressions;
		}

		/**
		 * Returns the result mapping from resulting table fields to source processor returning columns.
		 *
		 * @return the result mapping from resulting table fields to source processor returning columns
		 */
		public ResultMapping getResultMapping() {
			// Returns null when the result was constructed with a null mapping.
			return resultMapping;
		}
	}
}
