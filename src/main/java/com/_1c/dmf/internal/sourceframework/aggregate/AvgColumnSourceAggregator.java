/*
 * Accumulates the average of a group's values between init and getValue, summing floating point
 * values as a double and all other numbers exactly as a BigDecimal.
 */
package com._1c.dmf.internal.sourceframework.aggregate;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Average of the values: floating point for floating point values, decimal for other numbers; NULL for no
 * values.
 */
public class AvgColumnSourceAggregator implements IColumnSourceAggregator
{
	private BigDecimal sum;
	private double doubleSum;
	private boolean floatingPoint;
	private long count;

	@Override
	public void init()
	{
		sum = BigDecimal.ZERO;
		doubleSum = 0;
		floatingPoint = false;
		count = 0;
	}

	@Override
	public void apply(Object value)
	{
		// A Float or Double switches the whole result to double; e.g. 1 and 2.5 give (2.5 + 1) / 2
		// = 1.75 as a Double.
		if (value instanceof Double || value instanceof Float)
		{
			floatingPoint = true;
			doubleSum += ((Number) value).doubleValue();
		}
		else
		{
			// Other numbers are summed exactly; e.g. 1 and 2 give 3 / 2 = 1.5 with DECIMAL64
			// precision.
			sum = sum.add(value instanceof BigDecimal ? (BigDecimal) value : BigDecimal.valueOf(((Number) value).longValue()));
		}
		count++;
	}

	@Override
	public Object getValue()
	{
		// A group with no values averages to NULL rather than dividing by zero.
		if (count == 0)
		{
			return null;
		}
		if (floatingPoint)
		{
			return (doubleSum + sum.doubleValue()) / count;
		}
		return sum.divide(BigDecimal.valueOf(count), MathContext.DECIMAL64);
	}
}
