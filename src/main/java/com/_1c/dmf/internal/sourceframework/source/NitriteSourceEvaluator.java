/*
 * Builds an engine over a Nitrite NoSQL store from a NitriteSource: alias-qualified output
 * columns, the source's column expressions, the filter (if any) translated by
 * BuildNitriteExpressionFunctionVisitor, and converted ordering options. After building the
 * engine, it records the order the source yields in the context, computed by
 * XodusSourceEvaluator's getNoSqlOrder, so later evaluators can rely on it.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.NitriteSourceEngine;
import com._1c.dmf.internal.sourceframework.nitrite.function.BuildNitriteExpressionFunctionVisitor;
import com._1c.dmf.nosql.OrderOptions;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.NitriteSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class NitriteSourceEvaluator implements ISourceEvaluator<NitriteSource> {

	@Override
	public ISourceEngine evaluate(NitriteSource source, ISourceEvaluationContext context) {
		// The store is looked up by id. Result columns are built as alias-qualified
		// column expressions in the source's column name order.
		ISourceEngine result =  new NitriteSourceEngine(
				source.getAlias(),
				context.getNoSqlStores().get(source.getNoSqlStoreId()),
				ImmutableList.copyOf(StreamSupport.stream(source.getColumns().getColumnNames())
						.map(columnName -> SourceExpressions.column(source.getAlias(), columnName))
						.collect(Collectors.toList())),
				source.getColumns().getColumnExpressions(),
				source.getFilter() == null ? null : new BuildNitriteExpressionFunctionVisitor(context).visit(source.getFilter()),
				convertOrderOptions(source.getOrder()));

		context.setCurrentOrder(XodusSourceEvaluator.getNoSqlOrder(source.getAlias(),
				source.getColumns(), source.getOrder()));

		return result;
	}

	@Override
	public Class<NitriteSource> evaluableType() {
		return NitriteSource.class;
	}

	/**
	 * Copies property, direction, skip and limit field by field into store OrderOptions, with the
	 * third argument fixed to false; a missing order gives null options to the engine.
	 */
	static OrderOptions convertOrderOptions(@Nullable NoSqlOrderOptions order) {
		if (order == null) {
			return null;
		}
		return new OrderOptions(order.getProperty(), order.isAscending(),
				false, order.getSkip(), order.getLimit());
	}

}
