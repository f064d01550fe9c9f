/*
 * Gives the sine of an operand read as radians, through the numeric base class, which rounds the
 * result to nine decimal places.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * SIN source expression function.
 */
public class SinSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public SinSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.sin(value);
	}

}
