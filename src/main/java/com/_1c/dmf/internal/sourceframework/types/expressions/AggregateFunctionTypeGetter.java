/*
 * Links expression typing to aggregate typing: an expression that wraps an aggregate function
 * takes whatever class the context gives for that function.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AggregateFunctionExpression;

/**
 * An aggregate has the class its type getter gives.
 */
public final class AggregateFunctionTypeGetter implements IExpressionTypeGetter<AggregateFunctionExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AggregateFunctionExpression expression) {
		// The context is asked about the wrapped aggregate itself, not about its column, so the
		// aggregate's own getter applies its rule.
		return context.getType(expression.getAggregateFunction());
	}

	@Override
	public Class<AggregateFunctionExpression> evaluableType() {
		return AggregateFunctionExpression.class;
	}
}
