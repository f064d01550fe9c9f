/*
 * Turns a union into engines that combine exactly two inputs. A two-branch UNION ALL is evaluated
 * directly; with any other branch count, the branches are first regrouped into a balanced tree of
 * two-branch UNION ALL sources, which is evaluated again through the context. A UNION without ALL
 * becomes a distinct source over that tree.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.CombinedSourcesEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.UnionSource;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class UnionSourceEvaluator implements ISourceEvaluator<UnionSource> {

	@Override
	public ISourceEngine evaluate(UnionSource source, ISourceEvaluationContext context) {
		if (source.isAll()) {
			// Only two branches map directly onto one combined engine. Other counts are rebuilt so
			// that each nested union reaches this branch.
			if (source.getSources().size() == 2) {
				return new CombinedSourcesEngine(source.getAlias(), context.evaluate(source.getSources().get(0)),
						context.evaluate(source.getSources().get(1)));
			} else {
				return context.evaluate(getCombinedSources(source));
			}

		} else {
			// Duplicates are removed by a distinct source over the UNION ALL tree, not by the
			// union engine itself.
			Source convertedSource = Sources.distinctSource(getCombinedSources(source));
			return context.evaluate(convertedSource);
		}
	}

	private static Source getCombinedSources(UnionSource source) {
		return getCombinedSources(source.getSources(), 0, source.getSources().size(), source.getAlias());
	}

	/**
	 * Splits the range [from, to) at its midpoint. Example: 5 sources give [0,2) and [2,5), and
	 * then [2,3) and [3,5). Only the root keeps the given alias; inner nodes get random
	 * identifiers. A one-element range returns that source unchanged.
	 */
	private static Source getCombinedSources(List<Source> sources, int from, int to, SourceIdentifier alias) {
		if (from + 1 == to) {
			return sources.get(from);
		} else {
			int m = (from + to) / 2;

			return Sources.unionAll(alias,
					ImmutableList.of(
							getCombinedSources(sources, from, m, SourceIdentifier.randomIdentifier()),
							getCombinedSources(sources, m, to, SourceIdentifier.randomIdentifier())));
		}
	}

	@Override
	public Class<UnionSource> evaluableType() {
		return UnionSource.class;
	}
}
