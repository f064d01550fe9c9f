/*
 * Converts any Number operand to Double for floating-point functions; for example, Integer 3
 * becomes 3.0.
 */
package com._1c.dmf.internal.sourceframework.util;

import com._1c.dmf.source.SourceException;

/**
 * Numbers of the source framework (Integer, Long, Double, BigDecimal) as operands of floating point functions.
 */
public final class NumericFunctionUtil
{
	private NumericFunctionUtil()
	{
	}

	public static Double getDoubleOperand(Object operand)
	{
		if (operand instanceof Number)
		{
			return ((Number) operand).doubleValue();
		}
		// Null fails here too, because null is not an instance of Number.
		throw new SourceException(String.format("Not numeric operand %s", operand));
	}
}
