/*
 * Gives the arc cosine of the operand in radians. The numeric base class rejects the NaN that
 * operands outside -1 to 1 produce.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * ACOS source expression function.
 */
public class AcosSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public AcosSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.acos(value);
	}

}
