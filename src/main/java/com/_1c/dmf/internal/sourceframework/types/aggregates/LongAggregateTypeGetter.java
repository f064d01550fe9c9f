/*
 * Gives LONG for both count aggregates through one generic getter, with each instance bound to the
 * aggregate class it serves.
 */
package com._1c.dmf.internal.sourceframework.types.aggregates;

import com._1c.dmf.internal.sourceframework.types.IAggregateTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountRowsSourceAggregateFunction;
import com._1c.dmf.source.aggregate.CountSourceAggregateFunction;
import com.google.common.collect.ImmutableList;

/**
 * Counts are long.
 */
public final class LongAggregateTypeGetter<T extends SourceAggregateFunction> implements IAggregateTypeGetter<T> {

	/**
	 * The two instances to register, one for counting values and one for counting rows; the
	 * private constructor allows no others.
	 */
	public static final ImmutableList<IAggregateTypeGetter<? extends SourceAggregateFunction>> LONG_AGGREGATE_TYPE_GETTERS =
			ImmutableList.of(new LongAggregateTypeGetter<>(CountSourceAggregateFunction.class),
					new LongAggregateTypeGetter<>(CountRowsSourceAggregateFunction.class));

	private final Class<T> aggregateClass;

	private LongAggregateTypeGetter(Class<T> aggregateClass) {
		this.aggregateClass = aggregateClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T aggregateFunction) {
		// The column is never looked at, so the result is LONG even when the column is of unknown
		// type.
		return ResultClass.LONG;
	}

	@Override
	public Class<T> evaluableType() {
		return aggregateClass;
	}
}
