package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.source.GroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * Optimize aggregated functions if there is no 'group by' operation for source.
 * If there is at least one aggregation functions call in source tree and there is no 'group by' operation above, add group without any columns
 */
public class AggregationOptimizer implements ISourceOptimizer {

	@Override
	public Source optimizeSource(Source source) {
		// The root is passed as the starting current source so that the visit can track a stack of
		// sources.
		FindSourcesToReplaceVisitor findSourcesToReplaceVisitor = new FindSourcesToReplaceVisitor(source);
		findSourcesToReplaceVisitor.visit(source);
		// When nothing was found, the original tree is returned without a second pass.
		return findSourcesToReplaceVisitor.sourcesToReplace.isEmpty()
				? source
				: new AddGroupByVisitor(findSourcesToReplaceVisitor.sourcesToReplace).visit(source);
	}

	/**
	 * Visitor to find sources that must be optimized.
	 */
	private static final class FindSourcesToReplaceVisitor extends VisitorWithCurrentSource {
		/*
			Set of sources to add aggregate
		 */
		private final Set<Source> sourcesToReplace = Sets.newIdentityHashSet();
		/*
			Set of sources that have predecessor that must be optimized
		 */
		private final Set<Source> sourcesWithReplaceAncestors = Sets.newIdentityHashSet();

		private FindSourcesToReplaceVisitor(Source currentSource) {
			super(currentSource);
		}

		@Override
		protected SourceExpression visitAggregateFunctionExpression(SourceAggregateFunction visitedAggregateFunction) {
			Source currentSource = getCurrentSource();
			// An aggregate directly above a group-by needs no added grouping.
			Source deeperSource = DeeperSourceHelper.getDeeperSource(currentSource, null);
			// If predecessor is group then aggregation will present at optimize result
			if (!(deeperSource instanceof GroupBySource)) {
				// If found new aggregation source
				if (sourcesToReplace.add(currentSource)) {
					// but has already added the same predecessor before - cancel current source to replace
					if (!sourcesWithReplaceAncestors.add(deeperSource)) {
						// Get all sources between current und deeper
						List<Source> stack = getCurrentSourcesStack();
						boolean removedAncestor = false;
						// Walks the stack from the second-to-last entry toward the root. It stops
						// at the first source whose deeper source differs and unmarks every marked
						// one before that point. For example, with a stack [A, B, C] where B and C
						// share one deeper source and B is marked, B is unmarked and C stays
						// marked.
						for (int i = stack.size() - 2; i >= 0; --i) {
							Source source = stack.get(i);
							if (DeeperSourceHelper.getDeeperSource(source, null) != deeperSource) {
								break;
							}
							if (sourcesToReplace.remove(source)) {
								removedAncestor = true;
							}
						}

						// If no earlier source was unmarked, the current one gives up its mark
						// instead. Either way, only one grouping remains for that deeper source.
						if (!removedAncestor) {
							sourcesToReplace.remove(currentSource);
						}
					}
				}
			}

			return super.visitAggregateFunctionExpression(visitedAggregateFunction);
		}
	}

	/**
	 * An optimize visitor that add group without any columns to source that add to replacement set.
	 */
	private static final class AddGroupByVisitor extends NonCloningSqlSourceVisitor {
		/*
			Set of sources to add to 'group by' operation
		 */
		private final Set<Source> sourcesToReplace;

		private AddGroupByVisitor(Set<Source> sourcesToReplace) {
			this.sourcesToReplace = sourcesToReplace;
		}

		@Override
		public Source visit(Source source) {
			// Children are rewritten first. The group-by then wraps the rewritten result, not the
			// original.
			Source result = super.visit(source);

			// The lookup uses the original source, because the set holds the identities found by
			// the first pass.
			if (sourcesToReplace.contains(source)) {
				// An empty column list groups all rows into one group, so the aggregates yield a
				// single row.
				result = Sources.groupBySource(result, ImmutableList.of());
			}

			return result;
		}
	}

}
