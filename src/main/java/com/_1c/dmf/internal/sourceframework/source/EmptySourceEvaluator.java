package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.EmptySource;

/**
 * An evaluator class for converting instances of {@link EmptySource} class to
 * {@link EmptySourceEngine} class.
 * 
 * @see EmptySource
 * @see EmptySourceEngine
 */
public class EmptySourceEvaluator implements ISourceEvaluator<EmptySource> {

	@Override
	public ISourceEngine evaluate(EmptySource source, ISourceEvaluationContext context) {
		// The engine receives the source's declared columns, so the column list is kept.
		return new EmptySourceEngine(source.getColumns()); 
	}

	@Override
	public Class<EmptySource> evaluableType() {
		return EmptySource.class;
	}

}
