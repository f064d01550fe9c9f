/*
 * parseInstant trims the text and tries the Microsoft pattern first, then the bare-number pattern,
 * and only then the ISO parser in DateTimeUtils. parseDateTime hands the text straight to
 * DateTimeUtils.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.date.parsing;

import com.e1c.g5rt.types.utils.DateTimeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;

/**
 * Reads date-time values from JSON strings. An instant is accepted in each form a JSON writer
 * produces: ISO 8601 with an offset, milliseconds since the epoch (JavaScript) and
 * {@code /Date(milliseconds)/} (Microsoft). A failure is a DateTimeException.
 */
public final class DateParseHelper
{
	/**
	 * Group 1 captures the optionally negative millisecond count between the parentheses.
	 */
	private static final Pattern MICROSOFT_FORMAT = Pattern.compile("^/Date\\((-?\\d+)\\)/$");
	private static final Pattern JAVASCRIPT_FORMAT = Pattern.compile("^-?\\d+$");

	public Instant parseInstant(String text)
	{
		// Surrounding whitespace is ignored in all three forms. For example, " /Date(-250)/ "
		// reads as 0.25 s before the epoch.
		String s = text.trim();
		Matcher microsoft = MICROSOFT_FORMAT.matcher(s);
		if (microsoft.matches())
			return ofEpochMilli(microsoft.group(1), text);
		if (JAVASCRIPT_FORMAT.matcher(s).matches())
			return ofEpochMilli(s, text);
		return DateTimeUtils.parseInstant(s);
	}

	public LocalDateTime parseDateTime(String text)
	{
		return DateTimeUtils.parseDateTime(text);
	}

	private static Instant ofEpochMilli(String millis, String text)
	{
		try
		{
			// Long.parseLong fails on digits beyond long range, such as a run of 20 digits. That
			// failure and a failure of checkOverflow are both rethrown as DateTimeException, with
			// the untrimmed text as the message, so callers handle a single exception type.
			return DateTimeUtils.checkOverflow(Instant.ofEpochMilli(Long.parseLong(millis)));
		}
		catch (NumberFormatException | DateTimeException e)
		{
			throw new DateTimeException(text, e);
		}
	}
}
