/*
 * Rounds a number HALF_UP to a fixed number of digits after the decimal point, keeping its class.
 * NULL stays NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number rounded half up to the given digits after the point, in its own class.
 */
public class RoundSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final int precision;

	public RoundSourceExpressionFunction(ISourceExpressionFunction operandFunction, int precision)
	{
		super(operandFunction);
		this.precision = precision;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		// HALF_UP rounds ties away from zero: 2.5 with precision 0 gives 3, and -2.5 gives -3.
		return NumericRounding.round(operandResult, precision, RoundingMode.HALF_UP);
	}
}
