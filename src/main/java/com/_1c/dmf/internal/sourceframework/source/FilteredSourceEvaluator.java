/*
 * Collapses a chain of nested filtered sources into a single filtering engine over the innermost
 * non-filter source. Constant true filters are dropped. A constant false filter returns an empty
 * engine with the inner source's columns, and the base source is never evaluated. All other
 * filters are combined with AND.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.FilteredSourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.Source;
import com.google.common.collect.ImmutableList;

public class FilteredSourceEvaluator implements ISourceEvaluator<FilteredSource> {

	@Override
	public ISourceEngine evaluate(FilteredSource source, ISourceEvaluationContext context) {
		BooleanSourceExpression condition = null;
		
		Source s = source;
		// For example, filter(a, filter(true, filter(b, T))) ends with s = T and the condition a
		// AND b. If a false constant appears anywhere in the chain, the result is empty.
		while (s instanceof FilteredSource) {
			FilteredSource filterSource = (FilteredSource) s;

			if (filterSource.getFilter() instanceof BooleanConstSourceExpression) {
				if (!((BooleanConstSourceExpression) filterSource.getFilter()).getValue()) {
					return new EmptySourceEngine(ImmutableList.copyOf(context.getColumns(filterSource.getSource())));
				}
			} else {
				condition = (condition == null)
						? filterSource.getFilter()
						: SourceExpressions.and(condition, filterSource.getFilter());
			}

			s = filterSource.getSource();
		}
		
		ISourceEngine baseSource = context.evaluate(s);

		// When every filter in the chain was a true constant, the base engine is returned with no
		// filtering wrapper.
		ISourceEngine engine = (condition == null)
				? baseSource
				: new FilteredSourceEngine(baseSource, context.evaluate(condition));
		context.preserveCurrentOrder();
		return engine;
	}

	@Override
	public Class<FilteredSource> evaluableType() {
		return FilteredSource.class;
	}

}
