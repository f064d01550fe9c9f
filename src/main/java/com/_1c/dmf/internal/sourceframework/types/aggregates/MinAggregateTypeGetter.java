/*
 * Gives the least value of a column the class of that column, resolved through the context.
 */
package com._1c.dmf.internal.sourceframework.types.aggregates;

import com._1c.dmf.internal.sourceframework.types.IAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.aggregate.MinSourceAggregateFunction;

/**
 * The least value has the class of the column.
 */
public final class MinAggregateTypeGetter implements IAggregateTypeGetter<MinSourceAggregateFunction> {

	@Override
	public ResultClass getType(ITypeGetterContext context, MinSourceAggregateFunction aggregateFunction) {
		// Passes the column's class through unchanged, so a column of unknown type gives null and
		// a LOCAL_DATE column gives LOCAL_DATE.
		return context.getType(aggregateFunction.getColumn());
	}

	@Override
	public Class<MinSourceAggregateFunction> evaluableType() {
		return MinSourceAggregateFunction.class;
	}
}
