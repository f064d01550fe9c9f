/*
 * Wraps the evaluated inner source in a row-numbering engine. The window expressions and the start
 * number are evaluated through the context. The context is then told to preserve its current order
 * after the inner source has been evaluated.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.RowNumeratorEngine;
import com._1c.dmf.source.source.RowNumeratorSource;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class RowNumeratorSourceEvaluator implements ISourceEvaluator<RowNumeratorSource> {
	@Override
	public ISourceEngine evaluate(RowNumeratorSource source, ISourceEvaluationContext context) {
		ISourceEngine result = new RowNumeratorEngine(source.getAlias(), context.evaluate(source.getSource()),
				StreamSupport.stream(source.getWindow()).map(context::evaluate).collect(Collectors.toList()),
				context.evaluate(source.getStartNumber()));
		// Called after the constructor argument that evaluates the inner source, so it acts on the
		// order that the inner evaluation left.
		context.preserveCurrentOrder();
		return result;
	}

	@Override
	public Class<RowNumeratorSource> evaluableType() {
		return RowNumeratorSource.class;
	}
}
