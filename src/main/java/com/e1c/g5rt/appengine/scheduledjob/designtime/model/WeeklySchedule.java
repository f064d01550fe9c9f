/*
 * Weekly schedule model: a local start time, a week period, and weekday and day-of-month lists
 * whose getters return live EMF lists.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import org.eclipse.emf.common.util.EList;
import org.threeten.bp.LocalTime;

public interface WeeklySchedule extends IScheduledJobSchedule {
  LocalTime getStartAt();

  void setStartAt(LocalTime value);

  EList<DayOfWeekG5Enum> getWeekDays();

  EList<Integer> getDaysInMonth();

  Integer getWeekPeriod();

  void setWeekPeriod(Integer value);
}
