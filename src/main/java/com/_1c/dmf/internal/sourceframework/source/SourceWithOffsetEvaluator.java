/*
 * Evaluates the inner source, asks the context to preserve its current order, and wraps the inner
 * engine with the source's offset. The order of the first two steps matters, because evaluating
 * the inner source is what sets the order being preserved.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.SourceWithOffsetSourceEngine;
import com._1c.dmf.source.source.SourceWithOffset;

public class SourceWithOffsetEvaluator implements ISourceEvaluator<SourceWithOffset> {
	@Override
	public ISourceEngine evaluate(SourceWithOffset source, ISourceEvaluationContext context) {
		ISourceEngine baseSource = context.evaluate(source.getSource());

		context.preserveCurrentOrder();

		return new SourceWithOffsetSourceEngine(baseSource, source.getOffset());
	}

	@Override
	public Class<SourceWithOffset> evaluableType() {
		return SourceWithOffset.class;
	}
}
