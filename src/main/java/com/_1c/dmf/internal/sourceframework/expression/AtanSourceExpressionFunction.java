/*
 * Gives the arc tangent of the operand in radians, between minus and plus half pi, through the
 * numeric base class.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * ATAN source expression function.
 */
public class AtanSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public AtanSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.atan(value);
	}

}
