/*
 * Turns a source of type T into a source engine, using the given context.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.evaluation.IEvaluator;
import com._1c.dmf.source.source.Source;

public interface ISourceEvaluator<T extends Source> extends IEvaluator<T>
{
    ISourceEngine evaluate(T source, ISourceEvaluationContext evaluationContext);
}
