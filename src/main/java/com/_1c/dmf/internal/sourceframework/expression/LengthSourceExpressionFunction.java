/*
 * Returns the length of a string operand as an Integer, or NULL for NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;

/**
 * The number of characters of a string.
 */
public class LengthSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public LengthSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		// String.length counts UTF-16 code units, so a surrogate pair counts as 2.
		return ((String) operandResult).length();
	}
}
