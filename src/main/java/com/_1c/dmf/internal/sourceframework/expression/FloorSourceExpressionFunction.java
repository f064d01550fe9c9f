/*
 * Rounds a number down to a whole number and keeps its class. NULL stays NULL, and non-numeric
 * values, including Float, are an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The greatest whole number not greater than the operand, of the operand's class.
 */
public class FloorSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public FloorSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
		if (operandResult instanceof BigDecimal)
		{
			// Rounding goes toward negative infinity; e.g. -2.5 gives -3 and 2.5 gives 2.
			return ((BigDecimal) operandResult).setScale(0, RoundingMode.FLOOR);
		}
		if (operandResult instanceof Double)
		{
			return Math.floor((Double) operandResult);
		}
		if (operandResult instanceof Integer || operandResult instanceof Long)
		{
			// Integer and Long values are already whole, so they pass through.
			return operandResult;
		}
		throw new SourceException(String.format("Not numeric operand %s", operandResult));
	}
}
