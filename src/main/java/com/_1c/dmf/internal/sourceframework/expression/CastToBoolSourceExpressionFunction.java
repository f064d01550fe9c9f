/*
 * Turns an expression value into a condition: NULL stays NULL (unknown), a Boolean passes through,
 * and any other value is an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * A boolean value used as a condition.
 */
public class CastToBoolSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;

	public CastToBoolSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		this.operandFunction = operandFunction;
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Object value = operandFunction.apply(row);
		if (value == null || value instanceof Boolean)
		{
			// Casting null gives null, so NULL reaches the caller as an unknown condition.
			return (Boolean) value;
		}
		throw new SourceException(String.format("Not a boolean %s", value));
	}
}
