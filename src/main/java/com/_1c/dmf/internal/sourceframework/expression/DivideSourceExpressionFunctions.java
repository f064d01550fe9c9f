/*
 * Builds a division function for one numeric class. The operands are expected to be of that class
 * already, a NULL operand gives NULL, and a zero divisor is an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Quotient (whole for whole numbers) of two numbers of one class (operands are cast to it before); NULL when either is NULL.
 */
public final class DivideSourceExpressionFunctions
{
	private DivideSourceExpressionFunctions()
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
		// Zero is checked before the class switch, so every class reports division by zero the
		// same way, including Double, which would otherwise give infinity.
		if (isZero(right))
		{
			throw new SourceException("Division by zero");
		}
				if (clazz == Integer.class)
				{
					// Whole-number division truncates toward zero; e.g. -7 / 2 gives -3.
					return (Integer) left / (Integer) right;
				}
				if (clazz == Long.class)
				{
					return (Long) left / (Long) right;
				}
				if (clazz == Double.class)
				{
					return (Double) left / (Double) right;
				}
				if (clazz == BigDecimal.class)
				{
					// DECIMAL64 keeps 16 significant digits; e.g. 1 / 3 gives 0.3333333333333333.
					return ((BigDecimal) left).divide((BigDecimal) right, MathContext.DECIMAL64);
				}
				throw new SourceException(String.format("Not numeric class %s", clazz));
			}
		};
	}

	private static boolean isZero(Object value)
	{
		// signum treats a BigDecimal zero of any scale, such as 0.00, as zero.
		return value instanceof BigDecimal ? ((BigDecimal) value).signum() == 0 : ((Number) value).doubleValue() == 0;
	}
}
