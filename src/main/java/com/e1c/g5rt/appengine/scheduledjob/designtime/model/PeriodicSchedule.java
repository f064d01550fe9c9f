/*
 * Schedule model defined only by a repeat period given as a Duration.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import org.threeten.bp.Duration;

public interface PeriodicSchedule extends IScheduledJobSchedule {
  Duration getPeriod();

  void setPeriod(Duration value);
}
