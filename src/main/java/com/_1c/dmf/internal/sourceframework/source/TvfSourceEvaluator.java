/*
 * Evaluates each parameter expression of a table-valued function through the context, in order,
 * and builds an engine from the function, the alias and the evaluated parameters. The current
 * order is not set here.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.TvfSourceEngine;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.source.TvfSource;
import com.google.common.collect.ImmutableList;

import java8.util.stream.StreamSupport;

public final class TvfSourceEvaluator implements ISourceEvaluator<TvfSource> {
	@Override
	public Class<TvfSource> evaluableType() {
		return TvfSource.class;
	}

	@Override
	public ISourceEngine evaluate(TvfSource source, ISourceEvaluationContext context) {
		// The parameters are copied into an immutable list, so the engine receives a fixed
		// snapshot of them.
		ImmutableList<ISourceExpressionFunction> parameters = ImmutableList.copyOf(StreamSupport.stream(source.getParameters()).map(context::evaluate).toList());
		return new TvfSourceEngine(source.getFunction(), source.getAlias(), parameters);
	}
}
