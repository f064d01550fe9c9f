/*
 * Rounds a number to a number of digits after the decimal point and converts the result back to
 * the input's class. Every class goes through BigDecimal.setScale. The round function here uses
 * HALF_UP and the truncate function uses DOWN.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of the numbers of the source framework to digits after the point, keeping their class.
 */
final class NumericRounding
{
	private NumericRounding()
	{
	}

	static Object round(Object value, int digits, RoundingMode mode)
	{
		if (value instanceof BigDecimal)
		{
			return ((BigDecimal) value).setScale(digits, mode);
		}
		if (value instanceof Double)
		{
			// BigDecimal.valueOf(Double) starts from the shortest decimal string, so 2.675 rounded
			// HALF_UP to 2 digits gives 2.68.
			return BigDecimal.valueOf((Double) value).setScale(digits, mode).doubleValue();
		}
		if (value instanceof Integer)
		{
			// Positive digits leave integers unchanged, while negative digits round them: 1234
			// with -2 and HALF_UP gives 1200.
			return BigDecimal.valueOf((Integer) value).setScale(digits, mode).intValue();
		}
		if (value instanceof Long)
		{
			return BigDecimal.valueOf((Long) value).setScale(digits, mode).longValue();
		}
		throw new SourceException(String.format("Not numeric operand %s", value));
	}
}
