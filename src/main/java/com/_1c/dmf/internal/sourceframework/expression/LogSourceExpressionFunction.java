/*
 * Gives the natural logarithm of the operand. Zero gives negative infinity and negative operands
 * give NaN, and the numeric base class rejects both.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * LOG source expression function.
 */
public class LogSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public LogSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.log(value);
	}

}
