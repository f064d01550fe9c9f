package com._1c.dmf.internal.sourceframework.expression;

/**
 * COS source expression function.
 */
public class CosSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public CosSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		// The operand is in radians.
		return Math.cos(value);
	}

}
