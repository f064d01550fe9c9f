/*
 * Turns a JoinedSources description into an executable engine by choosing a join algorithm and
 * evaluating both sides through the evaluation context. FULL joins are split into a LEFT and a
 * RIGHT join that FullJoinSourceEngine combines. RIGHT joins are rewritten as LEFT joins with the
 * sides swapped and a flip flag. A right side that depends on the left row forces a dependent
 * nested loop; this means a table-valued function fed by columns, or a lateral reference to a left
 * alias. Otherwise determineJoinAlgorithm picks MERGE, HASH or NESTED_LOOP from the column
 * equalities the condition implies. A constant false condition or an empty side short-circuits to
 * an EmptySourceEngine.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.FullJoinSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.ISourceFilterer;
import com._1c.dmf.internal.sourceframework.JoinArgs;
import com._1c.dmf.internal.sourceframework.JoinedSourcesEngine;
import com._1c.dmf.internal.sourceframework.SourceExpressionAnalyzer;
import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.internal.sourceframework.util.UsedAliasesCollector;
import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.internal.sourceframework.values.CompareHelpers;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.EqSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TvfSource;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com._1c.dmf.sourceframework.visitor.SqlSourceAggregator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sqlframework.visitor.BaseSqlAggregator;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The only state is the filterer, which supplies the extra filtered side engines given to
 * JoinedSourcesEngine when a join column pair is known.
 */
public class JoinedSourcesEvaluator implements ISourceEvaluator<JoinedSources> {

	private final ISourceFilterer sourceFilterer;

	public JoinedSourcesEvaluator(ISourceFilterer sourceFilterer) {
		Preconditions.checkNotNull(sourceFilterer, "sourceFilterer must not be null");
		this.sourceFilterer = sourceFilterer;
	}

	@Override
	public ISourceEngine evaluate(JoinedSources source, ISourceEvaluationContext context) {

		JoinedSources.JoinType joinType = source.getType();

		// A full join runs as two recursive evaluations over the same sides and condition, with
		// lateral set to false. The LEFT one keeps every left row and the RIGHT one every right
		// row, and FullJoinSourceEngine merges them. The RIGHT evaluation then goes through the
		// swap branch below.
		if (joinType.equals(JoinedSources.JoinType.FULL)) {
			// left -> first
			ISourceEngine first = context.evaluate(Sources.joinedSources(
					JoinedSources.JoinType.LEFT, source.getLeft(), source.getRight(), source.getCondition(), false));

			// right -> second
			ISourceEngine second = context.evaluate(Sources.joinedSources(
					JoinedSources.JoinType.RIGHT, source.getLeft(), source.getRight(), source.getCondition(), false));

			return new FullJoinSourceEngine(first, second);
		}

		boolean shouldFlip = false;
		final Source left, right;

		// A right join is run as a left join with the sides swapped, and shouldFlip is passed to
		// the engine so it knows the sides were exchanged.
		if (joinType.equals(JoinedSources.JoinType.RIGHT)) {
			shouldFlip = true;
			joinType = JoinedSources.JoinType.LEFT;
			left = source.getRight();
			right = source.getLeft();
		} else {
			left = source.getLeft();
			right = source.getRight();
		}

		BooleanSourceExpression condition = source.getCondition();

		final JoinAlgorithmAndSources joinAlgorithmAndSources;
		{
			JoinedSourcesEngine.JoinAlgorithm joinAlgorithm = null;

			// A table-valued function on the right whose parameters reference any aliased column
			// is treated as dependent; with only constant parameters the choice falls through to
			// determineJoinAlgorithm.
			if (right instanceof TvfSource) {
				// зависимые соединения всегда выполняются алгоритмом DEPENDANT_NESTED_LOOP
				TvfSource rightTvfSource = (TvfSource) right;

				boolean usedColumnsInParameters = false;

				for (SourceExpression parameter : rightTvfSource.getParameters()) {
					// A fresh detector is used for each parameter, and the loop stops at the first
					// parameter that contains a column reference.
					UsedColumnsDetector detector = new UsedColumnsDetector();
					detector.visit(parameter);
					if (detector.isHasUsedColumns()) {
						usedColumnsInParameters = true;
						break;
					}
				}

				if (usedColumnsInParameters) {
					joinAlgorithm = JoinedSourcesEngine.JoinAlgorithm.DEPENDANT_NESTED_LOOP;
				}
			} else if (source.isLateral()) {

				// A lateral join is dependent only if the right side uses an alias defined inside
				// the left side. Both collectors read source.getLeft() and source.getRight() as
				// given, not the swapped pair.
				SourceByAliasCollector sourceByAliasCollector = new SourceByAliasCollector(true);
				sourceByAliasCollector.visit(source.getLeft());

				UsedAliasesCollector usedAliasesCollector = new UsedAliasesCollector();
				usedAliasesCollector.visit(source.getRight());

				Set<SourceIdentifier> aliasesFromLeft = sourceByAliasCollector.getAliasToSource().keySet();

				for (SourceIdentifier usedAlias : usedAliasesCollector.getUsedAliases()) {
					if (aliasesFromLeft.contains(usedAlias)) {
						joinAlgorithm = JoinedSourcesEngine.JoinAlgorithm.DEPENDANT_NESTED_LOOP;
						break;
					}
				}
			}

			// Without a dependency, the equality analysis picks the algorithm. A dependent join
			// evaluates both sides as they are with no join arguments, so no filtered side engines
			// are built later.
			if (joinAlgorithm == null) {
				joinAlgorithmAndSources = determineJoinAlgorithm(context, condition, left, right);
			} else {
				JoinAlgorithmAndSources foo = new JoinAlgorithmAndSources(
					joinAlgorithm,
					context.evaluate(left),
					context.evaluate(right),
					null
				);

				joinAlgorithmAndSources = foo;
			}
		}

		// Only a dependent nested loop receives the right side's column list, copied from the
		// context; every other algorithm passes null.
		ImmutableList<ColumnSourceExpression> rightBaseColumns = joinAlgorithmAndSources.joinAlgorithm
			.equals(JoinedSourcesEngine.JoinAlgorithm.DEPENDANT_NESTED_LOOP) ? ImmutableList
					.copyOf(context.getColumns(right))
				: null;

		// When the condition is constant false, an inner join yields no rows, so the result is
		// empty with the join's columns. A left join still keeps its left rows, so only the right
		// engine is replaced by an empty one with the right side's columns; this is why that field
		// is not final.
		if (condition instanceof BooleanConstSourceExpression
			&& !((BooleanConstSourceExpression) condition).getValue()) {
			if (joinType.equals(JoinedSources.JoinType.INNER)) {
				return new EmptySourceEngine(
					ImmutableList.copyOf(context.getColumns(source)));
			} else {
				joinAlgorithmAndSources.rightSourceEngine = new EmptySourceEngine(ImmutableList
						.copyOf(context
							.getColumns(right)));
			}
		}

		// An empty left side empties both left and inner joins, while an empty right side empties
		// only an inner join, because a left join still returns its left rows.
		if (joinAlgorithmAndSources.leftSourceEngine instanceof EmptySourceEngine
			|| (joinType.equals(JoinedSources.JoinType.INNER)
				&& joinAlgorithmAndSources.rightSourceEngine instanceof EmptySourceEngine)) {
			return new EmptySourceEngine(ImmutableList.copyOf(context.getColumns(source)));
		}

		// Filtered engines exist only when joinArgs holds an equality column pair, which happens
		// with MERGE or HASH. The left one is then always built. The right one is built only if
		// the left side resolves through DeeperSourceHelper to a SqlSource and the right engine is
		// not empty. The condition is evaluated whatever the algorithm.
		return new JoinedSourcesEngine(context.getSettings().getCollator(),
			joinType, joinAlgorithmAndSources.leftSourceEngine,
			joinAlgorithmAndSources.joinArgs == null ? null : sourceFilterer
							.getFilteredSourceEngine(left,
								joinAlgorithmAndSources.joinArgs.getEqColumnsPair().getLeftColumn(),
								context),
			joinAlgorithmAndSources.rightSourceEngine,
			joinAlgorithmAndSources.joinArgs == null
				|| !(DeeperSourceHelper.getDeeperSource(left, null) instanceof SqlSource)
				|| (joinAlgorithmAndSources.rightSourceEngine instanceof EmptySourceEngine) ? null
				: sourceFilterer
					.getFilteredSourceEngine(right,
						joinAlgorithmAndSources.joinArgs.getEqColumnsPair().getRightColumn(),
						context),
			rightBaseColumns, context.evaluate(condition), joinAlgorithmAndSources.joinAlgorithm,
			joinAlgorithmAndSources.joinArgs, shouldFlip);
	}

	/**
	 * Evaluates each side at most once. A SqlSource side is not evaluated while probing for merge
	 * support, because its compare helper comes from its column classes; it is evaluated sorted by
	 * the join column if MERGE wins. Any other side is evaluated up front and supports merging
	 * only if its engine is a JoinedSourcesEngine.
	 */
	private JoinAlgorithmAndSources determineJoinAlgorithm(
		ISourceEvaluationContext context,
		BooleanSourceExpression condition,
		Source left,
		Source right) {

		ISourceEngine leftSourceEngine = null;
		ISourceEngine rightSourceEngine = null;

		Set<SourceIdentifier> leftAliases = SourceByAliasCollector.getAliasToSource(left).keySet();
		Set<SourceIdentifier> rightAliases = SourceByAliasCollector.getAliasToSource(right).keySet();

		List<JoinArgs.EqColumnsPair> eqColumnPairs = getEqColumnPairs(
			condition, leftAliases, rightAliases);

		JoinArgs mergeJoinArgs;
		if (!eqColumnPairs.isEmpty()) {
			ICompareHelperSupplier leftCompareHelperSupplier;

			if (left instanceof SqlSource) {
				leftCompareHelperSupplier = new SqlCompareHelperSupplier(context.getSettings(),
					(SqlSource) left);
			} else {
				leftSourceEngine = context.evaluate(left);
				leftCompareHelperSupplier = getCompareHelperSupplier(leftSourceEngine);
			}

			ICompareHelperSupplier rightCompareHelperSupplier;
			// If the left side cannot supply compare helpers, the right side is neither probed nor
			// evaluated yet, and merge is ruled out.
			if (leftCompareHelperSupplier == null) {
				rightCompareHelperSupplier = null;
			} else {
				if (right instanceof SqlSource) {
					rightCompareHelperSupplier = new SqlCompareHelperSupplier(
						context.getSettings(), (SqlSource) right);
				} else {
					rightSourceEngine = context.evaluate(right);
					rightCompareHelperSupplier = getCompareHelperSupplier(rightSourceEngine);
				}
			}

			mergeJoinArgs = getMergeJoinArgs(leftCompareHelperSupplier,
				rightCompareHelperSupplier, eqColumnPairs);
		} else {
			mergeJoinArgs = null;
		}
		JoinedSourcesEngine.JoinAlgorithm joinAlgorithm;
		JoinArgs joinArgs;
		// MERGE needs both inputs sorted ascending on the chosen columns. A side still unevaluated
		// here is a SqlSource, so OrderByHelper wraps its query with an ORDER BY on the join
		// column. A side evaluated earlier was accepted only because its engine was already
		// ordered by that column.
		if (mergeJoinArgs != null) {
			joinAlgorithm = JoinedSourcesEngine.JoinAlgorithm.MERGE;
			if (leftSourceEngine == null) {
				leftSourceEngine = context.evaluate(OrderByHelper.getOrderedSourceAsc(left,
					Collections.singletonList(mergeJoinArgs.getEqColumnsPair().getLeftColumn())));
			}
			if (rightSourceEngine == null) {
				rightSourceEngine = context.evaluate(OrderByHelper.getOrderedSourceAsc(right,
					Collections.singletonList(mergeJoinArgs.getEqColumnsPair().getRightColumn())));
			}
			joinArgs = mergeJoinArgs;
		} else if (!eqColumnPairs.isEmpty()) {
			// With equalities but no shared compare helper, a hash join on the first pair is used
			// with no compare helper, and sides evaluated during probing are reused.
			joinAlgorithm = JoinedSourcesEngine.JoinAlgorithm.HASH;
			joinArgs = new JoinArgs(eqColumnPairs.get(0), null);
			if (leftSourceEngine == null) {
				leftSourceEngine = context.evaluate(left);
			}
			if (rightSourceEngine == null) {
				rightSourceEngine = context.evaluate(right);
			}
		} else {
			// With no equality pair no probing ran, so both engines are still null and are
			// evaluated here.
			joinAlgorithm = JoinedSourcesEngine.JoinAlgorithm.NESTED_LOOP;
			leftSourceEngine = context.evaluate(left);
			rightSourceEngine = context.evaluate(right);
			joinArgs = null;
		}

		return new JoinAlgorithmAndSources(joinAlgorithm, leftSourceEngine, rightSourceEngine,
			joinArgs);
	}

	@Override
	public Class<JoinedSources> evaluableType() {
		return JoinedSources.class;
	}

	/**
	 * Keeps equalities between two columns where one column's alias belongs to the left side and
	 * the other's to the right, oriented so the pair's left column comes from the left side. For
	 * example, b.y = a.x with a on the left yields the pair (a.x, b.y). Equalities inside one side
	 * or against constants are dropped, and the list follows literal order.
	 */
	private static List<JoinArgs.EqColumnsPair> getEqColumnPairs(
		BooleanSourceExpression condition,
		Set<SourceIdentifier> leftAliases, Set<SourceIdentifier> rightAliases) {
		List<JoinArgs.EqColumnsPair> result = Lists.newArrayList();

		for (BooleanSourceExpression literal : getPossibleLiterals(condition)) {
			if (literal instanceof EqSourceExpression) {
				EqSourceExpression eq = (EqSourceExpression) literal;

				if (eq.getLeftExpression() instanceof ColumnSourceExpression
					&& eq.getRightExpression() instanceof ColumnSourceExpression) {
					ColumnSourceExpression leftColumn = (ColumnSourceExpression) eq
							.getLeftExpression();
					ColumnSourceExpression rightColumn =
						(ColumnSourceExpression) eq.getRightExpression();

					if (leftAliases.contains(leftColumn.getSourceAlias())
						&& rightAliases.contains(rightColumn.getSourceAlias())) {
						result.add(new JoinArgs.EqColumnsPair(leftColumn, rightColumn));
					} else if (rightAliases.contains(leftColumn.getSourceAlias())
						&& leftAliases.contains(rightColumn.getSourceAlias())) {
						result.add(new JoinArgs.EqColumnsPair(rightColumn, leftColumn));
					}
				}
			}
		}

		return result;
	}

	@Nullable
	private static JoinArgs getMergeJoinArgs(
		@Nullable ICompareHelperSupplier left,
		@Nullable ICompareHelperSupplier right,
		List<JoinArgs.EqColumnsPair> eqColumnPairs) {

		// Merge needs both suppliers. The first pair whose two columns map to the very same
		// CompareHelper instance, compared by identity, wins, so pair order decides which equality
		// drives the merge.
		if (left == null || right == null) {
			return null;
		}

		for (JoinArgs.EqColumnsPair eqColumnsPair : eqColumnPairs) {
			CompareHelper compareHelper = left.getCompareHelper(eqColumnsPair.getLeftColumn());
			if (compareHelper != null) {
				CompareHelper rightCompareHelper =  right.getCompareHelper(eqColumnsPair.getRightColumn());
				if (compareHelper == rightCompareHelper) {
					return new JoinArgs(eqColumnsPair, compareHelper);
				}
			}
		}

		return null;
	}

	/**
	 * Collects literals the condition depends on as conjuncts. A literal is returned as is when
	 * its being false makes the condition always false, and negated when its being true does. For
	 * a.x = b.y AND a.z = 1 both literals come back; for a.x = b.y OR c none do. A missing truth
	 * table yields an empty list.
	 */
	private static List<BooleanSourceExpression> getPossibleLiterals(
		BooleanSourceExpression condition) {
		List<BooleanSourceExpression> result = Lists.newArrayList();

		SourceExpressionAnalyzer analyzer = new SourceExpressionAnalyzer(condition);

		int literalCount = analyzer.getLiteralCount();

		SourceExpressionAnalyzer.TruthTable truthTable = analyzer.getTruthTable();
		if (truthTable == null) {
			return result;
		}

		for (int literalNumber = 0; literalNumber < literalCount; ++literalNumber) {
			if (truthTable.isAlwaysFalseWhen(literalNumber, true)) {
				result.add(
					SourceExpressions.not(analyzer.getLiteralByNumber(literalNumber)));
			}

			if (truthTable.isAlwaysFalseWhen(literalNumber, false)) {
				result.add(analyzer.getLiteralByNumber(literalNumber));
			}
		}

		return result;
	}

	@Nullable
	private static ICompareHelperSupplier getCompareHelperSupplier(ISourceEngine sourceEngine) {
		// Only a JoinedSourcesEngine can supply order-based compare helpers; any other evaluated
		// engine rules out merging.
		if (sourceEngine instanceof JoinedSourcesEngine) {
			return new JoinedSourcesCompareHelperSupplier((JoinedSourcesEngine) sourceEngine);
		}

		return null;
	}

	private interface ICompareHelperSupplier {
		@Nullable
		CompareHelper getCompareHelper(ColumnSourceExpression column);
	}

	private static class JoinedSourcesCompareHelperSupplier implements ICompareHelperSupplier {
		private final JoinedSourcesEngine sourceEngine;

		private JoinedSourcesCompareHelperSupplier(JoinedSourcesEngine sourceEngine) {
			Preconditions.checkNotNull(sourceEngine, "sourceEngine must not be null");

			this.sourceEngine = sourceEngine;
		}

		@Override
		@Nullable
		public CompareHelper getCompareHelper(ColumnSourceExpression column) {
			// A helper is given only for a column the engine is already ordered by, so a merge can
			// consume the engine without re-sorting.
			if (!sourceEngine.getOrderColumns().contains(column)) {
				return null;
			} else {
				return sourceEngine.getCompareHelper(column);
			}
		}
	}

	private static class SqlCompareHelperSupplier implements ICompareHelperSupplier {

		private final ISourceSettings settings;
		private final SqlSource source;

		private SqlCompareHelperSupplier(
			ISourceSettings settings, SqlSource source) {
			Preconditions.checkNotNull(settings, "settings must not be null");
			Preconditions.checkNotNull(source, "source must not be null");

			this.settings = settings;

			this.source = source;
		}

		@Override
		@Nullable
		public CompareHelper getCompareHelper(ColumnSourceExpression column) {

			// Finds the column's class by matching its SQL name against the query's select list,
			// which is read index by index alongside getColumnClasses(). If no name matches, null
			// is passed to CompareHelpers.
			Class<?> clazz = null;

			ImmutableList<Class<?>> columnClasses = source.getColumnClasses();
			List<SqlIdentifier> selectList = source.getSqlQuery().getColumns();
			SqlIdentifier columnName = column.getColumnName().toSqlName();

			for (int i = 0; i < columnClasses.size(); ++i) {
				if (selectList.get(i).equals(columnName)) {
					clazz = columnClasses.get(i);
					break;
				}
			}

			return CompareHelpers.getCompareHelper(settings, clazz);
		}
	}

	/**
	 * Flags whether an expression refers to any alias-qualified column; the base aggregator yields
	 * null for everything, so only the flag carries the result.
	 */
	private static class UsedColumnsDetector extends SqlSourceAggregator<Void> {

		private boolean hasUsedColumns = false;

		public UsedColumnsDetector() {
			super(new BaseSqlAggregator<Void>(null, (a, b) -> null) {
			});
			hasUsedColumns = false;
		}

		public boolean isHasUsedColumns() {
			return hasUsedColumns;
		}

		@Override
		protected Void visitAliasedColumnSourceExpression(SourceIdentifier sourceAlias,
			SourceIdentifier columnName) {

			hasUsedColumns = true;

			return null;
		}

	}

	/**
	 * Carries the chosen algorithm, both side engines and the join arguments from algorithm
	 * selection to engine construction.
	 */
	private static class JoinAlgorithmAndSources {
		final JoinedSourcesEngine.JoinAlgorithm joinAlgorithm;
		final ISourceEngine leftSourceEngine;
		ISourceEngine rightSourceEngine;
		final JoinArgs joinArgs;

		private JoinAlgorithmAndSources(JoinedSourcesEngine.JoinAlgorithm joinAlgorithm,
			ISourceEngine leftSourceEngine, ISourceEngine rightSourceEngine,
			JoinArgs joinArgs) {
			this.joinAlgorithm = joinAlgorithm;
			this.leftSourceEngine = leftSourceEngine;
			this.rightSourceEngine = rightSourceEngine;
			this.joinArgs = joinArgs;
		}
	}
}
