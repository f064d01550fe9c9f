/*
 * Declares read accessors for a weekly schedule value: launch time of day, week period, weekdays
 * and days of month.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import java.math.BigDecimal;

import org.threeten.bp.LocalTime;

/** {@bslGenerated}. */
public interface IWeeklyScheduleBslInterface<TWeekly> //
{

   LocalTime getLaunchTime(TWeekly weeklySchedule);

   /**
    * The week period is returned as a BigDecimal, although IScheduleBslInterface.weekly takes it
    * as an int.
    */
   BigDecimal getWeekPeriod(TWeekly weeklySchedule);

   IG5ReadableSet<DayOfWeekG5Enum> getWeekDays(TWeekly weeklySchedule);

   IG5ReadableSet<BigDecimal> getDaysInMonth(TWeekly weeklySchedule);

}
