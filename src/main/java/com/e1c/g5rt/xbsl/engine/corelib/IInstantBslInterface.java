/*
 * Works on a point in time T. It builds one from the clock, a Unix timestamp, text, or local
 * fields read in a ZoneId, and reads it back as a Unix timestamp or as a local date-time in a
 * given zone.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IInstantBslInterface<T> {

    T now(IBslProcess process);
    T fromUnixTimeStamp(long unixTimeStamp);
    /**
     * Every constructor that takes local fields also takes a ZoneId, because local fields alone do
     * not fix one point in time.
     */
    T ctor(int year, int month, int day, int hour, int minute, int second, int millisecond, ZoneId timeZone);
    T ctorDate(int year, int month, int day, ZoneId timeZone);
    T ctorDateTime(LocalDate date, Object time, ZoneId timeZone);
    T ctorParse(String presentation);
    /**
     * Reverses the local-field constructors: the same instant gives a different LocalDateTime in
     * each zone.
     */
    LocalDateTime toDateTime(T receiver, ZoneId timeZone);
    long getUnixTimeStamp(T receiver);
    String presentation(T receiver, IBslProcess process);
    String toString(T receiver);
    List<Instant> getTestObjects();
}
