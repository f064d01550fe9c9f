/*
 * Single-run schedule model whose start is an absolute Instant rather than a local time.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import org.threeten.bp.Instant;

public interface OneTimeSchedule extends IScheduledJobSchedule {
  Instant getStartAt();

  void setStartAt(Instant value);
}
