/*
 * Runs the source's select operator on the SQL executor registered under the source's SQL source
 * id. It yields an engine with no columns, so the statement is executed only for its side effect.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.source.CreateTemporarySqlTableSource;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.google.common.collect.ImmutableList;

public class CreateTemporarySqlTableSourceEvaluator implements ISourceEvaluator<CreateTemporarySqlTableSource> {

	@Override
	public ISourceEngine evaluate(CreateTemporarySqlTableSource source, ISourceEvaluationContext context) {
		// The executor is looked up by id with no null check, so the id must be registered in the
		// context.
		ISqlExecutor executor = context.getSqlExecutors().get(source.getSqlSourceId());
		executor.execute(source.getSelectOperator());

		return new EmptySourceEngine(ImmutableList.of());
	}

	@Override
	public Class<CreateTemporarySqlTableSource> evaluableType() {
		return CreateTemporarySqlTableSource.class;
	}
}
