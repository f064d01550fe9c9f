/*
 * Wraps a per-value aggregator so that each non-NULL value of the column expression reaches it
 * only once per group. The values already seen are kept in a set that init clears.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.SourceAggregator;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Aggregates each distinct non-NULL value of a column expression once per group.
 */
public class DistinctSourceAggregatorWithColumn implements SourceAggregator
{
	private final ISourceExpressionFunction column;
	private final IColumnSourceAggregator columnSourceAggregator;
	private final Set<Object> values = new HashSet<>();

	public DistinctSourceAggregatorWithColumn(ISourceExpressionFunction column,
		IColumnSourceAggregator columnSourceAggregator)
	{
		Preconditions.checkNotNull(column, "column must not be null");
		Preconditions.checkNotNull(columnSourceAggregator, "columnSourceAggregator must not be null");
		this.column = column;
		this.columnSourceAggregator = columnSourceAggregator;
	}

	@Override
	public void init()
	{
		// Clearing here keeps the values of the previous group from suppressing the same values in
		// the next one.
		values.clear();
		columnSourceAggregator.init();
	}

	@Override
	public void apply(IRow row)
	{
		Object value = column.apply(row);
		// Set.add returns false for a value already seen; e.g. the values 5, 5, 7 give the inner
		// aggregator only 5 and 7.
		if (value != null && values.add(value))
		{
			columnSourceAggregator.apply(value);
		}
	}

	@Override
	public Object getValue()
	{
		return columnSourceAggregator.getValue();
	}
}
