/*
 * Keeps the running minimum or maximum of the values passed to apply, comparing them with a helper
 * chosen from the source settings and the column class. The two factory methods differ only in the
 * sign their predicate tests. init clears the result so the same instance can start a new group,
 * and getValue returns null if no value was applied.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.internal.sourceframework.values.CompareHelpers;
import com._1c.dmf.sourceframework.settings.ISourceSettings;
import com.google.common.base.Preconditions;

import java8.util.function.BiPredicate;

/**
 * Column source aggregator, searching for minimal or maximal value.
 */
public class MinMaxColumnSourceAggregator implements IColumnSourceAggregator
{
	private Object result;

	/**
	 * True when the first argument should replace the current result.
	 */
	private BiPredicate<Object, Object> isBetterThan;

	public static MinMaxColumnSourceAggregator minColumnSourceAggregator(ISourceSettings settings,
			Class<?> clazz)
	{
		CompareHelper compareHelper = CompareHelpers.getCompareHelper(settings, clazz);
		// Strictly less counts as better, so the smallest value wins.
		return new MinMaxColumnSourceAggregator((lhs, rhs) -> compareHelper.compare(lhs, rhs) < 0);
	}

	public static MinMaxColumnSourceAggregator maxColumnSourceAggregator(ISourceSettings settings,
			Class<?> clazz)
	{
		CompareHelper compareHelper = CompareHelpers.getCompareHelper(settings, clazz);
		// Strictly greater counts as better, so the largest value wins.
		return new MinMaxColumnSourceAggregator((lhs, rhs) -> compareHelper.compare(lhs, rhs) > 0);
	}

	private MinMaxColumnSourceAggregator(BiPredicate<Object, Object> isBetterThan)
	{
		Preconditions.checkNotNull(isBetterThan, "isBetterThan must not be null");
		this.isBetterThan = isBetterThan;
	}

	@Override
	public void init()
	{
		result = null;
	}

	@Override
	public void apply(Object value)
	{
		// The first value is taken without comparing. The test is strict, so on a tie the earlier
		// value is kept. Example for min: 5 is taken, then 3 replaces it (3 < 5), and a second 3
		// is not less, so the first 3 stays.
		if (result == null || isBetterThan.test(value, result))
		{
			result = value;
		}
	}

	@Override
	public Object getValue()
	{
		return result;
	}

}
