/*
 * Builds an engine that reads a NoSQL store found by the source's store id. Output columns are
 * named by the source alias, the filter is compiled when present, and order options go through
 * NitriteSourceEvaluator. The context's current order is then set to the order the store output is
 * known to have. That order is a single key on the sort property, or empty when none can be
 * claimed.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.XodusSourceEngine;
import com._1c.dmf.internal.sourceframework.xodus.function.BuildXodusExpressionFunctionVisitor;
import com._1c.dmf.source.NoSqlOrderOptions;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.XodusSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class XodusSourceEvaluator implements ISourceEvaluator<XodusSource> {
	@Override
	public ISourceEngine evaluate(final XodusSource source, final ISourceEvaluationContext context) {
		ISourceEngine result = new XodusSourceEngine(source.getAlias(),
				context.getNoSqlStores().get(source.getNoSqlStoreId()),
				ImmutableList.copyOf(StreamSupport.stream(source.getColumns().getColumnNames())
						.map(columnName -> SourceExpressions.column(source.getAlias(), columnName))
						.collect(Collectors.toList())),
				source.getColumns().getColumnExpressions(),
				source.getFilter() == null ? null
						: new BuildXodusExpressionFunctionVisitor(context).visit(source.getFilter()),
				NitriteSourceEvaluator.convertOrderOptions(source.getOrder()));
		// Set after the engine is built, so sources around this one can read which order its rows
		// arrive in.
		context.setCurrentOrder(
				getNoSqlOrder(source.getAlias(), source.getColumns(), source.getOrder()));
		
		return result;
	}

	@Override
	public Class<XodusSource> evaluableType() {
		return XodusSource.class;
	}
	
	/**
	 * Returns an empty list, meaning no known order, if no options are given, the sort property is
	 * a String column, the name matches several columns, or it matches none. Otherwise it returns
	 * one key on that column with the direction taken from the ascending flag.
	 */
	static ImmutableList<OrderedSource.OrderBy> getNoSqlOrder(SourceIdentifier sourceAlias,
			OrderedColumns<ColumnNameAndClass> columns, @Nullable NoSqlOrderOptions orderOptions) {
		if (orderOptions == null) {
			return ImmutableList.of();
		}

		int sortPropertyIndex = -1;
		for (int i = 0; i < columns.getColumnExpressions().size(); i++) {
			if (columns.getColumnExpressions().get(i).getColumnName().equals(orderOptions.getProperty())) {
				// A String match returns at once, even if an earlier column with this name was
				// already found.
				if (columns.getColumnExpressions().get(i).getColumnClass() == String.class) {
					// string columns are not reported as ordered
					return ImmutableList.of();
				} else if (sortPropertyIndex != -1) {
					// there is more than one column with the same name
					return ImmutableList.of();
				} else {
					sortPropertyIndex = i;
				}
			}
		}
		
		// Reached with -1 only when no column name equals the sort property.
		if (sortPropertyIndex == -1) {
			// no column matches the sort property
			return ImmutableList.of();
		}
		
		// Example: the property matches column 2, named price, and ascending is false, giving
		// [column(alias, price) DESC].
		return ImmutableList.of(Sources.orderBy(SourceExpressions.column(sourceAlias, columns.getColumnNames().get(sortPropertyIndex)),
				orderOptions.isAscending() ? OrderedSource.Order.ASC : OrderedSource.Order.DESC));
	}
}
