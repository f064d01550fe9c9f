/*
 * Works on a local date-time T, meaning one with no zone. Its operations read, add and replace
 * every field from year down to millisecond, and snap to the start or end of every unit from
 * second up to year. It also splits the value into a LocalDate and a LocalTime, and turns it into
 * an Instant only when a ZoneId is supplied. Values can be built from text, from a date with a
 * time, from date fields alone, or from all seven fields.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IDateTimeBslInterface<T> {

    /**
     * The time zone is typed Object, so the caller passes it without a fixed zone type.
     */
    T now(Object timeZone, IBslProcess process);
    T ctorParse(String presentation);
    /**
     * The date is a LocalDate, but the time part is typed Object.
     */
    T ctorDateTimePart(LocalDate date, Object time);
    T ctorDate(int year, int month, int day);
    T ctorDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond);
    int dayOfYear(T receiver);
    DayOfWeekG5Enum dayOfWeek(T receiver);
    T beginOfSecond(T receiver);
    T endOfSecond(T receiver);
    T beginOfMinute(T receiver);
    T endOfMinute(T receiver);
    T beginOfHour(T receiver);
    T endOfHour(T receiver);
    T beginOfDay(T receiver);
    T endOfDay(T receiver);
    T beginOfMonth(T receiver);
    T endOfMonth(T receiver);
    T beginOfQuarter(T receiver);
    T endOfQuarter(T receiver);
    T beginOfYear(T receiver);
    T endOfYear(T receiver);
    T addYears(T receiver, int value);
    T addMonths(T receiver, int value);
    T addDays(T receiver, int value);
    T addHours(T receiver, int value);
    T addMinutes(T receiver, int value);
    T addSeconds(T receiver, int value);
    T addMilliseconds(T receiver, int value);
    T withYear(T receiver, int value);
    /**
     * As for dates, the start-of-week argument is typed Object rather than DayOfWeekG5Enum.
     */
    T withDayOfWeek(T receiver, DayOfWeekG5Enum value, Object beginOfWeekOrUndef);
    T withMonth(T receiver, int value);
    T withDay(T receiver, int value);
    T withHour(T receiver, int value);
    T withMinute(T receiver, int value);
    T withSecond(T receiver, int value);
    T withMillisecond(T receiver, int value);
    int getYear(T receiver);
    int getMonth(T receiver);
    int getDay(T receiver);
    int getHour(T receiver);
    int getMinute(T receiver);
    int getSecond(T receiver);
    int getMillisecond(T receiver);
    LocalDate getDate(T receiver);
    LocalTime getTime(T receiver);
    /**
     * A local date-time names a point in time only together with a zone, so the caller must supply
     * the ZoneId.
     */
    Instant toInstant(T receiver, ZoneId timeZone);
    String presentation(T receiver, IBslProcess process);
    String presentation(T receiver, String format, IBslProcess process);
    String toString(T receiver);
    List<LocalDateTime> getTestObjects();
}
