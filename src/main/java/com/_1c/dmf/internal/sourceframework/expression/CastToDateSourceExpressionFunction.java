/*
 * Casts to a date: a date and time loses its time of day, a date passes through, NULL stays NULL,
 * and other values are an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * The date of a date and time; a date stays as it is.
 */
public class CastToDateSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public CastToDateSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
			// E.g. a date and time at 23:59 of some day gives just that day.
			return ((LocalDateTime) operandResult).toLocalDate();
		}
		if (operandResult instanceof LocalDate)
		{
			return operandResult;
		}
		throw new SourceException(String.format("Cannot cast %s to date", operandResult));
	}
}
