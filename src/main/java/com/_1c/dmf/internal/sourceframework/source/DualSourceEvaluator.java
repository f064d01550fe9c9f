package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.DualSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.DualSource;

/**
 * An evaluator class for converting instances of {@link DualSource} class to
 * {@link DualSourceEngine} class.
 * 
 * @see DualSource
 * @see DualSourceEngine
 */
public class DualSourceEvaluator implements ISourceEvaluator<DualSource> {

	@Override
	public ISourceEngine evaluate(DualSource source, ISourceEvaluationContext context) {
		// Uses nothing from the source or the context; every DualSource gets a new engine.
		return new DualSourceEngine(); 
	}

	@Override
	public Class<DualSource> evaluableType() {
		return DualSource.class;
	}

}
