/*
 * Wraps the evaluated inner source in an engine that removes duplicate rows. The engine compares
 * rows with the collator taken from the context settings.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.DistinctSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.DistinctSource;

public class DistinctSourceEvaluator implements ISourceEvaluator<DistinctSource> {

	@Override
	public ISourceEngine evaluate(DistinctSource source, ISourceEvaluationContext context) {
		ISourceEngine baseSource = context.evaluate(source.getSource());
		// Called after the inner source has been evaluated, as in the filtered evaluator, so it
		// applies to the order produced by that evaluation.
		context.preserveCurrentOrder();
		return new DistinctSourceEngine(baseSource, context.getSettings().getCollator());
	}

	@Override
	public Class<DistinctSource> evaluableType() {
		return DistinctSource.class;
	}

}
