/*
 * Three entry points search a row source, a boolean expression or a plain expression for named
 * temporary row sources and return them keyed by name.
 */
package com._1c.dmf.migrationbuilder.mapping;

import java.util.Map;

/**
 * Finds named temporary row sources that parts of a changes model refer to; the migration builder stores each
 * of them in a temporary table.
 */
public interface ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource> {

	/**
	 * @return temporary row sources by their names
	 */
	Map<String, RowSource> collectFromRowSource(RowSource rowSource);

	Map<String, RowSource> collectFromBooleanExpression(BooleanExpression expression);

	Map<String, RowSource> collectFromExpression(Expression expression);
}
