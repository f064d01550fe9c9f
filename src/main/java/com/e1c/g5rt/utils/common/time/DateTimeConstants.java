/*
 * Holds the earliest date, 1 January of year 1, both as a date and as a date-time.
 */
package com.e1c.g5rt.utils.common.time;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * The bounds of dates on the platform: its empty date is the first day of year 1.
 */
public final class DateTimeConstants
{
	public static final LocalDate MIN_G5_DATE = LocalDate.of(1, 1, 1);

	/**
	 * The same day at midnight.
	 */
	public static final LocalDateTime MIN_G5_DATETIME = MIN_G5_DATE.atStartOfDay();

	private DateTimeConstants()
	{
	}
}
