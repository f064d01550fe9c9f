/*
 * Declares one factory per schedule kind (one-time, periodic, daily, weekly and two monthly
 * forms), each returning its own generic type. It also declares getters shared by any TSchedule
 * and a calculation of the next execution. Every factory takes the same trailing beginTime,
 * endTime and executeSkipped arguments plus an IBslProcess. The getters and the calculation take
 * the schedule built by a factory.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/** {@bslGenerated}. */
public interface IScheduleBslInterface<TSchedule, TTimeInstantUndefined, TInstantUndefined, TSingle,
   TAlways, TDaily, TWeekly, TMonthly, TUndefIterable> //
{

   /**
    * beginTime, endTime and executeSkipped are typed Object in every factory, so this signature
    * does not fix their runtime types.
    */
   TSingle oneTime(Instant launchTime, Object beginTime, Object endTime, Object executeSkipped,
      IBslProcess bslProcess);

   TAlways periodic(Duration period, Object beginTime, Object endTime, Object executeSkipped,
      IBslProcess bslProcess);

   TDaily daily(LocalTime launchTime, int periodDays, Object beginTime, Object endTime,
      Object executeSkipped, IBslProcess bslProcess);

   /**
    * weekPeriod is an int here, and daysInMonth is a generic TUndefIterable rather than an
    * IG5Iterable of numbers as in monthly.
    */
   TWeekly weekly(LocalTime launchTime, IG5Iterable<DayOfWeekG5Enum> weekDays, int weekPeriod,
      TUndefIterable daysInMonth, Object beginTime, Object endTime, Object executeSkipped,
      IBslProcess bslProcess);

   /**
    * The two monthly overloads differ in how days are picked: this one lists day numbers in the
    * month, the next combines weeks of month with weekdays.
    */
   TMonthly monthly(LocalTime launchTime, IG5Iterable<MonthG5Enum> months,
      IG5Iterable<BigDecimal> daysInMonth, Object beginTime, Object endTime, Object executeSkipped,
      IBslProcess bslProcess);

   TMonthly monthly(LocalTime launchTime, IG5Iterable<MonthG5Enum> months,
      IG5Iterable<WeekOfMonthG5Enum> monthWeeks, IG5Iterable<DayOfWeekG5Enum> weekDays,
      Object beginTime, Object endTime, Object executeSkipped, IBslProcess bslProcess);

   Instant getBeginTime(TSchedule schedule);

   /**
    * The begin time is a plain Instant, but the end time has its own generic type
    * TTimeInstantUndefined.
    */
   TTimeInstantUndefined getEndTime(TSchedule schedule);

   boolean getExecuteSkipped(TSchedule schedule);

   /**
    * The calculation needs the IBslProcess as well as the schedule, and its result has its own
    * generic type TInstantUndefined.
    */
   TInstantUndefined calculateNextExecution(TSchedule schedule, IBslProcess bslProcess);

}
