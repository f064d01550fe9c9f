/*
 * Builds a CustomSourceEngine for a custom source. The engine is given the alias, the column
 * names, the evaluated external expressions, the connection registered under the custom source id,
 * optional evaluated filter columns and the custom data of the source.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.CustomSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.Sources;
import com.google.common.collect.ImmutableList;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class CustomSourceEvaluator implements ISourceEvaluator<CustomSource> {

	@Override
	public ISourceEngine evaluate(CustomSource source, ISourceEvaluationContext context) {
		// External expressions are evaluated in order. The connection is looked up by custom
		// source id. Filter columns are evaluated only when a
		// filter expression exists; otherwise null is passed.
		return new CustomSourceEngine(source.getAlias(), source.getColumns().getColumnNames(),
				ImmutableList.copyOf(StreamSupport.stream(source.getExternalExpressions())
						.map(context::evaluate)
						.collect(Collectors.toList())),
				context.getCustomSources().get(source.getCustomSourceId()),
				(source.getCustomFilterExpression() == null)
						? null
						: Sources.orderedColumns(source.getCustomFilterExpression().getColumnNames(),
								StreamSupport.stream(source.getCustomFilterExpression().getColumnExpressions())
										.map(context::evaluate)
										.collect(Collectors.toList())),
				source.getCustomData());
	}

	@Override
	public Class<CustomSource> evaluableType() {
		return CustomSource.class;
	}

}
