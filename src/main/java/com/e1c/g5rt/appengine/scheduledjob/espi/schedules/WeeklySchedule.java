/*
 * Computes run instants for a job that fires at a fixed local time on chosen weekdays every
 * weekPeriod weeks, optionally limited to given days of the month. The search first scans the rest
 * of the current Monday-to-Sunday week with scanWeek. It then jumps whole weeks from that week's
 * Monday by the step size until a matching day appears. calcFirst and later calls differ only in
 * that step size and in whether a start exactly at startAt may run the same day.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class WeeklySchedule extends BaseSchedule {

  public static final String START_AT_ARG = "startAt";

  private final LocalTime startAt;
  private final Set<DayOfWeek> weekDays;
  private final int weekPeriod;
  /**
   * Days 1..31; an empty set means no day-of-month restriction.
   */
  private final Set<Integer> daysInMonth;

  private WeeklySchedule(
    @Nullable Instant beginMoment,
    @Nullable Instant endMoment,
    @Nullable LocalTime endTime,
    boolean runSkipped,
    LocalTime startAt,
    Set<DayOfWeek> weekDays,
    int weekPeriod,
    Set<Integer> daysInMonth,
    ZoneId zoneId) {
    super(beginMoment, endMoment, endTime, runSkipped, zoneId);
    ScheduleWrongArgumentException.checkArgument(startAt != null, START_AT_ARG);
    ScheduleWrongArgumentException.checkArgument(weekDays != null && !weekDays.isEmpty(),
      IMessageList.Messages.weekly_week_days_arg());
    ScheduleWrongArgumentException.checkArgument(weekPeriod > 0,
      IMessageList.Messages.weekly_week_period_arg());
    // Only positive days from 1 to 31 are allowed here.
    ScheduleWrongArgumentException.checkArgument(daysInMonth != null && daysInMonth
      .stream()
      .noneMatch(d -> d <= 0 || d > 31), IMessageList.Messages.weekly_days_in_month_arg());

    this.startAt = startAt;
    this.weekDays = Collections.unmodifiableSet(new HashSet<>(weekDays));
    this.weekPeriod = weekPeriod;
    this.daysInMonth = Collections.unmodifiableSet(new HashSet<>(daysInMonth));
  }

  public WeeklySchedule(
    LocalTime startAt,
    Set<DayOfWeek> weekDays,
    int weekPeriod,
    Set<Integer> daysInMonth,
    ZoneId zoneId) {
    this(null, null, null, false, startAt, weekDays, weekPeriod, daysInMonth, zoneId);
  }

  public LocalTime getStartAt() {
    return startAt;
  }

  public Set<DayOfWeek> getWeekDays() {
    return weekDays;
  }

  public int getWeekPeriod() {
    return weekPeriod;
  }

  public Set<Integer> getDaysInMonth() {
    return daysInMonth;
  }

  /**
   * Returns a new schedule with the other settings kept; out-of-range days are filtered out here
   * instead of failing the constructor check, so {0, 5, 40} becomes {5}.
   */
  public WeeklySchedule setDaysInMonth(Set<Integer> days) {
    return new WeeklySchedule(getBeginTime(),
      getEndMoment(),
      getEndTime(),
      isRunSkipped(), startAt,
      weekDays,
      weekPeriod,
      days
        .stream()
        .filter(d -> d > 0 && d <= 31)
        .collect(Collectors.toSet()),
      zoneId);
  }

  @Override
  protected BaseSchedule makeCopy() {
    // Rebuilds through the constructor, so the copy is checked again and keeps the base-class
    // bounds and the runSkipped flag.
    return new WeeklySchedule(getBeginTime(),
      getEndMoment(),
      getEndTime(),
      isRunSkipped(), startAt,
      weekDays,
      weekPeriod,
      daysInMonth,
      zoneId);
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
    WeeklySchedule that = (WeeklySchedule) o;
    return weekPeriod == that.weekPeriod
      && startAt.equals(that.startAt)
      && weekDays.equals(that.weekDays)
      && daysInMonth.equals(that.daysInMonth);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), startAt, weekDays, weekPeriod, daysInMonth);
  }

  @Override
  protected Instant calcFirst(Instant now) {
    // The first run steps one week at a time and accepts today when the local time equals startAt
    // exactly.
    return calcNextStartingAt(now, 1, true);
  }

  @Override
  protected Instant calcNextStartingAt(Instant startingAt) {
    // Later runs jump weekPeriod weeks and never return the slot at startingAt itself.
    return calcNextStartingAt(startingAt, weekPeriod, false);
  }

  private Instant calcNextStartingAt(Instant startingAt, int weekShift, boolean canStartImmediately
  ) {
    final LocalTime timeFrom = startingAt.atZone(zoneId).toLocalTime();
    final LocalDate dateFrom = startingAt.atZone(zoneId).toLocalDate();
    // A shift of 0 keeps today in the scan; otherwise scanning starts tomorrow.
    final int shift =
      timeFrom.isBefore(startAt) || canStartImmediately && timeFrom.equals(startAt) ? 0 : 1;
    // On a Sunday at or after startAt, nothing of the week remains, so the scan is skipped;
    // otherwise plusDays(1) would scan the next Monday's week as if it were the current one.
    final Instant acceptableAtStartWeek =
      shift == 1 && dateFrom.getDayOfWeek() == DayOfWeek.SUNDAY ? null
        : scanWeek(dateFrom.plusDays(shift));
    if (acceptableAtStartWeek != null) {
      return acceptableAtStartWeek;
    } else {
      // Monday of the starting week; the loop adds weekShift weeks before each scan, so with
      // weekPeriod 2 and a Wednesday start whose remaining days do not match, the next scan is the
      // week whose Monday is 14 days after this week's Monday.
      LocalDate monday = dateFrom.minusDays(dateFrom.getDayOfWeek().getValue() - 1L);
      for (; ; ) {
        monday = monday.plusWeeks(weekShift);
        final Instant acceptable = scanWeek(monday);
        if (acceptable != null) {
          return acceptable;
        }
      }
    }
  }

  private Instant scanWeek(final LocalDate firstDay) {
    // day is the ISO number, Monday 1 to Sunday 7, so the loop checks firstDay through Sunday,
    // which is four days when firstDay is a Thursday.
    int day = firstDay.getDayOfWeek().getValue();
    int i = 0;
    while (day <= 7) {
      final LocalDate date = firstDay.plusDays(i);
      if (isAcceptableDay(date)) {
        return date.atTime(startAt).atZone(zoneId).toInstant();
      }
      ++day;
      ++i;
    }
    return null;
  }

  private boolean isAcceptableDay(LocalDate date) {
    // A day matches by weekday and, when daysInMonth is non-empty, also by day of month.
    return weekDays.contains(date.getDayOfWeek())
      && (daysInMonth.isEmpty() || daysInMonth.contains(date.getDayOfMonth()));
  }

  @Override
  public String toString() {
    return "WeeklySchedule{"
      + "startAt="
      + startAt
      + ", weekDays="
      + toString(weekDays, Comparator.comparing(Enum::ordinal, Comparator.naturalOrder()))
      + ", daysInMonth="
      + toString(daysInMonth, Comparator.naturalOrder())
      + ", weekPeriod="
      + weekPeriod
      + ", "
      + super.toString()
      + "}";
  }
}
