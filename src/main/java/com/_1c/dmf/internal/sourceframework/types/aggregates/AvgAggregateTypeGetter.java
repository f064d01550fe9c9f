/*
 * Decides the result class of an average from the class of the averaged column, which is looked up
 * through the context.
 */
package com._1c.dmf.internal.sourceframework.types.aggregates;

import com._1c.dmf.internal.sourceframework.types.IAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.aggregate.AvgSourceAggregateFunction;

/**
 * An average of floating point numbers is floating point, of other numbers decimal.
 */
public final class AvgAggregateTypeGetter implements IAggregateTypeGetter<AvgSourceAggregateFunction> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AvgSourceAggregateFunction aggregateFunction) {
		ResultClass type = context.getType(aggregateFunction.getColumn());
		// Only DOUBLE stays DOUBLE; every other class, including null for a column of unknown
		// type, gives BIG_DECIMAL, so an average over an INTEGER column is BIG_DECIMAL.
		return type == ResultClass.DOUBLE ? ResultClass.DOUBLE : ResultClass.BIG_DECIMAL;
	}

	@Override
	public Class<AvgSourceAggregateFunction> evaluableType() {
		return AvgSourceAggregateFunction.class;
	}
}
