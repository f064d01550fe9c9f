/*
 * Logical negation with three-valued logic: TRUE and FALSE swap, and NULL stays NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * Logical NOT; NOT NULL is NULL.
 */
public class NotSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	/**
	 * Typed as a Boolean function, so its result needs no cast before negation.
	 */
	private final BooleanSourceExpressionFunction operandFunction;

	public NotSourceExpressionFunction(BooleanSourceExpressionFunction operandFunction)
	{
		this.operandFunction = operandFunction;
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Boolean value = operandFunction.apply(row);
		// Checking for null first is what keeps NOT NULL as NULL, and it avoids unboxing a null
		// Boolean.
		return value == null ? null : !value;
	}
}
