/*
 * Extracts one field from a date or time value as an int, such as MONTH_OF_YEAR giving 1 to 12;
 * NULL stays NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;

/**
 * A part of a date or time as a number.
 */
public class DateTimePartSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final ChronoField part;

	public DateTimePartSourceExpressionFunction(ISourceExpressionFunction operandFunction, ChronoField part)
	{
		super(operandFunction);
		this.part = part;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		return operandResult == null ? null : ((TemporalAccessor) operandResult).get(part);
	}
}
