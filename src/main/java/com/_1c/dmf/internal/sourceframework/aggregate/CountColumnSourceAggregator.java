/*
 * Counts every value given to apply since init; the wrappers in this package skip NULL values
 * before calling apply.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

/**
 * Counts the non-NULL values.
 */
public class CountColumnSourceAggregator implements IColumnSourceAggregator
{
	private long count;

	@Override
	public void init()
	{
		count = 0;
	}

	@Override
	public void apply(Object value)
	{
		count++;
	}

	@Override
	public Object getValue()
	{
		return count;
	}
}
