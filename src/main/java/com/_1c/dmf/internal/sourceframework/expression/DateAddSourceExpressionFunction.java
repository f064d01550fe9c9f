/*
 * Adds a number of units to a date or a date and time; the left operand is the count and the right
 * operand is the value being moved.
 */
package com._1c.dmf.internal.sourceframework.expression;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.Temporal;

/**
 * A date or date and time moved by a number of units of the date part.
 */
public class DateAddSourceExpressionFunction extends BinarySourceExpressionFunction
{
	private final ChronoField part;

	public DateAddSourceExpressionFunction(ChronoField part, ISourceExpressionFunction numberFunction,
			ISourceExpressionFunction dateFunction)
	{
		super(numberFunction, dateFunction);
		this.part = part;
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		if (leftResult == null || rightResult == null)
		{
			return null;
		}
		// The unit is the field's base unit, e.g. DAY_OF_MONTH moves by days; longValue truncates
		// a fractional count.
		return ((Temporal) rightResult).plus(((Number) leftResult).longValue(), part.getBaseUnit());
	}
}
