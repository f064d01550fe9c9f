/*
 * Tries to build a filtered engine for a source on a right-hand column; null means no such engine
 * is available.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;

public interface ISourceFilterer
{
    @Nullable
    IFilteredSourceEngine getFilteredSourceEngine(
        Source source, ColumnSourceExpression rightColumnExpression, ISourceEvaluationContext evaluationContext);
}
