/*
 * Works on a calendar date T: the current date in a time zone, building from year, month and day
 * or from text, reading and adding calendar fields, replacing one field, and snapping to the start
 * or end of a month, quarter or year. It also gives the day of the year and of the week and
 * formats the date as text.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IDateBslInterface<T> {

    T now(Object timeZone, IBslProcess process);
    T ctor(int year, int month, int day);
    T ctorParse(String presentation);
    int getYear(T receiver);
    int getMonth(T receiver);
    int getDay(T receiver);
    T addYears(T receiver, int years);
    T addMonths(T receiver, int months);
    T addDays(T receiver, int days);
    T withYear(T receiver, int year);
    /**
     * The start-of-week argument is typed Object, not DayOfWeekG5Enum.
     */
    T withDayOfWeek(T receiver, DayOfWeekG5Enum dayOfWeek, Object beginOfWeekOrUndef);
    T withMonth(T receiver, int month);
    T withDay(T receiver, int day);
    /**
     * beginOfDay and endOfDay return LocalDateTime rather than T, so their result has a time of
     * day that a plain date cannot hold.
     */
    LocalDateTime beginOfDay(T receiver);
    LocalDateTime endOfDay(T receiver);
    T beginOfMonth(T receiver);
    T endOfMonth(T receiver);
    T beginOfQuarter(T receiver);
    T endOfQuarter(T receiver);
    T beginOfYear(T receiver);
    T endOfYear(T receiver);
    int dayOfYear(T receiver);
    DayOfWeekG5Enum dayOfWeek(T receiver);
    String presentation(T receiver, String format, IBslProcess process);
    String presentation(T receiver, IBslProcess process);
    String toString(T receiver);
    List<LocalDate> getTestObjects();
}
