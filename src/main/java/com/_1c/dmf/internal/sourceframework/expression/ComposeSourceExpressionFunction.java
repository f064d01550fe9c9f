package com._1c.dmf.internal.sourceframework.expression;

import java8.util.function.Function;

/**
 * Source expression function applying a given function to the result of the operand function.
 */
public class ComposeSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final Function<Object, Object> function;

	public ComposeSourceExpressionFunction(ISourceExpressionFunction operandFunction, Function<Object, Object> function)
	{
		super(operandFunction);
		this.function = function;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		// The function receives the operand result unchanged, so it must accept every value the
		// operand can produce.
		return function.apply(operandResult);
	}

}
