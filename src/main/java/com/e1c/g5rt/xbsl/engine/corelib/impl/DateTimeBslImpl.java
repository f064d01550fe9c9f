/*
 * Implements the script-level date-time operations on threeten LocalDateTime values through one
 * shared instance, INSTANCE. Constructors and arithmetic go through DateTimeUtils.checkOverflow,
 * and library DateTimeExceptions become IllegalArgumentG5Exception or IllegalFormatG5Exception
 * with engine messages. The begin/end-of-period methods rebuild the value from its fields, and
 * every end-of-period result takes its time fields from TimeG5Type.MAX_VALUE, so period ends share
 * one time precision. Presentation and toString format through TimeTypesG5Formatter, and
 * presentation maps DateTimeG5Type.DEFAULT_VALUE to an empty string.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.corelib.IDateTimeBslInterface;
import static com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList.Messages;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

final class DateTimeBslImpl
    implements IDateTimeBslInterface<LocalDateTime> {

    /**
     * Shared stateless instance; the private constructor below keeps it the only one.
     */
    static final DateTimeBslImpl INSTANCE = new DateTimeBslImpl();

    private DateTimeBslImpl() {
        // no instances
    }

    @Override
    public LocalDateTime now(Object timeZone, IBslProcess process) {
        // The zone argument is resolved to a ZoneId first, then the current moment at that zone is
        // taken. Truncating to milliseconds drops the extra nanos, so the result needs no more
        // precision than getMillisecond, withMillisecond and the .SSS of toString can show.
        ZoneId offset = TimeZoneHelper.getOffset(timeZone, process);
        return TimeZoneHelper
                .getNowAtZone(offset, process)
                .toLocalDateTime()
                .truncatedTo(ChronoUnit.MILLIS);
    }

    @Override
    public LocalDateTime ctorParse(String presentation) {
        try {
            // Surrounding whitespace is trimmed before parsing, but a failure reports the
            // untrimmed input string.
            return DateTimeUtils.parseDateTime(presentation.trim());
        } catch (DateTimeException e) {
            throw convertStringToDateTimeException(presentation, e);
        }
    }

    @Override
    public LocalDateTime ctorDateTimePart(LocalDate date, Object time) {
        // An omitted time argument (Skipped.INSTANCE) gives midnight; any other value is converted
        // by BslParametersHelper.
        LocalTime localTime = time == Skipped.INSTANCE ? LocalTime.MIN
            : BslParametersHelper.asLocalTime(time, 1);
        return LocalDateTime.of(date, localTime);
    }

    @Override
    public LocalDateTime ctorDate(int year, int month, int day) {
        // Goes through fromParts with a zero time, so a date-only value gets the same field
        // validation and overflow check as the full constructor.
        return fromParts(year, month, day, 0, 0, 0, 0);
    }

    @Override
    public LocalDateTime ctorDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        return fromParts(year, month, day, hour, minute, second, millisecond);
    }

    @Override
    public int dayOfYear(LocalDateTime receiver) {
        return receiver.getDayOfYear();
    }

    @Override
    public DayOfWeekG5Enum dayOfWeek(LocalDateTime receiver) {
        return DayOfWeekG5Enum.fromJavaDayOfWeek(receiver.getDayOfWeek());
    }

    @Override
    public LocalDateTime beginOfSecond(LocalDateTime receiver) {
        return receiver.withNano(0);
    }

    @Override
    public LocalDateTime endOfSecond(LocalDateTime receiver) {
        // Keeps the seconds and takes only the nano field of TimeG5Type.MAX_VALUE, so the result
        // matches the fractional part of the other end-of-period methods.
        return receiver.withNano(TimeG5Type.MAX_VALUE.getNano());
    }

    @Override
    public LocalDateTime beginOfMinute(LocalDateTime receiver) {
        return LocalDateTime
            .of(receiver.getYear(), receiver.getMonthValue(), receiver.getDayOfMonth(),
                receiver.getHour(), receiver.getMinute(), 0, 0);
    }

    @Override
    public LocalDateTime endOfMinute(LocalDateTime receiver) {
        return LocalDateTime
            .of(receiver.getYear(), receiver.getMonthValue(), receiver.getDayOfMonth(),
                receiver.getHour(), receiver.getMinute(),
                TimeG5Type.MAX_VALUE.getSecond(), TimeG5Type.MAX_VALUE.getNano());
    }

    @Override
    public LocalDateTime beginOfHour(LocalDateTime receiver) {
        return LocalDateTime
            .of(receiver.getYear(), receiver.getMonthValue(), receiver.getDayOfMonth(),
                receiver.getHour(), 0, 0, 0);
    }

    @Override
    public LocalDateTime endOfHour(LocalDateTime receiver) {
        // Takes TimeG5Type.MAX_VALUE and replaces only its hour, so 14:05 becomes 14 with the
        // maximum minute, second and nano.
        return LocalDateTime.of(receiver.toLocalDate(), TimeG5Type.MAX_VALUE.withHour(receiver.getHour()));
    }

    @Override
    public LocalDateTime beginOfDay(LocalDateTime receiver) {
        return LocalDateTime
            .of(receiver.getYear(), receiver.getMonthValue(), receiver.getDayOfMonth(),
                0, 0, 0, 0);
    }

    @Override
    public LocalDateTime endOfDay(LocalDateTime receiver) {
        return LocalDateTime.of(receiver.toLocalDate(), TimeG5Type.MAX_VALUE);
    }

    @Override
    public LocalDateTime beginOfMonth(LocalDateTime receiver) {
        return LocalDateTime.of(receiver.getYear(), receiver.getMonthValue(), 1, 0, 0, 0, 0);
    }

    @Override
    public LocalDateTime endOfMonth(LocalDateTime receiver) {
        // lengthOfMonth comes from the receiver's own date, so leap years count: any day of
        // February 2024 ends on the 29th.
        return LocalDateTime.of(
            LocalDate.of(receiver.getYear(), receiver.getMonthValue(), receiver.toLocalDate().lengthOfMonth()),
            TimeG5Type.MAX_VALUE);
    }

    @Override
    public LocalDateTime beginOfQuarter(LocalDateTime receiver) {
        // firstMonthOfQuarter maps May to April, so any May value becomes April 1 at 00:00.
        return LocalDateTime.of(receiver.getYear(), receiver.getMonth().firstMonthOfQuarter(), 1, 0, 0);
    }

    @Override
    public LocalDateTime endOfQuarter(LocalDateTime receiver) {
        // The month is made zero-based so that the modulo rounds it down to the quarter start.
        // Adding 3 then gives the quarter's last month, one-based. For May: 5 - 1 = 4, then 4 - 4
        // % 3 + 3 = 6, which is June, and Month.of(6).maxLength() is 30. Quarter-end months are 3,
        // 6, 9 and 12, whose lengths never depend on leap years.
        int month = receiver.getMonthValue() - 1;
        month = month - month % 3 + 3;
        return LocalDateTime.of(
            LocalDate.of(receiver.getYear(), month, Month.of(month).maxLength()),
            TimeG5Type.MAX_VALUE);
    }

    @Override
    public LocalDateTime beginOfYear(LocalDateTime receiver) {
        return LocalDateTime.of(receiver.getYear(), 1, 1, 0, 0, 0, 0);
    }

    @Override
    public LocalDateTime endOfYear(LocalDateTime receiver) {
        return LocalDateTime.of(LocalDate.of(receiver.getYear(), 12, 31), TimeG5Type.MAX_VALUE);
    }

    @Override
    public LocalDateTime addYears(LocalDateTime receiver, int value) {
        try {
            // plusYears moves February 29 to February 28 in a non-leap target year. A
            // DateTimeException, such as one from leaving the supported year range, is rethrown
            // with the out-of-bounds message.
            return DateTimeUtils.checkOverflow(receiver.plusYears(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addMonths(LocalDateTime receiver, int value) {
        try {
            // plusMonths clamps the day to the target month's length, so January 31 plus one month
            // is February 28 or 29.
            return DateTimeUtils.checkOverflow(receiver.plusMonths(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addDays(LocalDateTime receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusDays(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addHours(LocalDateTime receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusHours(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addMinutes(LocalDateTime receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusMinutes(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addSeconds(LocalDateTime receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusSeconds(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime addMilliseconds(LocalDateTime receiver, int value) {
        try {
            // The multiplication is done in long because an int would overflow: 3_000 ms is
            // 3_000_000_000 ns, which is beyond Integer.MAX_VALUE.
            return DateTimeUtils.checkOverflow(receiver.plusNanos(value * 1_000_000L));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withYear(LocalDateTime receiver, int value) {
        try {
            // As with plusYears, February 29 moved to a non-leap year becomes February 28, and not
            // an error.
            return DateTimeUtils.checkOverflow(receiver.withYear(value));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withDayOfWeek(LocalDateTime receiver, DayOfWeekG5Enum value, Object beginOfWeekOrUndef) {
        // Any argument that is not a DayOfWeekG5Enum, such as an omitted or undefined one, makes
        // the week start on Monday.
        DayOfWeekG5Enum beginOfWeek = beginOfWeekOrUndef instanceof DayOfWeekG5Enum
            ? (DayOfWeekG5Enum) beginOfWeekOrUndef : DayOfWeekG5Enum.MONDAY;

        // The java DayOfWeek ordinal counts from Monday = 0, and value.ordinal() is used below as
        // a day offset from that same Monday.
        int dateOrdinal = receiver.getDayOfWeek().ordinal();
        // Asking for the receiver's own weekday returns it unchanged, time of day included.
        if (dateOrdinal == value.ordinal()) {
            return receiver;
        }
        // Date of the Monday of the receiver's ISO week, with the time of day kept.
        LocalDateTime monday = receiver.minusDays(dateOrdinal);
        LocalDateTime withWeekDay = monday.plusDays(value.ordinal());

        // weekBegin is the offset from Monday of the first day of the receiver's week, and
        // nextWeekBegin lies seven days after it. Shifting by 7 keeps the result within that
        // week. For a Sunday start with a Wednesday receiver, asking for Sunday gives Monday + 6,
        // which is not before nextWeekBegin, so the previous Sunday is returned.
        long weekBegin = dateOrdinal >= beginOfWeek.ordinal()
            ? beginOfWeek.ordinal() : beginOfWeek.ordinal() - 7L;
        LocalDateTime nextWeekBegin = monday.plusDays(weekBegin + 7L);
        if (withWeekDay.compareTo(nextWeekBegin) >= 0) {
            withWeekDay = withWeekDay.minusDays(7L);
        } else if (withWeekDay.compareTo(monday.plusDays(weekBegin)) < 0) {
            withWeekDay = withWeekDay.plusDays(7L);
        }

        try {
            // Shifting by up to two weeks can cross the supported bounds, so the final value is
            // checked here.
            return DateTimeUtils.checkOverflow(withWeekDay);
        } catch (DateTimeUtils.DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withMonth(LocalDateTime receiver, int value) {
        try {
            // withMonth clamps the day, so March 31 with month 4 gives April 30; only a month
            // outside 1 to 12 reaches the catch.
            return receiver.withMonth(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_day_for_month_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withDay(LocalDateTime receiver, int value) {
        try {
            // Unlike withMonth, this does not clamp: day 31 for an April date throws and is
            // rethrown here.
            return receiver.withDayOfMonth(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withHour(LocalDateTime receiver, int value) {
        try {
            return receiver.withHour(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withMinute(LocalDateTime receiver, int value) {
        try {
            return receiver.withMinute(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withSecond(LocalDateTime receiver, int value) {
        try {
            return receiver.withSecond(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime withMillisecond(LocalDateTime receiver, int value) {
        try {
            // The valid range is 0 to 999, which gives 0 to 999_000_000 nanos; withNano rejects
            // results outside 0 to 999_999_999.
            return receiver.withNano(value * 1_000_000);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public int getYear(LocalDateTime receiver) {
        return receiver.getYear();
    }

    @Override
    public int getMonth(LocalDateTime receiver) {
        return receiver.getMonthValue();
    }

    @Override
    public int getDay(LocalDateTime receiver) {
        return receiver.getDayOfMonth();
    }

    @Override
    public int getHour(LocalDateTime receiver) {
        return receiver.getHour();
    }

    @Override
    public int getMinute(LocalDateTime receiver) {
        return receiver.getMinute();
    }

    @Override
    public int getSecond(LocalDateTime receiver) {
        return receiver.getSecond();
    }

    @Override
    public int getMillisecond(LocalDateTime receiver) {
        // Integer division drops any sub-millisecond nanos, for example 1_500_000 ns gives 1.
        return receiver.getNano() / 1_000_000;
    }

    @Override
    public LocalDate getDate(LocalDateTime receiver) {
        return receiver.toLocalDate();
    }

    @Override
    public LocalTime getTime(LocalDateTime receiver) {
        return receiver.toLocalTime();
    }

    @Override
    public Instant toInstant(LocalDateTime receiver, ZoneId timeZone) {
        // Conversion is shared with InstantBslImpl, so both types map local time to an instant the
        // same way.
        return InstantBslImpl.toInstant(receiver, timeZone);
    }

    @Override
    public String presentation(LocalDateTime receiver, IBslProcess process) {
        // The default date-time value is shown as an empty string; any other value uses the fixed
        // day-first pattern.
        if (receiver.equals(DateTimeG5Type.DEFAULT_VALUE)) {
            return "";
        } else {
            return TimeTypesG5Formatter.INSTANCE.format(receiver, "dd.MM.yyyy HH:mm:ss");
        }
    }

    @Override
    public String presentation(LocalDateTime receiver, String format, IBslProcess process) {
        if (receiver.equals(DateTimeG5Type.DEFAULT_VALUE)) {
            return "";
        }
        // Formatter errors become IllegalFormatG5Exception carrying only the message, and the
        // original exception is not attached as the cause.
        try {
            return TimeTypesG5Formatter.INSTANCE.format(receiver, format);
        } catch (IncorrectFormatStringException exception) {
            throw new IllegalFormatG5Exception(exception.getMessage());
        }
    }

    @Override
    public String toString(LocalDateTime receiver) {
        // Unlike presentation, the default value is not special-cased here, so toString always
        // yields the full pattern with milliseconds.
        return TimeTypesG5Formatter.INSTANCE.format(receiver, "yyyy-MM-dd'T'HH:mm:ss.SSS");
    }

    @Override
    public List<LocalDateTime> getTestObjects() {
        List<LocalDateTime> result = new ArrayList<>();
        // A single midnight value, built through ctorDate so it passes the same validation as
        // script-created dates.
        result.add(ctorDate(1999, 12, 12));
        return result;
    }

    // Utility methods

    private static LocalDateTime fromParts(int year, int month, int day, int hour, int min, int sec, int millis) {
        try {
            // LocalDateTime.of rejects each out-of-range field, such as month 13 or February 30,
            // and DateTimeUtils.checkOverflow is then applied to the built value. The
            // multiplication turns 0 to 999 milliseconds into the nano field.
            LocalDateTime date = LocalDateTime.of(year, month, day, hour, min, sec, millis * 1_000_000);
            return DateTimeUtils.checkOverflow(date);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(Messages.dateTime_invalid_value_or_out_of_bounds(), e);
        }
    }

    private static IllegalFormatG5Exception convertStringToDateTimeException(String str, Throwable cause) {
        // The message embeds the string exactly as passed in, and the parse error is kept as the
        // cause.
        return new IllegalFormatG5Exception(Messages.cant_convert_string__0__to_dateTime(str), cause);
    }
}
