/*
 * Gives the arc sine of the operand in radians. The numeric base class rejects the NaN that
 * operands outside -1 to 1 produce.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * ASIN source expression function.
 */
public class AsinSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public AsinSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.asin(value);
	}

}
