/*
 * Adapts a per-value aggregator to rows: for each row it evaluates the column expression and
 * passes any non-NULL result on. init, apply and getValue all delegate, and they are called in
 * that order for each group.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.SourceAggregator;
import com.google.common.base.Preconditions;

/**
 * Aggregates the values of a column expression over the rows of a group; NULL values are skipped.
 */
public class SourceAggregatorWithColumn implements SourceAggregator
{
	private final ISourceExpressionFunction column;
	private final IColumnSourceAggregator columnSourceAggregator;

	public SourceAggregatorWithColumn(ISourceExpressionFunction column, IColumnSourceAggregator columnSourceAggregator)
	{
		Preconditions.checkNotNull(column, "column must not be null");
		Preconditions.checkNotNull(columnSourceAggregator, "columnSourceAggregator must not be null");
		this.column = column;
		this.columnSourceAggregator = columnSourceAggregator;
	}

	@Override
	public void init()
	{
		columnSourceAggregator.init();
	}

	@Override
	public void apply(IRow row)
	{
		Object value = column.apply(row);
		// Skipping NULL here is what makes counting and averaging ignore NULL values; e.g. the
		// values 2, NULL, 4 give a count of 2 and an average of 3.
		if (value != null)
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
