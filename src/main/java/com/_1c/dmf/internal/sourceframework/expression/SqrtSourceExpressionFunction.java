/*
 * Gives the square root of the operand. A negative operand gives NaN, which the numeric base class
 * rejects instead of returning it.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * SQRT source expression function.
 */
public class SqrtSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public SqrtSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.sqrt(value);		
	}

}
