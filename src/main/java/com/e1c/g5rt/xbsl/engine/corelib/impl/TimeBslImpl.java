/*
 * Implements the script runtime's time-of-day operations on threetenbp LocalTime values:
 * construction, parsing, the current time, field access, arithmetic, field replacement, rounding
 * to the start or end of a second, minute or hour, and formatting. The class is a stateless
 * singleton reached through INSTANCE and holds no mutable state, so calls need no particular
 * order. Library DateTimeException failures are converted into the runtime's
 * IllegalArgumentG5Exception or IllegalFormatG5Exception, while formatting errors are converted
 * from IncorrectFormatStringException. Values carry millisecond precision: now truncates to
 * milliseconds, and the end-of-period methods use 999 ms as the last fraction.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.ITimeBslInterface;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

final class TimeBslImpl implements ITimeBslInterface<LocalTime> {

    /**
     * Fraction used by the end-of-second, end-of-minute and end-of-hour results. It has no
     * sub-millisecond digits, which matches the millisecond truncation in now and the millisecond
     * getter.
     */
    private static final int MAX_NANOS_VALUE = 999000000; // 999 milliseconds in nanos
    private static final int MAX_END_TIME_VALUE = 59; // last minute or second value

    /**
     * The single shared instance. The private constructor below keeps any other instance from
     * being created.
     */
    static final TimeBslImpl INSTANCE = new TimeBslImpl();

    private TimeBslImpl() {
    }

    @Override
    public LocalTime now(Object timeZone, IBslProcess process) {
        // The timeZone argument is resolved to a zone, and the current date-time at that zone is
        // read through the process.
        ZoneId zone = TimeZoneHelper.getOffset(timeZone, process);
        // The date part is dropped and the time is cut to whole milliseconds, so
        // 10:15:30.123456789 becomes 10:15:30.123.
        return TimeZoneHelper.getNowAtZone(zone, process).toLocalTime().truncatedTo(ChronoUnit.MILLIS);
    }

    @Override
    public LocalTime ctor(int hour, int minute, int second, int millis) {
        try {
            // LocalTime.of range-checks every field, so hour 24 or minute 60 is rejected. millis
            // is scaled to nanoseconds, so 0..999 maps to 0..999_000_000. Any DateTimeException is
            // reported as an invalid time value.
            return LocalTime.of(hour, minute, second, millis * 1000000);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.time_invalid_value(), e);
        }
    }

    @Override
    public LocalTime ctorParse(String presentation) {
        try {
            // Surrounding whitespace is stripped before parsing, but the error message quotes the
            // input exactly as it was given.
            return DateTimeUtils.parseTime(presentation.trim());
        } catch (DateTimeException e) {
            throw new IllegalFormatG5Exception(IMessageList.Messages.cant_convert_string__0__to_time(presentation), e);
        }
    }

    @Override
    public int getHour(LocalTime receiver) {
        return receiver.getHour();
    }

    @Override
    public int getMinute(LocalTime receiver) {
        return receiver.getMinute();
    }

    @Override
    public int getSecond(LocalTime receiver) {
        return receiver.getSecond();
    }

    @Override
    public int getMillisecond(LocalTime receiver) {
        // Integer division drops the digits below a millisecond, so 123_456_789 nanoseconds gives
        // 123.
        return receiver.getNano() / 1_000_000;
    }

    @Override
    public LocalTime addHours(LocalTime receiver, int hours) {
        // LocalTime addition wraps around midnight and accepts negative amounts without error, so
        // 23:00 plus 2 hours gives 01:00. The minute, second and millisecond adders below behave
        // the same way.
        return receiver.plusHours(hours);
    }

    @Override
    public LocalTime addMinutes(LocalTime receiver, int minutes) {
        return receiver.plusMinutes(minutes);
    }

    @Override
    public LocalTime addSeconds(LocalTime receiver, int seconds) {
        return receiver.plusSeconds(seconds);
    }

    @Override
    public LocalTime addMilliseconds(LocalTime receiver, int milliseconds) {
        return receiver.plus(milliseconds, ChronoUnit.MILLIS);
    }

    @Override
    public LocalTime withHour(LocalTime receiver, int hour) {
        try {
            // Any DateTimeException, whether from the range check in withHour or from
            // checkOverflow, is reported as an invalid time value.
            return DateTimeUtils.checkOverflow(receiver.withHour(hour));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.time_invalid_value(), e);
        }
    }

    @Override
    public LocalTime withMinute(LocalTime receiver, int minute) {
        try {
            return receiver.withMinute(minute);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.time_invalid_value(), e);
        }
    }

    @Override
    public LocalTime withSecond(LocalTime receiver, int second) {
        try {
            return receiver.withSecond(second);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.time_invalid_value(), e);
        }
    }

    @Override
    public LocalTime withMillisecond(LocalTime receiver, int millisecond) {
        try {
            // Setting milli-of-second replaces the whole nanosecond field, so millisecond 5 gives
            // .005 and finer digits are discarded. Values outside 0..999 are rejected.
            return receiver.with(ChronoField.MILLI_OF_SECOND, millisecond);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.time_invalid_value(), e);
        }
    }

    @Override
    public LocalTime beginOfSecond(LocalTime receiver) {
        // Only the fraction is cleared; the hour, minute and second stay unchanged.
        return receiver.withNano(0);
    }

    @Override
    public LocalTime endOfSecond(LocalTime receiver) {
        return receiver.withNano(MAX_NANOS_VALUE);
    }

    @Override
    public LocalTime beginOfMinute(LocalTime receiver) {
        // The time is rebuilt from the hour and minute alone, so the seconds and the fraction
        // become zero.
        return LocalTime.of(receiver.getHour(), receiver.getMinute(), 0, 0);
    }

    @Override
    public LocalTime endOfMinute(LocalTime receiver) {
        // For example, 10:15:30.5 becomes 10:15:59.999.
        return LocalTime.of(receiver.getHour(), receiver.getMinute(), MAX_END_TIME_VALUE, MAX_NANOS_VALUE);
    }

    @Override
    public LocalTime beginOfHour(LocalTime receiver) {
        return LocalTime.of(receiver.getHour(), 0, 0, 0);
    }

    @Override
    public LocalTime endOfHour(LocalTime receiver) {
        // For example, 10:15:30 becomes 10:59:59.999.
        return LocalTime.of(receiver.getHour(), MAX_END_TIME_VALUE, MAX_END_TIME_VALUE, MAX_NANOS_VALUE);
    }

    @Override
    public String presentation(LocalTime receiver, String format, IBslProcess process) {
        try {
            // A bad format string is reported as IllegalFormatG5Exception carrying the formatter's
            // message.
            return TimeTypesG5Formatter.INSTANCE.format(receiver, format);
        } catch (IncorrectFormatStringException exception) {
            throw new IllegalFormatG5Exception(exception.getMessage());
        }
    }

    @Override
    public String presentation(LocalTime receiver, IBslProcess process) {
        // The default presentation shows whole seconds only; toString below also adds
        // milliseconds.
        return TimeTypesG5Formatter.INSTANCE.format(receiver, "HH:mm:ss");
    }

    @Override
    public String toString(LocalTime receiver) {
        return TimeTypesG5Formatter.INSTANCE.format(receiver, "HH:mm:ss.SSS");
    }

}
