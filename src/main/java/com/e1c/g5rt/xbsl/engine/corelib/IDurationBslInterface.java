/*
 * Works on a duration T. It builds one from a single unit or from day, hour, minute, second and
 * millisecond parts with a separate sign flag. It tests the sign, adds units, and reads the
 * duration back per unit as long values. It also gives ISO text and presentations with or without
 * a format.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import java.util.List;
import org.threeten.bp.Duration;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IDurationBslInterface<T> {

    T ofMilliseconds(long value);
    T ofSeconds(long value);
    T ofMinutes(long value);
    T ofHours(long value);
    T ofDays(long value);
    /**
     * Milliseconds here are typed Object, while ctorDayStart takes them as an int; both take the
     * sign as a separate boolean.
     */
    T ctorHourStart(int hours, int minutes, int seconds, Object milliseconds, boolean isNegative);
    T ctorDayStart(int days, int hours, int minutes, int seconds, int millisec, boolean isNegative);
    boolean isZero(T receiver);
    boolean isPositive(T receiver);
    boolean isNegative(T receiver);
    T addDays(T receiver, int value);
    T addHours(T receiver, int value);
    T addMinutes(T receiver, int value);
    T addSeconds(T receiver, int value);
    T addMilliseconds(T receiver, int value);
    long inDays(T receiver);
    long inHours(T receiver);
    long inMinutes(T receiver);
    long inSeconds(T receiver);
    long inMilliseconds(T receiver);
    /**
     * Gives the duration as text in ISO format.
     */
    String inIsoFormat(T receiver);
    long getDays(T receiver);
    long getHours(T receiver);
    long getMinutes(T receiver);
    long getSeconds(T receiver);
    long getMilliseconds(T receiver);
    String presentation(T receiver);
    String presentation(T receiver, String format);
    String toString(T receiver);
    List<Duration> getTestObjects();
}
