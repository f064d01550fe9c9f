/*
 * Gives the base-ten logarithm of the operand. Zero gives negative infinity and negative operands
 * give NaN, and the numeric base class rejects both.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * LOG10 source expression function.
 */
public class Log10SourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public Log10SourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		return Math.log10(value);
	}

}
