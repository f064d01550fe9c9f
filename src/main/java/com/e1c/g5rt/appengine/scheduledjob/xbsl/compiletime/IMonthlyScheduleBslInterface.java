/*
 * Declares read accessors for a monthly schedule value of type TMonthly: its launch time of day,
 * plus readable sets of months, weekdays, days of month and weeks of month.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import java.math.BigDecimal;

import org.threeten.bp.LocalTime;

/** {@bslGenerated}. */
public interface IMonthlyScheduleBslInterface<TMonthly> //
{

   LocalTime getLaunchTime(TMonthly monthlySchedule);

   IG5ReadableSet<MonthG5Enum> getMonths(TMonthly monthlySchedule);

   IG5ReadableSet<DayOfWeekG5Enum> getWeekDays(TMonthly monthlySchedule);

   /**
    * Days of the month come back as a set of numbers, while months, weekdays and weeks of month
    * come back as enum sets.
    */
   IG5ReadableSet<BigDecimal> getDaysInMonth(TMonthly monthlySchedule);

   IG5ReadableSet<WeekOfMonthG5Enum> getMonthWeeks(TMonthly monthlySchedule);

}
