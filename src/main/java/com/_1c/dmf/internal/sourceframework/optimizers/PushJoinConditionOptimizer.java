/*
 * Rewrites a source tree so that filters and join conditions sit as close to the data as the join
 * type allows. Chains of filters over an inner join are folded into that join's condition. For
 * every join except a full join, a FindDetachedExpressionsVisitor splits the condition and returns
 * the remainder, while the detached parts become filters wrapped around the left or right side.
 * The sides are then visited recursively. Alias sets of join sides are cached by node identity in
 * a visitor that lives for a single optimizeSource call.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import static com._1c.dmf.internal.sourceframework.optimizers.ApplyAndHelper.applyAnd;
import static com._1c.dmf.source.expression.SourceExpressions.and;

import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.JoinedSources.JoinType;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Merges filters placed over an inner join into the join condition, and moves the parts of a join condition
 * that are detached from the other side into filters over the left or right source.
 * Full joins are left unchanged.
 */
public class PushJoinConditionOptimizer implements ISourceOptimizer {
	@Override
	public Source optimizeSource(Source source) {
		// A fresh visitor per call keeps the alias cache confined to one tree.
		return new PushJoinConditionVisitor(source).visit(source);
	}

	private static class PushJoinConditionVisitor extends VisitorWithCurrentSource {
		/**
		 * Keyed by identity, so two equal but distinct nodes keep separate entries.
		 */
		private final IdentityHashMap<Source, Set<SourceIdentifier>> aliasesBySource = Maps.newIdentityHashMap();

		private PushJoinConditionVisitor(Source currentSource) {
			super(currentSource);
		}

		@Override
		public Source visit(Source source) {
			if (source instanceof FilteredSource) {
				final List<BooleanSourceExpression> filters = Lists.newArrayList();

				// Collects the whole chain of nested filters, outermost first; for F1(F2(J)) the
				// list becomes [F1, F2] and source ends at J.
				do {
					filters.add(((FilteredSource)source).getFilter());
					source = ((FilteredSource)source).getSource();
				}
				while (source instanceof FilteredSource);

				// Only an inner join absorbs the filters into its condition. The merged join does
				// not return here; it falls through to the join handling below, so the merged
				// condition is split again.
				if (source instanceof JoinedSources
						&& ((JoinedSources)source).getType().equals(JoinType.INNER)) {
					final JoinedSources joinedSources = (JoinedSources) source;
					source = Sources.joinedSources(joinedSources.getType(), joinedSources.getLeft(),
							joinedSources.getRight(), and(joinedSources.getCondition(), applyAnd(filters)),
							joinedSources.isLateral());
				} else {
					// For anything else, the inner source is optimized and the filters are
					// rewrapped in reverse. For [F1, F2], F2 is applied first and F1 ends up
					// outermost, as in the input.
					source = visit(source);
					for (BooleanSourceExpression filter: Lists.reverse(filters)) {
						source = Sources.filteredSource(source, filter);
					}
					return source;
				}
			}

			if (source instanceof JoinedSources) {
				final JoinedSources joinedSources = (JoinedSources) source;
				// A full join's condition is left untouched, and only its children are visited.
				if (joinedSources.getType().equals(JoinType.FULL)) {
					return super.visit(source);
				}

				// The third flag is true only for INNER, the fourth is false only for LEFT and the
				// fifth is false only for RIGHT; for INNER all three are true.
				final FindDetachedExpressionsVisitor findDetachedExpressionsVisitor = new FindDetachedExpressionsVisitor(
						this.getAliases(joinedSources.getLeft()), this.getAliases(joinedSources.getRight()),
						joinedSources.getType().equals(JoinType.INNER),
						!joinedSources.getType().equals(JoinType.LEFT),
						!joinedSources.getType().equals(JoinType.RIGHT));

				// A null result means nothing is left of the condition; it is replaced by a
				// constant true below.
				final BooleanSourceExpression newCondition = findDetachedExpressionsVisitor
					.visit(joinedSources.getCondition());

				final Source left;
				// An empty list leaves the side as it is, without an extra filter node.
				if (findDetachedExpressionsVisitor.getLeftFilters().isEmpty()) {
					left = joinedSources.getLeft();
				} else {
					left = Sources.filteredSource(joinedSources.getLeft(), applyAnd(findDetachedExpressionsVisitor.getLeftFilters()));
				}

				final Source right;
				if (findDetachedExpressionsVisitor.getRightFilters().isEmpty()) {
					right = joinedSources.getRight();
				} else {
					right = Sources.filteredSource(joinedSources.getRight(), applyAnd(findDetachedExpressionsVisitor.getRightFilters()));
				}

				// The sides are visited after wrapping, so a new filter over an inner-join side is
				// merged into that side's condition by the filter branch above.
				return Sources.joinedSources(joinedSources.getType(), visit(left), visit(right),
						newCondition == null ? SourceExpressions.constant(true) : newCondition, joinedSources.isLateral());
			}

			return super.visit(source);
		}

		private Set<SourceIdentifier> getAliases(final Source source) {
			// Reads the cache but does not store the result for this node itself.
			return this.getAliases(source, false, true);
		}

		/**
		 * With save, the result is stored for the node; with search, the cache is read first. The
		 * recursive calls save without searching, so computing a join's aliases records the sets
		 * of all its nested sides.
		 */
		private Set<SourceIdentifier> getAliases(final Source source, final boolean save, final boolean search) {
			Set<SourceIdentifier> result;
			if (search && (result = this.aliasesBySource.get(source)) != null) {
				return result;
			}

			if (source instanceof JoinedSources) {
				final JoinedSources joinedSources = (JoinedSources) source;
				// The union goes into a new set, so the child sets stored in the cache are not
				// modified.
				result = Sets.newHashSet(this.getAliases(joinedSources.getLeft(), true, false));
				result.addAll(this.getAliases(joinedSources.getRight(), true, false));
			} else {
				final SourceByAliasCollector sourceByAliasCollector = new SourceByAliasCollector(true);
				sourceByAliasCollector.visit(source);
				result = sourceByAliasCollector.getAliasToSource().keySet();
			}

			if (save) {
				aliasesBySource.put(source, result);
			}

			return result;
		}
	}
}
