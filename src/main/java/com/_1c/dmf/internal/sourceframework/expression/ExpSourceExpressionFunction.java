package com._1c.dmf.internal.sourceframework.expression;

/**
 * EXP source expression function.
 */
public class ExpSourceExpressionFunction extends NumericUnarySourceExpressionFunction
{
	public ExpSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value)
	{
		// Operands above about 709.78 make Math.exp return infinity.
		return Math.exp(value);
	}

}
