/*
 * Counts the rows applied since init, whatever their values, and returns the count as a Long.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.SourceAggregator;

/**
 * Counts the rows of a group.
 */
public class CountRowsSourceAggregator implements SourceAggregator
{
	private long count;

	@Override
	public void init()
	{
		count = 0;
	}

	@Override
	public void apply(IRow row)
	{
		count++;
	}

	@Override
	public Object getValue()
	{
		return count;
	}
}
