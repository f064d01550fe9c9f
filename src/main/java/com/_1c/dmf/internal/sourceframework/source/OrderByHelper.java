/*
 * Produces a sorted variant of a source, as the merge join needs inputs in ascending join column
 * order. Only SqlSource can be sorted: its query becomes a subquery that is selected again column
 * by column, with ORDER BY on the requested columns.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.expressions.ColumnSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnAssignment;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.SubQueryTableSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class OrderByHelper {
	private OrderByHelper() {
	}

	/**
	 * Returns the source unchanged for an empty order list. Returns null when the source is not a
	 * SqlSource or any order key is not a plain column. For a query with columns x and y ordered
	 * by y descending, it builds a select of x and y from the original query as a subquery,
	 * ordered by the subquery's y descending. It keeps the alias, column classes, params and
	 * source id.
	 */
	@Nullable
	public static Source getOrderedSource(Source source, List<OrderedSource.OrderBy> columns) {
		if (columns.isEmpty()) {
			return source;
		}
		if (source instanceof SqlSource) {

			if (!StreamSupport.stream(columns)
				.map(OrderedSource.OrderBy::getColumn)
				.allMatch(ColumnSourceExpression.class::isInstance)) {

				return null;
			}

			SqlSource sqlSource = (SqlSource) source;
			SqlQuery selectQuery = sqlSource.getSqlQuery();

			SubQueryTableSource tableSource = SqlOperators.from(selectQuery);

			ImmutableList.Builder<ColumnAssignment> selectList = ImmutableList
					.builderWithExpectedSize(
						selectQuery.getColumns().size());

			// Every original column is reselected under its own name, so the new query's column
			// list still lines up with the column classes copied below.
			StreamSupport.stream(selectQuery.getColumns())
				.map(columnName -> SqlOperators.assign(columnName,
					SqlExpressions.column(tableSource, columnName)))
				.forEach(selectList::add);

			SelectOperator newSelect = SqlOperators.select(
				selectList.build(),
				tableSource,
				StreamSupport.stream(columns)
					.map(orderBy -> {
						SqlIdentifier name = ((ColumnSourceExpression) orderBy.getColumn())
							.getColumnName().toSqlName();

						ColumnSqlExpression column = SqlExpressions.column(tableSource, name);
						return orderBy.getOrder().equals(OrderedSource.Order.ASC) ? SqlOperators.asc(column)
							: SqlOperators.desc(column);
					})
					.collect(Collectors.toList()));

			return Sources.sqlSource(
				sqlSource.getAlias(),
				newSelect,
				sqlSource.getColumnClasses(),
				sqlSource.getParams(),
				sqlSource.getSqlSourceId());
		} else {
			return null;
		}
	}

	/**
	 * Same as getOrderedSource with each expression sorted ascending, so null comes back under the
	 * same conditions.
	 */
	@Nullable
	public static Source getOrderedSourceAsc(Source source, List<SourceExpression> columns) {
		return getOrderedSource(source,
			StreamSupport
				.stream(columns)
				.map(e -> Sources.orderBy(e, OrderedSource.Order.ASC))
				.collect(Collectors.toList()));
	}
}
