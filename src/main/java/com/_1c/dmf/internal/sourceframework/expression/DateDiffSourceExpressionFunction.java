/*
 * Counts whole units between two temporal values. The unit is the base unit of the field given to
 * the constructor, for example days for DAY_OF_MONTH. The left expression gives the start and the
 * right gives the end.
 */
package com._1c.dmf.internal.sourceframework.expression;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

/**
 * Source expression function computing the amount of time between two dates
 * in the base unit of the given date part.
 */
public final class DateDiffSourceExpressionFunction extends BinarySourceExpressionFunction
{
	private final TemporalUnit unit;

	public DateDiffSourceExpressionFunction(ChronoField part, ISourceExpressionFunction startDate,
											ISourceExpressionFunction endDate)
	{
		super(startDate, endDate);
		unit = part.getBaseUnit();
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		Temporal startDate = (Temporal) leftResult;
		Temporal endDate = (Temporal) rightResult;
		// A LocalDate has no time of day, so for time-based units such as hours it is moved to
		// midnight first. Dates one day apart then give 24 hours.
		if (unit.isTimeBased())
		{
			if (startDate instanceof LocalDate)
			{
				startDate = ((LocalDate)startDate).atStartOfDay();
			}
			if (endDate instanceof LocalDate)
			{
				endDate = ((LocalDate)endDate).atStartOfDay();
			}
		}
		// The result is a long counting only complete units, and it is negative when the end comes
		// before the start.
		return unit.between(startDate, endDate);
	}
}
