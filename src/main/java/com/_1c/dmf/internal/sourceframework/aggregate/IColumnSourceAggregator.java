package com._1c.dmf.internal.sourceframework.aggregate;

import com.e1c.annotations.Nullable;

/**
 * Aggregates the non-NULL values of a column over one group.
 */
public interface IColumnSourceAggregator
{
	void init();

	void apply(Object value);

	@Nullable
	Object getValue();
}
