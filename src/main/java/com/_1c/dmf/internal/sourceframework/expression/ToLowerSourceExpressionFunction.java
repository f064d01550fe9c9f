/*
 * Converts a string operand to lower case, and returns NULL for NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.util.Locale;

/**
 * The string in lower case.
 */
public class ToLowerSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public ToLowerSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
		// Locale.ROOT keeps the result independent of the default locale, for example avoiding the
		// Turkish dotless i mapping.
		return ((String) operandResult).toLowerCase(Locale.ROOT);
	}
}
