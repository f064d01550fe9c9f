/*
 * Evaluates the wrapped source first, then wraps its engine in a LimitedSourceEngine with the
 * source's limit. It tells the context to preserve the order the inner evaluation set, since
 * cutting off rows keeps their order.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.LimitedSourceEngine;
import com._1c.dmf.source.source.LimitedSource;

public class LimitedSourceEvaluator implements ISourceEvaluator<LimitedSource> {

	@Override
	public ISourceEngine evaluate(LimitedSource source, ISourceEvaluationContext context) {
		ISourceEngine baseSource = context.evaluate(source.getSource());
		context.preserveCurrentOrder();
		return new LimitedSourceEngine(baseSource, source.getLimit());
	}

	@Override
	public Class<LimitedSource> evaluableType() {
		return LimitedSource.class;
	}
}
