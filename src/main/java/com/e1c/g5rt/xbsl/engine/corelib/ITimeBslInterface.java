/*
 * Works on a time of day T. It gets the current time in a zone, builds a time from fields or text,
 * and reads, adds and replaces fields from hour down to millisecond. It snaps to the start or end
 * of a second, minute or hour and formats the time as text.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ITimeBslInterface<T> {

    T now(Object timeZone, IBslProcess process);
    /**
     * Takes all four fields, down to milliseconds.
     */
    T ctor(int hour, int minute, int second, int millis);
    T ctorParse(String presentation);
    int getHour(T receiver);
    int getMinute(T receiver);
    int getSecond(T receiver);
    int getMillisecond(T receiver);
    T addHours(T receiver, int hours);
    T addMinutes(T receiver, int minutes);
    T addSeconds(T receiver, int seconds);
    T addMilliseconds(T receiver, int milliseconds);
    T withHour(T receiver, int hour);
    T withMinute(T receiver, int minute);
    T withSecond(T receiver, int second);
    T withMillisecond(T receiver, int millisecond);
    T beginOfSecond(T receiver);
    T endOfSecond(T receiver);
    T beginOfMinute(T receiver);
    T endOfMinute(T receiver);
    T beginOfHour(T receiver);
    T endOfHour(T receiver);
    String presentation(T receiver, String format, IBslProcess process);
    String presentation(T receiver, IBslProcess process);
    String toString(T receiver);
}
