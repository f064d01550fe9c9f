/*
 * Fluent contract for assembling a select statement from new-model field holders; filters and
 * fields accumulate on the builder, and build produces the resulting SelectStatement.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.ExpressionWithAlias;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import java.util.Collection;

import java8.util.function.Function;
import java8.util.stream.Stream;

public interface IFromMigrationContextQueryBuilder {

	IFromMigrationContextQueryBuilder appendFilter();

	/**
	 * The function receives a stream of expressions and returns the single expression to use as
	 * the filter.
	 */
	IFromMigrationContextQueryBuilder appendFilter(Function<Stream<IExpression>, IExpression> filter);

	IFromMigrationContextQueryBuilder addField(INewFieldParametersHolder field);

	IFromMigrationContextQueryBuilder addFields(Collection<INewFieldParametersHolder> fields);

	/**
	 * The wrapper lets the caller replace the field's plain expression with an aliased one.
	 */
	IFromMigrationContextQueryBuilder addField(INewFieldParametersHolder field,
		Function<IExpression, ExpressionWithAlias> wrapper);

	SelectStatement build();

}
