/*
 * Evaluates a grouping source into a GroupBySourceEngine. A HAVING clause is turned into a
 * filtered source over the same grouping without HAVING, and that source is evaluated again. The
 * inner source is swapped for an ascending ordered source over the group-by expressions when
 * OrderByHelper supplies one. The engine receives a flag saying whether that ordering was applied.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.GroupBySourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class GroupBySourceEvaluator implements ISourceEvaluator<SimpleGroupBySource> {

	@Override
	public ISourceEngine evaluate(SimpleGroupBySource source, ISourceEvaluationContext context) {
		// The rebuilt grouping source passes null for HAVING, so the nested evaluation reaches the
		// plain path and does not rewrite again.
		if (source.getHaving() != null) {
			return context.evaluate(Sources.filteredSource(Sources.groupBySource(source.getAlias(),
					source.getSource(), source.getColumns(), source.getGroupByColumns(), null), source.getHaving()));
		}
		Source groupingSource = source.getSource();
		boolean isOrdered = false;
		// A null result means no ordered form is available. The unsorted source is then used and
		// isOrdered stays false.
		Source orderedSource = OrderByHelper.getOrderedSourceAsc(groupingSource,
				source.getGroupByColumns().getColumnExpressions());
		if (orderedSource != null) {
			isOrdered = true;
			groupingSource = orderedSource;
		}

		// Result columns and group-by columns are each evaluated into ordered column lists that
		// keep their names. The engine compares values with the collator from the context
		// settings.
		return new GroupBySourceEngine(context.getSettings().getCollator(), source.getAlias(),
				context.evaluate(groupingSource), Sources.orderedColumns(source.getColumns().getColumnNames(),
						StreamSupport.stream(source.getColumns().getColumnExpressions())
								.map(context::evaluate)
								.collect(Collectors.toList())),
				Sources.orderedColumns(source.getGroupByColumns().getColumnNames(),
						StreamSupport.stream(source.getGroupByColumns().getColumnExpressions())
								.map(context::evaluate)
								.collect(Collectors.toList())),
				isOrdered);
	}

	@Override
	public Class<SimpleGroupBySource> evaluableType() {
		return SimpleGroupBySource.class;
	}

}
