/*
 * Removes trailing space characters from a string, and returns NULL for NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;

/**
 * The string without trailing spaces.
 */
public class RightTrimSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public RightTrimSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
		String string = (String) operandResult;
		int end = string.length();
		// Only ' ' is removed, not tabs or other whitespace. A string of spaces becomes "".
		while (end > 0 && string.charAt(end - 1) == ' ')
		{
			end--;
		}
		return string.substring(0, end);
	}
}
