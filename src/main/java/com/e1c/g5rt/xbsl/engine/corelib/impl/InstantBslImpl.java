/*
 * Implements the script-level instant operations on ThreeTen-backport Instant values: creating
 * them from the current time, epoch seconds, calendar fields or text, converting them to
 * wall-clock date-times, and formatting them. The constructors build a LocalDateTime and pass it
 * to the shared toInstant helper. That helper and toDateTime map the DateTimeG5Type and
 * InstantG5Type default values onto each other, so defaults round-trip. Java time exceptions are
 * rethrown as G5 argument or format exceptions. The only shared state is the stateless INSTANCE
 * singleton.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.corelib.IInstantBslInterface;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.zone.ZoneRulesException;

final class InstantBslImpl implements IInstantBslInterface<Instant>{

    final static InstantBslImpl INSTANCE = new InstantBslImpl();

    private InstantBslImpl() {}

    @Override
    public Instant now(IBslProcess process) {
        Instant now = process.getEnvironment().timeService().now();
        // Sub-millisecond precision is dropped, so 12:00:00.123456789 becomes 12:00:00.123, which
        // matches the millisecond granularity of ctor and of toString's ".SSS".
        return now.truncatedTo(ChronoUnit.MILLIS);
    }

    @Override
    public Instant fromUnixTimeStamp(long unixTimeStamp) {
        try {
            Instant instant = Instant.ofEpochSecond(unixTimeStamp);
            // A range error from ofEpochSecond is reported as instant_out_of_bounds.
            return DateTimeUtils.checkOverflow(instant);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.instant_out_of_bounds(), e);
        }

    }

    @Override
    public Instant ctor(int year, int month, int day, int hour, int minute, int second, int millisecond, ZoneId timeZone) {
       try {
           // Milliseconds are scaled to nanoseconds, so 12 ms becomes 12,000,000 ns;
           // LocalDateTime.of rejects out-of-range fields such as month 13 or day 31 in a 30-day
           // month.
           LocalDateTime dateTime = LocalDateTime.of(year, month, day, hour, minute, second, millisecond * 1000000);
           return toInstant(dateTime, timeZone);
       } catch (DateTimeException e) {
           throw new IllegalArgumentG5Exception(IMessageList.Messages.instant_invalid_value_or_out_of_bounds(), e);
       }
    }

    @Override
    public Instant ctorDate(int year, int month, int day, ZoneId timeZone) {
        try {
            LocalDateTime dateTime = LocalDateTime.of(year, month, day, 0, 0);
            return toInstant(dateTime, timeZone);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.instant_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public Instant ctorDateTime(LocalDate date, Object time, ZoneId timeZone) {
        try {
            LocalTime localTime;
            // An omitted time argument arrives as the Skipped marker and is checked by identity;
            // it means midnight of the given date.
            if (time == Skipped.INSTANCE) {
                localTime = LocalTime.MIN;
            } else {
                localTime = BslParametersHelper.asLocalTime(time, 1);
            }
            LocalDateTime dateTime = LocalDateTime.of(date, localTime);
            return toInstant(dateTime, timeZone);
        } catch (DateTimeException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.instant_invalid_value_or_out_of_bounds(), e);
        }
    }

    @Override
    public Instant ctorParse(String presentation) {
        try {
            return DateTimeUtils.parseInstant(presentation);
        } catch (DateTimeException e) {
          throw parseStringException(presentation, e);
        }
    }


    @Override
    public LocalDateTime toDateTime(Instant receiver, ZoneId timeZone) {
        // The default instant maps to the default date-time rather than being shifted by the zone,
        // mirroring the first branch of toInstant.
        if (receiver.equals(InstantG5Type.DEFAULT_VALUE)) {
            return DateTimeG5Type.DEFAULT_VALUE;
        } else {
            try {
                // The zone resolved by TimeZoneHelper converts the instant to its local wall-clock
                // fields, and the result is then passed through checkOverflow.
                return DateTimeUtils.checkOverflow(receiver.atZone(TimeZoneHelper.getOffset(timeZone)).toLocalDateTime());
            } catch (DateTimeUtils.DateTimeOverflowException e) {
                throw new IllegalArgumentG5Exception(IMessageList.Messages.dateTime_out_of_bounds(), e);
            }
        }
    }


    @Override
    public long getUnixTimeStamp(Instant receiver) {
        // getEpochSecond floors toward negative infinity, so half a second before the epoch gives
        // -1, and the milliseconds are lost.
        return receiver.getEpochSecond();
    }

    @Override
    public String presentation(Instant receiver, IBslProcess process) {
        // The default instant is shown as an empty string, not as a formatted time.
        if (receiver.equals(InstantG5Type.DEFAULT_VALUE)) {
            return "";
        } else {
            // Unlike toString, presentation uses the process's default time zone, so the same
            // instant can read differently in different environments.
            ZoneId defaultTimeZone = process.getEnvironment().timeService().timeZone();
            LocalDateTime ldt = LocalDateTime.ofInstant(receiver, defaultTimeZone);
            return TimeTypesG5Formatter.INSTANCE.format(ldt, "dd.MM.yyyy HH:mm:ss");
        }
    }

    @Override
    public String toString(Instant receiver) {
        LocalDateTime ldt = LocalDateTime.ofInstant(receiver, ZoneOffset.UTC);
        // Always formatted in UTC with three fractional digits, so the literal 'Z' suffix is
        // correct for every value.
        return TimeTypesG5Formatter.INSTANCE.format(ldt, "yyyy-MM-dd'T'HH:mm:ss.SSS") + 'Z';
    }

    /**
     * Package-level helper shared by the constructors; timeZone is an Object and is resolved
     * through TimeZoneHelper.getOffset.
     */
    static Instant toInstant(LocalDateTime dateTime, Object timeZone) {
        try {

            if (dateTime.equals(DateTimeG5Type.DEFAULT_VALUE)) {
                return InstantG5Type.DEFAULT_VALUE;
            } else {
                ZoneId zoneId = TimeZoneHelper.getOffset(timeZone);
                // For a wall time that falls in a daylight-saving gap or overlap,
                // ZoneRules.getOffset returns the offset in force before the transition.
                ZoneOffset offset = zoneId.getRules().getOffset(dateTime);
                Instant instant = dateTime.toInstant(offset);
                return DateTimeUtils.checkOverflow(instant);
            }
        } catch (DateTimeUtils.DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(IMessageList.Messages.instant_out_of_bounds(), e);
        }
    }

    private static IllegalFormatG5Exception parseStringException(String source, Throwable cause) {
        // ZoneRulesException is a subtype of DateTimeException and signals an unknown zone name,
        // which gets its own message.
        final boolean isWrongZone = cause instanceof ZoneRulesException;
        final String rawMessage = isWrongZone ? IMessageList.Messages.cant_convert_string__0__to_instant_wrong_zone_name(source)
            : IMessageList.Messages.cant_convert_string__0__to_instant(source);
        return new IllegalFormatG5Exception(rawMessage, cause);
    }

    @Override
    public List<Instant> getTestObjects(){
        List<Instant> result = new ArrayList<>();
        result.add(InstantG5Type.MIN_VALUE);
        result.add(InstantG5Type.MAX_VALUE);
        // ZoneId.of("+3") parses as the fixed offset +03:00, giving a pre-1900 sample with 12 ms.
        result.add(ctor(1500, 12, 12, 12, 12, 12, 12, ZoneId.of("+3")));
        return result;
    }

}
