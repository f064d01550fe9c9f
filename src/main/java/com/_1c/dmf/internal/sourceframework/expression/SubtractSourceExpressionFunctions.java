/*
 * Builds a difference function for one numeric class chosen at creation. Both operands are cast to
 * that class directly. NULL on either side gives NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;

/**
 * Difference of two numbers of one class (operands are cast to it before); NULL when either is NULL.
 */
public final class SubtractSourceExpressionFunctions
{
	private SubtractSourceExpressionFunctions()
	{
	}

	public static ISourceExpressionFunction create(Class<?> clazz, ISourceExpressionFunction leftFunction,
			ISourceExpressionFunction rightFunction)
	{
		return new BinarySourceExpressionFunction(leftFunction, rightFunction)
		{
			@Override
			protected Object apply(Object left, Object right)
			{
				if (left == null || right == null)
				{
					return null;
				}
				if (clazz == Integer.class)
				{
					// subtractExact throws ArithmeticException on overflow. For example,
					// Integer.MIN_VALUE - 1 throws instead of wrapping.
					return Math.subtractExact((Integer) left, (Integer) right);
				}
				if (clazz == Long.class)
				{
					return Math.subtractExact((Long) left, (Long) right);
				}
				if (clazz == Double.class)
				{
					// Double follows IEEE rules, so overflow gives infinity.
					return (Double) left - (Double) right;
				}
				if (clazz == BigDecimal.class)
				{
					// BigDecimal subtraction is exact, with the larger operand scale: 3.75 - 1.5
					// gives 2.25.
					return ((BigDecimal) left).subtract((BigDecimal) right);
				}
				throw new SourceException(String.format("Not numeric class %s", clazz));
			}
		};
	}
}
