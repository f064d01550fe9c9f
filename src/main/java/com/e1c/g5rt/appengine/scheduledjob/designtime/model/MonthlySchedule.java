/*
 * Monthly schedule model holding a local start time and four filter lists: months, days of month,
 * weekdays and weeks of month. The lists have getters only and are edited in place.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import org.eclipse.emf.common.util.EList;
import org.threeten.bp.LocalTime;

public interface MonthlySchedule extends IScheduledJobSchedule {
  LocalTime getStartAt();

  void setStartAt(LocalTime value);

  EList<MonthG5Enum> getMonths();

  EList<Integer> getDaysInMonth();

  EList<DayOfWeekG5Enum> getWeekDays();

  EList<WeekOfMonthG5Enum> getMonthWeeks();
}
