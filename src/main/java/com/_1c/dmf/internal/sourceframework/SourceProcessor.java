/*
 * Processes a source query in two separate steps. optimize threads the source through the given
 * optimizers in list order, each receiving the previous result. execute evaluates the source in an
 * evaluation context that the base context creates for it, and returns the resulting row set.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.optimizers.ISourceOptimizer;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ISourceProcessor;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class SourceProcessor implements ISourceProcessor
{
	private final ISourceBaseContext context;
	private final ImmutableList<ISourceOptimizer> sourceOptimizers;

	public SourceProcessor(ISourceBaseContext context, ImmutableList<ISourceOptimizer> sourceOptimizers)
	{
		Preconditions.checkNotNull(context, "context must not be null");
		Preconditions.checkNotNull(sourceOptimizers, "sourceOptimizers must not be null");

		this.context = context;
		this.sourceOptimizers = sourceOptimizers;
	}

	@Override
	public Source optimize(Source source)
	{
		Source result = source;
		// With an empty optimizer list, the input source is returned unchanged.
		for (ISourceOptimizer sourceOptimizer: sourceOptimizers)
		{
			result = sourceOptimizer.optimizeSource(result);
		}
		
		return result;
	}

	@Override
	public IRowSet execute(Source source)
	{
		return context.createEvaluationContext(source).evaluate(source).getRowSet(null);
	}
}
