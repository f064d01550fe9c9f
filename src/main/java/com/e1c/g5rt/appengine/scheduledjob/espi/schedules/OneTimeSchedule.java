/*
 * Describes a job that runs once at a fixed instant. calcNext returns that instant while it is
 * still ahead and inside the bounds, and after it has passed, only when recovering with runSkipped
 * set.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class OneTimeSchedule extends BaseSchedule {

  public static final String START_AT_ARG = "startAt";

  private final Instant startAt;

  private OneTimeSchedule(
    @Nullable Instant beginMoment,
    @Nullable Instant endMoment,
    @Nullable LocalTime endTime,
    boolean runSkipped,
    Instant startAt,
    ZoneId zoneId) {
    super(beginMoment, endMoment, endTime, runSkipped, zoneId);
    // Guava's check throws IllegalArgumentException with START_AT_ARG as its message.
    Preconditions.checkArgument(startAt != null, START_AT_ARG);
    this.startAt = startAt;
  }

  public OneTimeSchedule(Instant startAt, ZoneId zoneId) {
    this(null, null, null, false, startAt, zoneId);
  }

  @Override
  public Instant calcNext(Instant now, @Nullable Instant last, boolean isRecovering) {
    // Any previous run means the single run has already been used.
    if (last != null) {
      return null;
    } else if (!isInsideBounds(startAt)) {
      return null;
    } else if (now.isBefore(startAt) || now.equals(startAt)) {
      return startAt;
    } else {
      // Missed run: when recovering with runSkipped set, it runs at now; otherwise no run is
      // returned.
      return isRecovering && isRunSkipped() ? now : null;
    }
  }

  public Instant getStartAt() {
    return startAt;
  }

  @Override
  protected BaseSchedule makeCopy() {
    // The copy keeps the base-class bounds and the runSkipped flag along with startAt.
    return new OneTimeSchedule(getBeginTime(), getEndMoment(), getEndTime(), isRunSkipped(),
      startAt, zoneId);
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
    OneTimeSchedule that = (OneTimeSchedule) o;
    return startAt.equals(that.startAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), startAt);
  }

  @Override
  public String toString() {
    return "OneTimeSchedule{"
      + "startAt="
      + startAt
      + ", "
      + super.toString()
      + "}";
  }
}
