/*
 * Casts a BigDecimal to numeric(precision, scale): it rounds half up to the scale, then rejects
 * values whose whole part needs more digits than precision minus scale allows.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A decimal rounded to the scale; a value with more whole digits than precision minus scale allows is an error.
 */
public class CastNumericSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final int precision;
	private final int scale;

	public CastNumericSourceExpressionFunction(ISourceExpressionFunction operandFunction, int precision, int scale)
	{
		super(operandFunction);
		this.precision = precision;
		this.scale = scale;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		BigDecimal result = ((BigDecimal) operandResult).setScale(scale, RoundingMode.HALF_UP);
		// precision minus scale is the number of whole digits allowed; e.g. for numeric(5, 2) the
		// value 123.456 becomes 123.46 and fits, while 1234.5 becomes 1234.50 with four whole
		// digits and fails.
		if (result.precision() - result.scale() > precision - scale)
		{
			throw new SourceException(String.format("%s does not fit numeric(%d, %d)", operandResult, precision, scale));
		}
		return result;
	}
}
