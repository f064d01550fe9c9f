/*
 * Casts to a date and time: a date becomes its midnight, a time is placed on 1 January of year 1,
 * a date and time passes through, NULL stays NULL, and other values are an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * A date as the start of its day, a time on the first day of year 1; a date and time stays as it is.
 */
public class CastToDateTimeSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public CastToDateTimeSourceExpressionFunction(ISourceExpressionFunction operandFunction)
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
			return operandResult;
		}
		if (operandResult instanceof LocalDate)
		{
			return ((LocalDate) operandResult).atStartOfDay();
		}
		if (operandResult instanceof LocalTime)
		{
			// E.g. the time 10:30 becomes 0001-01-01T10:30.
			return LocalDate.of(1, 1, 1).atTime((LocalTime) operandResult);
		}
		throw new SourceException(String.format("Cannot cast %s to date and time", operandResult));
	}
}
