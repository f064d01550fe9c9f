/*
 * Runs a job repeatedly at a fixed Duration, where each next start is the given starting point
 * plus the period.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class PeriodicSchedule extends BaseSchedule {

  private final Duration period;

  private PeriodicSchedule(
    @Nullable Instant beginMoment,
    @Nullable Instant endMoment,
    @Nullable LocalTime endTime,
    boolean runSkipped,
    Duration period,
    ZoneId zoneId) {
    super(beginMoment, endMoment, endTime, runSkipped, zoneId);
    // The period must be at least one second, so 500 ms or any negative value is rejected.
    ScheduleWrongArgumentException.checkArgument(
      period != null && !period.isNegative() && period.toMillis() >= 1000L,
      IMessageList.Messages.always_period_arg());
    this.period = period;
  }

  public PeriodicSchedule(
    Duration period,
    ZoneId zoneId) {
    this(null, null, null, false, period, zoneId);
  }

  public Duration getPeriod() {
    return period;
  }

  @Override
  protected BaseSchedule makeCopy() {
    // The copy keeps the base-class bounds and the runSkipped flag along with the period.
    return new PeriodicSchedule(getBeginTime(), getEndMoment(), getEndTime(), isRunSkipped(),
      period, zoneId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PeriodicSchedule that = (PeriodicSchedule) o;
    return period.equals(that.period);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), period);
  }

  @Override
  protected Instant calcNextStartingAt(Instant startingAt) {
    // Adds the period in whole milliseconds, so any sub-millisecond part of the Duration is
    // dropped: a period of 90 s gives startingAt plus 90000 ms.
    return startingAt.plusMillis(period.toMillis());
  }

  @Override
  public String toString() {
    return "PeriodicSchedule{" + "period=" + period + ", " + super.toString() + "}";
  }
}
