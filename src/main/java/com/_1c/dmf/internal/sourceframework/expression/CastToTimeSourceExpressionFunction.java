/*
 * Casts to a time: a date and time keeps only its time of day, a time passes through, NULL stays
 * NULL, and other values are an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * The time of a date and time; a time stays as it is.
 */
public class CastToTimeSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public CastToTimeSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
		if (operandResult instanceof LocalDateTime)
		{
			// The date part is dropped; e.g. a date and time at 10:30:15 gives 10:30:15.
			return ((LocalDateTime) operandResult).toLocalTime();
		}
		if (operandResult instanceof LocalTime)
		{
			return operandResult;
		}
		throw new SourceException(String.format("Cannot cast %s to time", operandResult));
	}
}
