/*
 * Builds a date and time from seven part expressions evaluated in order: year, month, day, hours,
 * minutes, seconds and nanoseconds.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

/**
 * A date and time made of year, month, day, hours, minutes, seconds and nanoseconds; NULL when a part is NULL.
 */
public class DateTimeSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction[] parts;

	public DateTimeSourceExpressionFunction(ISourceExpressionFunction year, ISourceExpressionFunction month,
			ISourceExpressionFunction day, ISourceExpressionFunction hours, ISourceExpressionFunction minutes,
			ISourceExpressionFunction seconds, ISourceExpressionFunction nanos)
	{
		this.parts = new ISourceExpressionFunction[] {year, month, day, hours, minutes, seconds, nanos};
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
		{
			Object value = parts[i].apply(row);
			if (value == null)
			{
				// The first NULL part ends evaluation, so the later parts are not evaluated at
				// all.
				return null;
			}
			// Each part is narrowed with intValue, so e.g. 2.9 becomes 2.
			values[i] = ((Number) value).intValue();
		}
		// An out-of-range part, such as month 13, makes LocalDateTime.of throw DateTimeException.
		return LocalDateTime.of(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
	}
}
