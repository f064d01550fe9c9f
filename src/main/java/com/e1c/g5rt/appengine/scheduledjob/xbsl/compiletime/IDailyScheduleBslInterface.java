/*
 * Getters the run-time daily-schedule meta-object uses to read a schedule's launch time and the
 * numeric value behind DaysRepeatPeriod.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import java.math.BigDecimal;

import org.threeten.bp.LocalTime;

// @checkstyle JavadocStyle (10 line)
@SuppressWarnings("UnusedReturnValue")
public interface IDailyScheduleBslInterface<TDaily> {
    LocalTime getLaunchTime(TDaily this2);

    BigDecimal getPeriod(TDaily this2);
}
