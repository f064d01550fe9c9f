/*
 * Holds the bounds of the date, date-time, time, moment and duration types, taken from the type
 * classes, and checks, writes and reads values against them. Durations are written by splitting
 * milliseconds over UNITS and read by summing number-unit segments with overflow-checked
 * arithmetic. Dates, times and date-times are read with the ISO formatters and cut to
 * milliseconds; dates, date-times and moments also pass through checkOverflow. Every parser
 * reports bad text, and out-of-range values, as a DateTimeException whose message names the text.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.TemporalAccessor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ranges, literals and parsing of dates, times, moments and durations. Values keep
 * milliseconds at most and lie between years 1 and 9999.
 * <p>
 * A duration is written as segments of a number and a unit, as a duration literal of the query
 * language is: {@code 1d2h30min15s500ms} (Russian units: д, ч, мин, с, мс); a negative one starts
 * with '-'. Reading takes the units in any case and order, also weeks ({@code w}, {@code н}).
 * <p>
 * Text that is no value of the type, or a value out of its range, is reported with a
 * {@link DateTimeException}.
 */
public final class DateTimeUtils {

	public static final LocalDate MIN_G5_DATE = DateG5Type.MIN_VALUE;
	public static final LocalDate MAX_G5_DATE = DateG5Type.MAX_VALUE;
	public static final LocalDateTime MIN_G5_DATETIME = DateTimeG5Type.MIN_VALUE;
	public static final LocalDateTime MAX_G5_DATETIME = DateTimeG5Type.MAX_VALUE;
	public static final LocalTime MIN_G5_TIME = TimeG5Type.MIN_VALUE;
	public static final LocalTime MAX_G5_TIME = TimeG5Type.MAX_VALUE;
	public static final Instant MIN_G5_INSTANT = InstantG5Type.MIN_VALUE;
	public static final Instant MAX_G5_INSTANT = InstantG5Type.MAX_VALUE;
	/** The longest duration: from the first moment to the last. */
	public static final Duration MAX_G5_DURATION = Duration.between(MIN_G5_INSTANT, MAX_G5_INSTANT);
	/**
	 * Negating the maximum makes the duration range symmetric around zero, so a duration and its
	 * negation are both in range or both out.
	 */
	public static final Duration MIN_G5_DURATION = MAX_G5_DURATION.negated();

	/** The words that stand for the least and the greatest date in literals. */
	public static final Term DATE_LITERAL_MIN = Term.term("Min", "Мин"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final Term DATE_LITERAL_MAX = Term.term("Max", "Макс"); //$NON-NLS-1$ //$NON-NLS-2$

	/** The units a literal is written in, largest first. */
	private static final Term[] UNITS = { Term.term("d", "д"), Term.term("h", "ч"), Term.term("min", "мин"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Term.term("s", "с"), Term.term("ms", "мс"), Term.term("w", "н") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	/**
	 * Milliseconds per unit, by the same index as UNITS; the week, 604800000 ms, is last so that
	 * the first WRITTEN_UNITS entries leave it out when writing.
	 */
	private static final long[] UNIT_MILLIS = { 86_400_000L, 3_600_000L, 60_000L, 1_000L, 1L, 7 * 86_400_000L };
	/** Units written in literals: weeks are read only. */
	private static final int WRITTEN_UNITS = 5;
	/**
	 * A number and a run of letters, with optional spaces before and between; letters are taken
	 * greedily, so 1min30s splits into min and s, and 1ms yields the unit ms.
	 */
	private static final Pattern SEGMENT = Pattern.compile("\\s*(\\d+)\\s*(\\p{L}+)"); //$NON-NLS-1$

	/**
	 * Thrown when a value lies outside the range of its type.
	 */
	public static final class DateTimeOverflowException extends DateTimeException {
		private static final long serialVersionUID = 1L;

		public DateTimeOverflowException() {
			super(IMessageList.Messages.date_time_value_out_of_bounds());
		}
	}

	private DateTimeUtils() {
	}

	/**
	 * The value itself, if it lies in the range of its type.
	 *
	 * @throws DateTimeOverflowException if it does not
	 */
	public static <T> T checkOverflow(T value) {
		// Values of other types, such as LocalTime, are returned unchecked.
		boolean inRange = true;
		if (value instanceof LocalDate)
			inRange = !((LocalDate) value).isBefore(MIN_G5_DATE) && !((LocalDate) value).isAfter(MAX_G5_DATE);
		else if (value instanceof LocalDateTime)
			inRange = !((LocalDateTime) value).isBefore(MIN_G5_DATETIME) && !((LocalDateTime) value).isAfter(MAX_G5_DATETIME);
		else if (value instanceof Instant)
			inRange = !((Instant) value).isBefore(MIN_G5_INSTANT) && !((Instant) value).isAfter(MAX_G5_INSTANT);
		else if (value instanceof Duration)
			inRange = ((Duration) value).compareTo(MIN_G5_DURATION) >= 0 && ((Duration) value).compareTo(MAX_G5_DURATION) <= 0;
		if (!inRange)
			throw new DateTimeOverflowException();
		return value;
	}

	/**
	 * The greatest value of a date, time, moment or duration type, or null for other types.
	 */
	public static @Nullable Object getMaxValue(IG5Type type) {
		// Types are compared by identity with their single INSTANCE, so any other IG5Type yields
		// null.
		if (type == DateG5Type.INSTANCE)
			return MAX_G5_DATE;
		if (type == DateTimeG5Type.INSTANCE)
			return MAX_G5_DATETIME;
		if (type == TimeG5Type.INSTANCE)
			return MAX_G5_TIME;
		if (type == InstantG5Type.INSTANCE)
			return MAX_G5_INSTANT;
		if (type == DurationG5Type.INSTANCE)
			return MAX_G5_DURATION;
		return null;
	}

	/**
	 * Mirrors getMaxValue with the least values; the duration minimum is the negated maximum.
	 */
	public static @Nullable Object getMinValue(IG5Type type) {
		if (type == DateG5Type.INSTANCE)
			return MIN_G5_DATE;
		if (type == DateTimeG5Type.INSTANCE)
			return MIN_G5_DATETIME;
		if (type == TimeG5Type.INSTANCE)
			return MIN_G5_TIME;
		if (type == InstantG5Type.INSTANCE)
			return MIN_G5_INSTANT;
		if (type == DurationG5Type.INSTANCE)
			return MIN_G5_DURATION;
		return null;
	}

	/**
	 * @throws ArithmeticException or DateTimeOverflowException if the duration is too long
	 */
	public static Duration createDuration(long days, long hours, long minutes, long seconds, long millis) {
		// Components may have any sign and are summed in order; the plus methods throw
		// ArithmeticException if the sum leaves Duration's own range, and checkOverflow then
		// applies the narrower range of the language.
		return checkOverflow(Duration.ofDays(days).plusHours(hours).plusMinutes(minutes).plusSeconds(seconds)
				.plusMillis(millis));
	}

	/**
	 * The duration written as its non-zero segments; a zero duration is {@code 0ms}.
	 */
	public static String getDurationLiteral(Duration duration, LangAlias alias) {
		// Only whole milliseconds are written.
		long millis = duration.toMillis();
		StringBuilder sb = new StringBuilder();
		if (millis < 0) {
			sb.append('-');
			millis = -millis;
		}
		// The sign is written once and the magnitude split largest unit first: 90061500 ms gives
		// 1d1h1min1s500ms, with no separator between segments.
		for (int i = 0; i < WRITTEN_UNITS; i++) {
			long count = millis / UNIT_MILLIS[i];
			millis %= UNIT_MILLIS[i];
			if (count > 0)
				sb.append(count).append(UNITS[i].inLang(alias));
		}
		// Nothing written, or only the sign, means zero, which is written as 0ms without a sign.
		if (sb.length() == 0 || sb.length() == 1 && sb.charAt(0) == '-')
			return "0" + UNITS[WRITTEN_UNITS - 1].inLang(alias); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Reads a duration written as {@link #getDurationLiteral} writes it, in either language.
	 *
	 * @throws DateTimeException if the text is not a duration, or one too long
	 */
	public static Duration parseDuration(String text) {
		String s = text.trim();
		// Only one leading minus is taken, and it negates the whole sum; segments themselves carry
		// no sign.
		boolean negative = s.startsWith("-"); //$NON-NLS-1$
		if (negative)
			s = s.substring(1);
		Matcher m = SEGMENT.matcher(s);
		int pos = 0;
		long millis = 0;
		try {
			while (pos < s.length()) {
				if (!m.find(pos) || m.start() != pos)
					throw new DateTimeException(IMessageList.Messages.bad_duration_format__0(text));
				int unit = -1;
				// Units match in either language ignoring case, so MIN works too; segments may
				// come in any order and repeat, each adding to the sum, so 1h 1h is 2h.
				for (int i = 0; i < UNITS.length; i++) {
					if (UNITS[i].en().equalsIgnoreCase(m.group(2)) || UNITS[i].ru().equalsIgnoreCase(m.group(2)))
						unit = i;
				}
				if (unit < 0)
					throw new DateTimeException(IMessageList.Messages.unknown_duration_segment__0(m.group(2)));
				// Long overflow in the product or the sum, or a number too big for a long, is
				// reported as too long.
				millis = Math.addExact(millis, Math.multiplyExact(Long.parseLong(m.group(1)), UNIT_MILLIS[unit]));
				pos = m.end();
				while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
					pos++;
			}
		} catch (ArithmeticException | NumberFormatException e) {
			throw new DateTimeException(IMessageList.Messages.duration_value_too_long());
		}
		// pos stays 0 only when no segment was read: an empty text or a bare minus.
		if (pos == 0)
			throw new DateTimeException(IMessageList.Messages.bad_duration_format__0(text));
		Duration result = Duration.ofMillis(negative ? -millis : millis);
		// The sum may fit in a long yet exceed the duration range, so it is checked again with the
		// sign applied.
		if (result.compareTo(MIN_G5_DURATION) < 0 || result.compareTo(MAX_G5_DURATION) > 0)
			throw new DateTimeException(IMessageList.Messages.duration_value_too_long());
		return result;
	}

	/**
	 * Reads a date written {@code yyyy-MM-dd}.
	 *
	 * @throws DateTimeException if the text is not a date in range
	 */
	public static LocalDate parseDate(String text) {
		try {
			// An out-of-range date is reported as a wrong format, with the overflow kept as the
			// cause.
			return checkOverflow(LocalDate.parse(text.trim(), DateTimeFormatter.ISO_LOCAL_DATE));
		} catch (DateTimeParseException | DateTimeOverflowException e) {
			throw new DateTimeException(IMessageList.Messages.wrong_date_format(text), e);
		}
	}

	/**
	 * Reads a time written {@code HH:mm[:ss[.SSS]]}; finer fractions are cut to milliseconds.
	 */
	public static LocalTime parseTime(String text) {
		try {
			LocalTime time = LocalTime.parse(text.trim(), DateTimeFormatter.ISO_LOCAL_TIME);
			// Integer division truncates to whole milliseconds: 12:30:15.123456 keeps .123.
			return time.withNano(time.getNano() / 1_000_000 * 1_000_000);
		} catch (DateTimeParseException e) {
			throw new DateTimeException(IMessageList.Messages.wrong_time_format(text), e);
		}
	}

	/**
	 * Reads a date with time written {@code yyyy-MM-ddTHH:mm[:ss[.SSS]]}.
	 */
	public static LocalDateTime parseDateTime(String text) {
		try {
			LocalDateTime value = LocalDateTime.parse(text.trim(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
			// Truncated to milliseconds first, then checked against the date-time range.
			return checkOverflow(value.withNano(value.getNano() / 1_000_000 * 1_000_000));
		} catch (DateTimeParseException | DateTimeOverflowException e) {
			throw new DateTimeException(IMessageList.Messages.wrong_date_time_format(text), e);
		}
	}

	/**
	 * Reads a moment written with its offset, {@code yyyy-MM-ddTHH:mm[:ss[.SSS]]Z} or
	 * {@code ...+03:00}.
	 */
	public static Instant parseInstant(String text) {
		String s = text.trim();
		try {
			Instant value = OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
			// The round trip through epoch milliseconds drops anything finer than a millisecond
			// before the range check.
			return checkOverflow(Instant.ofEpochMilli(value.toEpochMilli()));
		} catch (DateTimeParseException e) {
			// The text failed as a date-time with offset; if it still parses as a local date-time,
			// only the offset is missing and that gets its own message, otherwise it is a general
			// format error.
			try {
				LocalDateTime.parse(s, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
			} catch (DateTimeParseException e2) {
				throw new DateTimeException(IMessageList.Messages.wrong_instant_format(text), e);
			}
			throw new DateTimeException(IMessageList.Messages.time_zone_not_set__0(text), e);
		} catch (DateTimeOverflowException e) {
			throw new DateTimeException(IMessageList.Messages.wrong_instant_format(text), e);
		}
	}

	/**
	 * Reads a date; with ignoreExtraParts a time and an offset after it are allowed and dropped.
	 */
	public static LocalDate parseDateWithoutTimeZone(String text, boolean ignoreExtraParts) {
		String s = text.trim();
		// Index 10 is right after yyyy-MM-dd; a T there begins the time, which is cut off along
		// with any offset. Otherwise the whole text goes to parseDate, which rejects extras.
		if (ignoreExtraParts && s.length() > 10 && s.charAt(10) == 'T')
			s = s.substring(0, 10);
		return parseDate(s);
	}

	/**
	 * Reads a time; with ignoreExtraParts a date before it and an offset after it are allowed and
	 * dropped.
	 */
	public static LocalTime parseTimeWithoutTimeZone(String text, boolean ignoreExtraParts) {
		String s = text.trim();
		if (ignoreExtraParts) {
			// Everything up to and including the first T is taken as the date and dropped.
			int t = s.indexOf('T');
			if (t >= 0)
				s = s.substring(t + 1);
			// A trailing Z, or signed hours and minutes with or without a colon, is taken as the
			// offset and dropped.
			Matcher offset = Pattern.compile("(Z|[+-]\\d{2}:?\\d{2})$").matcher(s); //$NON-NLS-1$
			if (offset.find())
				s = s.substring(0, offset.start());
		}
		return parseTime(s);
	}

	/**
	 * Reads an ISO 8601 date with hyphens, or gives null.
	 */
	public static @Nullable LocalDate parseISO8601HyphenDate(String text) {
		// The probe turns a parse failure into null; on success the text is parsed again into the
		// value. ISO_DATE also allows an offset, which the LocalDate result does not keep, and
		// unlike parseDate no trimming or range check is done.
		return parseOrNull(text, DateTimeFormatter.ISO_DATE) == null ? null : LocalDate.parse(text, DateTimeFormatter.ISO_DATE);
	}

	public static @Nullable LocalDateTime parseISO8601HyphenDateTime(String text) {
		return parseOrNull(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME) == null ? null
				: LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
	}

	/**
	 * The offset is applied to give the moment, and parts finer than a millisecond are not cut
	 * here.
	 */
	public static @Nullable Instant parseISO8601HyphenInstant(String text) {
		return parseOrNull(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME) == null ? null
				: OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
	}

	private static @Nullable TemporalAccessor parseOrNull(String text, DateTimeFormatter formatter) {
		try {
			// Only a DateTimeParseException becomes null; any other exception propagates.
			return formatter.parse(text);
		} catch (DateTimeParseException e) {
			return null;
		}
	}
}
