/*
 * Implements script date operations on threeten LocalDate values. Builders, arithmetic and field
 * setters route their result through DateTimeUtils.checkOverflow. Any DateTimeException they raise
 * becomes an IllegalArgumentG5Exception carrying a localized message, and parse failures become an
 * IllegalFormatG5Exception. Period-boundary methods derive their result from the receiver alone.
 * The presentation methods render DateG5Type.DEFAULT_VALUE as an empty string. The current date
 * depends on a time zone that TimeZoneHelper resolves against the running process.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IDateBslInterface;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

final class DateBslImpl implements IDateBslInterface<LocalDate> {

    /**
     * The private constructor below keeps this the only instance.
     */
    static final DateBslImpl INSTANCE = new DateBslImpl();

    private DateBslImpl() {
    }

    @Override
    public LocalDate now(Object timeZone, IBslProcess process) {
        // The zone is resolved first, then the current date-time in that zone is cut down to its
        // date part.
        ZoneId offset = TimeZoneHelper.getOffset(timeZone, process);
        return TimeZoneHelper.getNowAtZone(offset, process).toLocalDate();
    }

    @Override
    public LocalDate ctor(int year, int month, int day) {
        try {
            // Both impossible fields such as February 30 and any DateTimeException from
            // checkOverflow are reported with the same message.
            return DateTimeUtils.checkOverflow(LocalDate.of(year, month, day));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate ctorParse(String presentation) {
        try {
            // Surrounding whitespace is removed before parsing. The message still quotes the
            // untrimmed input.
            return DateTimeUtils.parseDate(presentation.trim());
        } catch (DateTimeException e) {
            throw convertStringToDateException(presentation, e);
        }
    }

    @Override
    public int getYear(LocalDate receiver) {
        return receiver.getYear();
    }

    @Override
    public int getMonth(LocalDate receiver) {
        return receiver.getMonthValue();
    }

    @Override
    public int getDay(LocalDate receiver) {
        return receiver.getDayOfMonth();
    }

    @Override
    public LocalDate addYears(LocalDate receiver, int years) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusYears(years));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate addMonths(LocalDate receiver, int months) {
        try {
            // plusMonths moves the day back to the month's last valid day, so January 31 plus one
            // month gives the end of February.
            return DateTimeUtils.checkOverflow(receiver.plusMonths(months));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate addDays(LocalDate receiver, int days) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusDays(days));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate withYear(LocalDate receiver, int year) {
        try {
            return DateTimeUtils.checkOverflow(receiver.withYear(year));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate withDayOfWeek(LocalDate receiver, DayOfWeekG5Enum dayOfWeek, Object beginOfWeekOrUndef) {
        // Any argument that is not a DayOfWeekG5Enum, such as an undefined value, makes the week
        // start on MONDAY.
        DayOfWeekG5Enum beginOfWeek = beginOfWeekOrUndef instanceof DayOfWeekG5Enum
                ? ((DayOfWeekG5Enum) beginOfWeekOrUndef) : DayOfWeekG5Enum.MONDAY;
        int dateOrdinal = receiver.getDayOfWeek().ordinal();

        // When the ordinals already match, the receiver is returned as is, without the overflow
        // check.
        if (dateOrdinal == dayOfWeek.ordinal()) {
            return receiver;
        }

        // Subtracting the receiver's ISO ordinal (0 to 6) gives the ordinal-0 day of its ISO week.
        LocalDate monday = receiver.minusDays(dateOrdinal);
        LocalDate withWeekDay = monday.plusDays(dayOfWeek.ordinal());
        // [nextWeekBegin - 7, nextWeekBegin) is the custom week that contains the receiver. Adding
        // 7 keeps the receiver inside that window when its ordinal has reached the start ordinal.
        LocalDate nextWeekBegin = monday.plusDays(beginOfWeek.ordinal() + (dateOrdinal >= beginOfWeek.ordinal() ? 7 : 0));

        // Shifts the candidate by a week into the window. Example with receiver ordinal 6, target
        // 0 and start 6: monday is receiver-6, nextWeekBegin is receiver+7, and the candidate
        // receiver-6 lies before the window, so it becomes receiver+1.
        if (withWeekDay.compareTo(nextWeekBegin) >= 0) {
            withWeekDay = withWeekDay.minusDays(7);
        } else if (withWeekDay.compareTo(nextWeekBegin.minusDays(7)) < 0) {
            withWeekDay = withWeekDay.plusDays(7);
        }

        try {
            return DateTimeUtils.checkOverflow(withWeekDay);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate withMonth(LocalDate receiver, int month) {
        try {
            return DateTimeUtils.checkOverflow(receiver.withMonth(month));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDate withDay(LocalDate receiver, int day) {
        try {
            // A day the month does not have, such as 31 in April, raises DateTimeException and is
            // reported as an invalid value.
            return DateTimeUtils.checkOverflow(receiver.withDayOfMonth(day));
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.date_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public LocalDateTime beginOfDay(LocalDate receiver) {
        return LocalDateTime.of(receiver, LocalTime.MIDNIGHT);
    }

    @Override
    public LocalDateTime endOfDay(LocalDate receiver) {
        // The end of the day is the largest time value the runtime supports, not simply the start
        // of the next day.
        return LocalDateTime.of(receiver, TimeG5Type.MAX_VALUE);
    }

    @Override
    public LocalDate beginOfMonth(LocalDate receiver) {
        return receiver.withDayOfMonth(1);
    }

    @Override
    public LocalDate endOfMonth(LocalDate receiver) {
        return receiver.withDayOfMonth(receiver.lengthOfMonth());
    }

    @Override
    public LocalDate beginOfQuarter(LocalDate receiver) {
        return LocalDate.of(receiver.getYear(), receiver.getMonth().firstMonthOfQuarter(), 1);
    }

    @Override
    public LocalDate endOfQuarter(LocalDate receiver) {
        // The month is made 0-based so that subtracting month % 3 and adding 3 gives the quarter's
        // last month, 1-based. May gives 4, then 4-1+3 = 6, which is June.
        int month = receiver.getMonthValue() - 1;
        month = month - (month % 3) + 3;
        // This date is used only to read that month's length. withMonth moves the day back if the
        // month is too short.
        LocalDate date = receiver.withMonth(month);
        return LocalDate.of(receiver.getYear(), date.getMonth(), date.lengthOfMonth());
    }

    @Override
    public LocalDate beginOfYear(LocalDate receiver) {
        return LocalDate.of(receiver.getYear(), 1, 1);
    }

    @Override
    public LocalDate endOfYear(LocalDate receiver) {
        return LocalDate.of(receiver.getYear(), 12, 31);
    }

    @Override
    public int dayOfYear(LocalDate receiver) {
        return receiver.getDayOfYear();
    }

    @Override
    public DayOfWeekG5Enum dayOfWeek(LocalDate receiver) {
        return DayOfWeekG5Enum.fromJavaDayOfWeek(receiver.getDayOfWeek());
    }

    @Override
    public String presentation(LocalDate receiver, String format, IBslProcess process) {
        // The default date prints as an empty string, whatever format is given.
        if (receiver.equals(DateG5Type.DEFAULT_VALUE)) return "";
        try {
            return TimeTypesG5Formatter.INSTANCE.format(receiver, format);
        } catch (IncorrectFormatStringException exception) {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new IllegalFormatG5Exception(exception.getMessage());
        }
    }

    @Override
    public String presentation(LocalDate receiver, IBslProcess process) {
        if (receiver.equals(DateG5Type.DEFAULT_VALUE)) return "";
        // With no format given, the day-first pattern dd.MM.yyyy is used.
        return TimeTypesG5Formatter.INSTANCE.format(receiver, "dd.MM.yyyy");
    }

    @Override
    public String toString(LocalDate receiver) {
        // Unlike presentation, this has no special case for the default date and always uses the
        // ISO-style pattern.
        return TimeTypesG5Formatter.INSTANCE.format(receiver, "yyyy-MM-dd");
    }

    private static IllegalFormatG5Exception convertStringToDateException(String presentation, Throwable cause) {
        return new IllegalFormatG5Exception(IMessageList.Messages.cant_convert_string__0__to_date(presentation), cause);
    }

    @Override
    public List<LocalDate> getTestObjects() {
        // The list is mutable and holds two ordinary dates plus both bounds of the supported
        // range. The ordinary dates go through ctor, so its checks are exercised.
        List<LocalDate> result = new ArrayList<>();
        result.add(ctor(1999, 12, 31));
        result.add(ctor(2023, 1, 1));
        result.add(DateG5Type.MIN_VALUE);
        result.add(DateG5Type.MAX_VALUE);
        return result;
    }

}
