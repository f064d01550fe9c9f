/*
 * Daily schedule model: a local start time and a repeat period counted in days.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import org.threeten.bp.LocalTime;

public interface DailySchedule extends IScheduledJobSchedule {
  LocalTime getStartAt();

  void setStartAt(LocalTime value);

  Integer getDaysRepeatPeriod();

  void setDaysRepeatPeriod(Integer value);
}
