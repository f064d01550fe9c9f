/*
 * Brings a string to a fixed length by padding it on the right. A string that is already that long
 * or longer is cut, keeping its start. NULL stays NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com.google.common.base.Strings;

/**
 * The string padded on the right with the character to the length, or cut to it.
 */
public class RightPadSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final int length;
	private final char padChar;

	public RightPadSourceExpressionFunction(ISourceExpressionFunction operandFunction, int length, char padChar)
	{
		super(operandFunction);
		this.length = length;
		this.padChar = padChar;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		// An operand that is not a String fails here with ClassCastException.
		String string = (String) operandResult;
		if (string.length() >= length)
		{
			// Keeps the leading characters: "abcdef" with length 4 gives "abcd".
			return string.substring(0, length);
		}
		// For example, "ab" with length 4 and '.' gives "ab..".
		return Strings.padEnd(string, length, padChar);
	}
}
