/*
 * Builds a projection engine over the evaluated inner source, with every column expression
 * evaluated through the context and paired with its output name. The context's current order, as
 * left by the inner source, is then rewritten in terms of this projection's alias and column
 * names. The rewrite happens only when every order key equals, by equals(), one of the projected
 * expressions; otherwise the current order is left unchanged.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.ProjectionSourceEngine;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.Sources;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ProjectionSourceEvaluator implements ISourceEvaluator<ProjectionSource> {
	@Override
	public ISourceEngine evaluate(ProjectionSource source, ISourceEvaluationContext context) {
		ISourceEngine result = new ProjectionSourceEngine(source.getAlias(), context.evaluate(source.getSource()),
				Sources.orderedColumns(source.getColumns().getColumnNames(), StreamSupport
						.stream(source.getColumns().getColumnExpressions()).map(context::evaluate).collect(Collectors.toList())));

		// Each expression is mapped to its position, which is also the position of its output
		// name.
		final Map<SourceExpression, Integer> expressionsMap = buildExpressionsMap(
				source.getColumns().getColumnExpressions());
		// Any order key that is not projected blocks the whole rewrite. No partial order is kept.
		if (StreamSupport.stream(context.getCurrentOrder()).map(OrderedSource.OrderBy::getColumn).map(expressionsMap::get)
				.allMatch(Objects::nonNull)) {
			ImmutableList.Builder<OrderedSource.OrderBy> newOrder = ImmutableList.builderWithExpectedSize(context.getCurrentOrder().size());
			for (OrderedSource.OrderBy orderBy : context.getCurrentOrder()) {
				// Example: columns [x AS a, y AS b] and current order [y DESC] give index 1, so
				// the new key is column(alias, b) DESC.
				int columnIndex = expressionsMap.get(orderBy.getColumn());
				SourceIdentifier columnName = source.getColumns().getColumnNames().get(columnIndex);
				SourceExpression column = SourceExpressions.column(source.getAlias(), columnName);
				newOrder.add(Sources.orderBy(column, orderBy.getOrder()));
			}
			context.setCurrentOrder(newOrder.build());
		}

		return result;
	}

	@Override
	public Class<ProjectionSource> evaluableType() {
		return ProjectionSource.class;
	}

	/**
	 * If two columns share an equal expression, the later put overwrites the earlier one, so that
	 * expression maps to its last position.
	 */
	private static Map<SourceExpression, Integer> buildExpressionsMap(List<SourceExpression> columnExpressions) {
		Map<SourceExpression, Integer> expressionsMap = Maps.newHashMapWithExpectedSize(columnExpressions.size());
		int i = 0;
		for (SourceExpression columnExpression : columnExpressions) {
			expressionsMap.put(columnExpression, i++);
		}
		return expressionsMap;
	}
}
