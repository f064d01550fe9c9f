/*
 * Decides the result class of a sum from the class of the summed column, widening the integer
 * classes so the total has more room than its parts.
 */
package com._1c.dmf.internal.sourceframework.types.aggregates;

import com._1c.dmf.internal.sourceframework.types.IAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.aggregate.SumSourceAggregateFunction;

/**
 * A sum of integers is long, of longs decimal; other sums keep the class of the column.
 */
public final class SumAggregateTypeGetter implements IAggregateTypeGetter<SumSourceAggregateFunction> {

	@Override
	public ResultClass getType(ITypeGetterContext context, SumSourceAggregateFunction aggregateFunction) {
		ResultClass type = context.getType(aggregateFunction.getColumn());
		// INTEGER becomes LONG and LONG becomes BIG_DECIMAL; DOUBLE, BIG_DECIMAL and null for an
		// unknown column come back as they are.
		return type == ResultClass.INTEGER ? ResultClass.LONG : type == ResultClass.LONG ? ResultClass.BIG_DECIMAL : type;
	}

	@Override
	public Class<SumSourceAggregateFunction> evaluableType() {
		return SumSourceAggregateFunction.class;
	}
}
