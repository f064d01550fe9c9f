/*
 * Predicate that is TRUE when the operand evaluates to null for the row and FALSE otherwise.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * TRUE when the value is NULL.
 */
public class IsNullSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;

	public IsNullSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		this.operandFunction = operandFunction;
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		// Unlike the comparison functions, this does not propagate NULL: the result is never null.
		return operandFunction.apply(row) == null;
	}
}
