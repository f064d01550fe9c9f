/*
 * Builds an SQL engine for a query. The executor is looked up by the source's SQL source id, and
 * the constant creator is chosen from the database type registered for that same id. Each
 * parameter pairs its SQL name with its external expression, evaluated through the context. The
 * current order is not touched here.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.SqlSourceEngine;
import com._1c.dmf.source.source.SqlSource;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class SqlSourceEvaluator implements ISourceEvaluator<SqlSource> {
	@Override
	public ISourceEngine evaluate(SqlSource source, ISourceEvaluationContext context) {
		ISourceEngine result = new SqlSourceEngine(source.getAlias(),
				context.getSqlExecutors().get(source.getSqlSourceId()), source.getSqlQuery(),
				source.getColumnClasses(), StreamSupport.stream(source.getParams())
						.map(paramInfo -> new SqlSourceEngine.ParamInfo(paramInfo.getSqlParamName(),
								context.evaluate(paramInfo.getFromExternal()))).collect(Collectors.toList()),
				CommonConstantCreator.getConstantCreator(context.getDbType(source.getSqlSourceId())));
		return result;
	}

	@Override
	public Class<SqlSource> evaluableType() {
		return SqlSource.class;
	}
}
