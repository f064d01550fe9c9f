/*
 * Treats the left operand as a UTC date and time and returns the local date and time at the same
 * instant in the zone named by the right operand.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceInvalidTimeZoneException;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

/**
 * A date and time in UTC moved to the local time of a time zone.
 */
public class AtTimeZoneSourceExpressionFunction extends BinarySourceExpressionFunction
{
	public AtTimeZoneSourceExpressionFunction(ISourceExpressionFunction dateTimeFunction,
			ISourceExpressionFunction timeZoneFunction)
	{
		super(dateTimeFunction, timeZoneFunction);
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		if (leftResult == null || rightResult == null)
		{
			return null;
		}
		ZoneId zone;
		try
		{
			// The zone name goes through ZoneId.of, so region ids and offsets such as +03:00 are
			// accepted; a bad name becomes a SourceInvalidTimeZoneException.
			zone = ZoneId.of(rightResult.toString());
		}
		catch (DateTimeException e)
		{
			throw new SourceInvalidTimeZoneException(e.getMessage(), e);
		}
		// E.g. 12:00 in UTC at zone +03:00 gives 15:00 on the same day.
		return ((LocalDateTime) leftResult).atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).toLocalDateTime();
	}
}
