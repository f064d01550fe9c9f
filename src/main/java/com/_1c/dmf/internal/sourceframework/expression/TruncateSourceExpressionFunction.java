/*
 * Cuts a number toward zero at a digit count that comes from a second operand and can vary per
 * row, keeping the number's class. NULL on either side gives NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import java.math.RoundingMode;

/**
 * A number cut to the given digits after the point, in its own class.
 */
public class TruncateSourceExpressionFunction extends BinarySourceExpressionFunction
{
	public TruncateSourceExpressionFunction(ISourceExpressionFunction operandFunction,
			ISourceExpressionFunction lengthFunction)
	{
		super(operandFunction, lengthFunction);
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		if (leftResult == null || rightResult == null)
		{
			return null;
		}
		// The length is read through intValue, so 1.9 becomes 1. DOWN moves toward zero: -2.78
		// with 1 digit gives -2.7.
		return NumericRounding.round(leftResult, ((Number) rightResult).intValue(), RoundingMode.DOWN);
	}
}
