/*
 * Resolves a column reference's result class by finding its source through the alias map and
 * picking, from that source's typed columns, the entry whose column equals the expression.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.ColumnWithType;
import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ColumnTypeGetter implements IExpressionTypeGetter<ColumnSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ColumnSourceExpression expression) {
		Source source = context.getAliasToSource().get(expression.getSourceAlias());
		List<ColumnWithType> types = context.getTypes(source);
		// distinct collapses equal entries before the types are taken, so repeats of one
		// column-type pair pass, while one column listed with two types does not.
		List<ResultClass> columnClasses = StreamSupport.stream(types)
				.filter(column -> column.getColumn().equals(expression))
				.distinct()
				.map(ColumnWithType::getType)
				.collect(Collectors.toList());
		// Guava throws IllegalStateException unless exactly one match remains, which includes the
		// case where none match.
		Preconditions.checkState(columnClasses.size() == 1);
		return columnClasses.get(0);
	}

	@Override
	public Class<ColumnSourceExpression> evaluableType() {
		return ColumnSourceExpression.class;
	}

}
