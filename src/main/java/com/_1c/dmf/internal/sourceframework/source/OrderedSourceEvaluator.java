/*
 * Builds the engine for an ordered source in one of two ways. When the inner source is a union,
 * every order key is a plain column and at least one branch is an SQL source, each branch is
 * ordered on its own, with any row limit pushed into it, and the branches are merged by an ordered
 * union engine. Otherwise the inner source is evaluated once and wrapped in an ordered engine that
 * cuts rows into portions and sorts each portion. Both paths finish by recording this source's
 * order as the context's current order.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.IOrderedRowsPortionCollector;
import com._1c.dmf.internal.sourceframework.IOrderedRowsPortioner;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.LimitedOrderedRowsPortionsCollector;
import com._1c.dmf.internal.sourceframework.OrderedRowsPortionerBase;
import com._1c.dmf.internal.sourceframework.OrderedSourceEngine;
import com._1c.dmf.internal.sourceframework.OrderedUnionSourceEngine;
import com._1c.dmf.internal.sourceframework.ProjectionSourceEngine;
import com._1c.dmf.internal.sourceframework.SimpleEntityWithColumns;
import com._1c.dmf.internal.sourceframework.SimpleOrderedRowsPortionsCollector;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.LimitedSource;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.UnionSource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class OrderedSourceEvaluator implements ISourceEvaluator<OrderedSource> {
	@Override
	public ISourceEngine evaluate(OrderedSource source, ISourceEvaluationContext context) {
		// Only the element at size minus two is inspected as the enclosing source. With a stack of
		// [Limited(10), Ordered] the limit is 10; with a one-element stack it is -1.
		List<Source> stack = context.getCurrentSourcesStack();

		int expectedRowsLimit;
		if (stack.size() > 1 && stack.get(stack.size() - 2) instanceof LimitedSource) {
			expectedRowsLimit = ((LimitedSource) stack.get(stack.size() - 2)).getLimit();
		} else {
			// -1 marks "no limit". The collector choice below tests for a value below 1, so a
			// limit of 0 also gets the unlimited collector.
			expectedRowsLimit = -1;
		}

		ISourceEngine result;
		// The union branch skips evaluating the union itself. Each of its inner sources is
		// evaluated separately inside convertUnionSource.
		if (isConvertibleUnionSource(source.getSource(), source.getOrder())) {
			result = convertUnionSource(((UnionSource) source.getSource()), source.getOrder(), expectedRowsLimit,
					context);
		} else {
			// The inner source is evaluated before getCurrentOrder is read below, so the current
			// order seen there is the one left by this inner source.
			ISourceEngine baseSourceEngine = context.evaluate(source.getSource());
			// Each key column is evaluated into a function and paired with the settings' collator
			// and its direction.
			List<OrderedSourceEngine.OrderBy> order = StreamSupport.stream(source.getOrder()).map(orderBy -> {
				return OrderedSourceEngine.OrderBy.orderBy(context.getSettings().getCollator(),
						context.evaluate(orderBy.getColumn()), orderBy.getOrder());
			}).collect(Collectors.toList());

			IOrderedRowsPortioner portioner;
			// If the required order begins with the order the inner source already has, rows can
			// be cut into portions wherever that prefix changes. Example: the inner source is
			// ordered by [a] and [a, b] is required, so portions split on a and each portion is
			// sorted by [b]. An empty current order counts as a prefix, giving the portioner an
			// empty key list.
			boolean havePartialOrdering = startsWith(source.getOrder(), context.getCurrentOrder());
			if (havePartialOrdering) {
				portioner = OrderedRowsPortionerBase.orderBasedPortioner(context.getSettings().getCollator(),
						order.subList(0, context.getCurrentOrder().size()));
			} else {
				portioner = OrderedRowsPortionerBase.singlePortionPortioner();
			}

			IOrderedRowsPortionCollector portionCollector;
			// The simple collector sorts only by the keys after the known prefix. The limited
			// collector always receives the full order together with the limit.
			if (expectedRowsLimit < 1) {
				List<OrderedSourceEngine.OrderBy> portionCollectorOrder;
				if (havePartialOrdering) {
					portionCollectorOrder = order.subList(context.getCurrentOrder().size(), order.size());
				} else {
					portionCollectorOrder = order;
				}
				portionCollector = new SimpleOrderedRowsPortionsCollector(context.getSettings().getCollator(),
						portionCollectorOrder);
			} else {
				portionCollector = new LimitedOrderedRowsPortionsCollector(context.getSettings().getCollator(), order,
						expectedRowsLimit);
			}

			result = new OrderedSourceEngine(baseSourceEngine, portioner, portionCollector);
		}

		// Set after the inner evaluation has overwritten the current order, so the caller sees
		// this source's order.
		context.setCurrentOrder(source.getOrder());
		return result;
	}

	@Override
	public Class<OrderedSource> evaluableType() {
		return OrderedSource.class;
	}

	/**
	 * All three conditions must hold: the inner source is a union, every key is a
	 * ColumnSourceExpression (needed for the cast in convertUnionSource), and at least one branch
	 * is an SqlSource.
	 */
	private static boolean isConvertibleUnionSource(Source source, List<OrderedSource.OrderBy> order) {
		return source instanceof UnionSource
				&& StreamSupport.stream(order).map(OrderedSource.OrderBy::getColumn)
						.allMatch(ColumnSourceExpression.class::isInstance)
				&& StreamSupport.stream(((UnionSource) source).getSources()).anyMatch(SqlSource.class::isInstance);
	}

	private static ISourceEngine convertUnionSource(UnionSource source, List<OrderedSource.OrderBy> order,
			int expectedRowsLimit, ISourceEvaluationContext context) {
		// One engine per union branch, kept in branch order.
		ImmutableList.Builder<ISourceEngine> sources = ImmutableList.builderWithExpectedSize(source.getSources().size());
		for (Source innerSource : source.getSources()) {
			// Maps each of this branch's column names to its own column expression, so union-level
			// keys can be rewritten by name. Duplicate names within a branch make toMap fail.
			Map<SourceIdentifier, ColumnSourceExpression> nameToColumn = StreamSupport
					.stream(context.getColumns(innerSource))
					.collect(Collectors.toMap(ColumnSourceExpression::getColumnName, x -> x));
			// Each union key is replaced by the branch column with the same name, keeping its
			// direction.
			List<OrderedSource.OrderBy> innerOrder = StreamSupport.stream(order).map(orderBy_ -> {
				return Sources.orderBy(
						nameToColumn.get(((ColumnSourceExpression) orderBy_.getColumn()).getColumnName()),
						orderBy_.getOrder());
			}).collect(Collectors.toList());

			// A non-null result from OrderByHelper is used as it is, and the limit is not added to
			// it.
			Source orderedSource = OrderByHelper.getOrderedSource(innerSource, innerOrder);
			if (orderedSource == null) {
				orderedSource = Sources.orderedSource(innerSource, innerOrder);
				// Here the test is against -1 exactly, unlike the "below 1" test in evaluate.
				if (expectedRowsLimit != -1)
					orderedSource = Sources.limitedSource(orderedSource, expectedRowsLimit);
			}

			sources.add(context.evaluate(orderedSource));
		}

		// Order keys become positions in the union's column list. Example: columns [id, name] with
		// order [name DESC] give the index array [1] and the direction array [DESC]. The engine
		// also receives the negation of isAll().
		List<ColumnSourceExpression> columns = context.getColumns(source);
		ImmutableMap<SourceIdentifier, Integer> columnsMap = ProjectionSourceEngine.buildColumnsMap(
				StreamSupport.stream(columns).map(ColumnSourceExpression::getColumnName).collect(Collectors.toList()));
		return new OrderedUnionSourceEngine(context.getSettings().getCollator(), source.getAlias(), columnsMap,
				new SimpleEntityWithColumns(ImmutableSet.of(source.getAlias()), ImmutableList.copyOf(columns)),
				sources.build(), !source.isAll(),
				StreamSupport.stream(order).map(OrderedSource.OrderBy::getColumn)
						.map(ColumnSourceExpression.class::cast)
						.map(ColumnSourceExpression::getColumnName)
						.mapToInt(columnsMap::get)
						.toArray(),
				StreamSupport.stream(order).map(OrderedSource.OrderBy::getOrder).toArray(OrderedSource.Order[]::new));
	}

	/**
	 * Compares element by element with equals. An empty start always matches, and a start longer
	 * than the source never does.
	 */
	private static <T> boolean startsWith(List<T> source, List<T> start) {
		if (source.size() < start.size()) {
			return false;
		}

		for (int i = 0; i < start.size(); ++i) {
			if (!source.get(i).equals(start.get(i))) {
				return false;
			}
		}

		return true;
	}
}
