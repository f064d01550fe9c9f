/*
 * Computes the next run instant for a schedule that fires at a fixed local time on matching days
 * of chosen months. It has two modes, fixed at construction. Day mode picks days of the month:
 * positive numbers count from the 1st and negative ones from the end, with -1 as the last day.
 * Week mode picks weekdays inside seven-day blocks counted from the 1st, plus a block for the last
 * seven days. The constructor checks the sets and fills boolean lookup masks, then calc walks
 * forward month by month, using prepareIteration for each month's range and the masks or
 * isAcceptableDay to find the first match.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;

public final class MonthlySchedule extends BaseSchedule {

  public static final String START_AT_ARG = "startAt";
  /**
   * Highest positive day entry and the length of positiveDays, indexed by day minus one.
   */
  public static final int MAX_POSITIVE_DAY = 31;
  /**
   * Negative entries go down to -28, a day that every month, including a 28-day February,
   * contains.
   */
  public static final int MAX_NEGATIVE_DAY = 28;

  /**
   * Per-month maxima used only for validation; February is given 29, so day 29 is accepted for it,
   * and in non-leap years calc finds no match that month and moves on.
   */
  static final Map<Month, Integer> MAX_DAYS_OF_MONTH = new EnumMap<>(Month.class);
  static {
    MAX_DAYS_OF_MONTH.put(Month.JANUARY, 31);
    MAX_DAYS_OF_MONTH.put(Month.FEBRUARY, 29);
    MAX_DAYS_OF_MONTH.put(Month.MARCH, 31);
    MAX_DAYS_OF_MONTH.put(Month.APRIL, 30);
    MAX_DAYS_OF_MONTH.put(Month.MAY, 31);
    MAX_DAYS_OF_MONTH.put(Month.JUNE, 30);
    MAX_DAYS_OF_MONTH.put(Month.JULY, 31);
    MAX_DAYS_OF_MONTH.put(Month.AUGUST, 31);
    MAX_DAYS_OF_MONTH.put(Month.SEPTEMBER, 30);
    MAX_DAYS_OF_MONTH.put(Month.OCTOBER, 31);
    MAX_DAYS_OF_MONTH.put(Month.NOVEMBER, 30);
    MAX_DAYS_OF_MONTH.put(Month.DECEMBER, 31);
  }

  private final LocalTime startAt;
  private final Set<Month> months;
  /**
   * Both sets get every chosen month once any day of that sign exists, and both stay empty in week
   * mode.
   */
  private final Set<Month> positiveMonths;
  private final Set<Month> negativeMonths;
  private final Set<WeekOfMonth> monthWeeks;
  private final Set<DayOfWeek> weekDays;
  private final Set<Integer> daysInMonth;
  /**
   * True from the day-of-month constructor, false from the weekday constructor; selects the branch
   * taken in calc.
   */
  private final boolean isDayMode;
  /**
   * positiveDays[d - 1] is set for each wanted day d from 1 to 31.
   */
  private final boolean[] positiveDays = new boolean[MAX_POSITIVE_DAY];
  /**
   * negativeDays[d + 28] is set for each wanted negative day d, so -1 maps to index 27 and -28 to
   * index 0.
   */
  private final boolean[] negativeDays = new boolean[MAX_NEGATIVE_DAY];
  /**
   * Indexed by DayOfWeek ordinal, with Monday at 0; filled only in week mode.
   */
  private final boolean[] weekDaysMask = new boolean[7];

  /**
   * Week-mode constructor: daysInMonth is passed empty, and monthWeeks and weekDays must both be
   * non-empty.
   */
  public MonthlySchedule(
    LocalTime startAt,
    Set<Month> months,
    Set<WeekOfMonth> monthWeeks,
    Set<DayOfWeek> weekDays,
    ZoneId zoneId) {
    this(null, null, null, false, startAt, months, Collections.emptySet(), monthWeeks, weekDays,
      false, zoneId);
  }

  /**
   * Day-mode constructor: weeks and weekdays are passed empty, which the shared constructor
   * requires in this mode.
   */
  public MonthlySchedule(
    LocalTime startAt,
    Set<Month> months,
    Set<Integer> daysInMonth,
    ZoneId zoneId) {
    this(null, null, null, false, startAt, months, daysInMonth, Collections.emptySet(),
      Collections.emptySet(), true, zoneId);
  }

  private MonthlySchedule(
    @Nullable Instant beginMoment,
    @Nullable Instant endMoment,
    @Nullable LocalTime endTime,
    boolean runSkipped,
    LocalTime startAt,
    Set<Month> months,
    Set<Integer> daysInMonth,
    Set<WeekOfMonth> monthWeeks,
    Set<DayOfWeek> weekDays,
    boolean isDayMode,
    ZoneId zoneId
  ) {
    super(beginMoment, endMoment, endTime, runSkipped, zoneId);
    Arrays.fill(positiveDays, false);
    Arrays.fill(negativeDays, false);
    Arrays.fill(weekDaysMask, false);

    ScheduleWrongArgumentException.checkArgument(startAt != null, START_AT_ARG);
    ScheduleWrongArgumentException.checkArgument(months != null && !months.isEmpty(),
      IMessageList.Messages.monthly_months_arg());
    // Every day entry must be non-zero and within -28..31, so 0, -29 and 32 are all rejected.
    ScheduleWrongArgumentException.checkArgument(
      daysInMonth != null
        && daysInMonth
        .stream()
        .noneMatch(d -> d == 0 || d < -MAX_NEGATIVE_DAY || d > MAX_POSITIVE_DAY),
      IMessageList.Messages.monthly_days_in_month_arg(MAX_NEGATIVE_DAY, MAX_POSITIVE_DAY));
    ScheduleWrongArgumentException.checkArgument(monthWeeks != null,
      IMessageList.Messages.monthly_month_weeks_arg());
    ScheduleWrongArgumentException.checkArgument(weekDays != null,
      IMessageList.Messages.monthly_week_days_arg());

    this.isDayMode = isDayMode;
    this.startAt = startAt;
    // Sets are copied and wrapped read-only, and the getters return these wrappers.
    this.months = Collections.unmodifiableSet(new HashSet<>(months));
    this.positiveMonths = new HashSet<>();
    this.negativeMonths = new HashSet<>();
    this.monthWeeks = Collections.unmodifiableSet(new HashSet<>(monthWeeks));
    this.weekDays = Collections.unmodifiableSet(new HashSet<>(weekDays));
    this.daysInMonth = Collections.unmodifiableSet(new HashSet<>(daysInMonth));
    // Each chosen month must accept at least one day: months {FEBRUARY} with days {30, 31} fails,
    // because neither day is within 1..29 and neither is negative. An empty day set also fails
    // here.
    if (isDayMode) {
      for (final Month m : this.months) {
        if (noneCorrectDays(m, this.daysInMonth)) {
          throw new ScheduleWrongArgumentException(
            IMessageList.Messages.monthly_days_in_month_arg(MAX_NEGATIVE_DAY, MAX_POSITIVE_DAY));
        }
      }
      // Day mode forbids week selectors, and this check throws a plain IllegalArgumentException
      // rather than ScheduleWrongArgumentException.
      if (!monthWeeks.isEmpty() || !weekDays.isEmpty()) {
        throw new IllegalArgumentException("weekDays or monthWeeks");
      }
      // Days are split by sign into the two masks, so {1, -1} sets positiveDays[0] and
      // negativeDays[27] and puts every month into both month sets.
      for (final Integer i : daysInMonth) {
        if (i > 0) {
          this.positiveMonths.addAll(months);
          this.positiveDays[i - 1] = true;
        } else {
          this.negativeMonths.addAll(months);
          this.negativeDays[i + MAX_NEGATIVE_DAY] = true;
        }
      }
    } else {
      if (monthWeeks.isEmpty()) {
        throw new ScheduleWrongArgumentException(IMessageList.Messages.monthly_month_weeks_arg());
      }
      if (weekDays.isEmpty()) {
        throw new ScheduleWrongArgumentException(IMessageList.Messages.monthly_week_days_arg());
      }
      // precalculate weekdays
      for (final DayOfWeek d : weekDays) {
        this.weekDaysMask[d.ordinal()] = true;
      }
    }
  }

  /**
   * True when no entry fits the month: a positive day fits if it is at most that month's
   * MAX_DAYS_OF_MONTH value, and any negative day fits.
   */
  private static boolean noneCorrectDays(Month month, Collection<Integer> days) {
    final Integer maxDay = MAX_DAYS_OF_MONTH.get(month);
    return days.stream()
      .noneMatch(
        d -> (d <= maxDay && d >= 1) || (d < 0)
      );
  }

  public LocalTime getStartAt() {
    return startAt;
  }

  public Set<Month> getMonths() {
    return months;
  }

  public Set<WeekOfMonth> getMonthWeeks() {
    return monthWeeks;
  }

  public Set<DayOfWeek> getWeekDays() {
    return weekDays;
  }

  public Set<Integer> getDaysInMonth() {
    return daysInMonth;
  }

  /**
   * Rebuilds through the shared constructor, so all checks run again and the masks are recomputed
   * for the copy.
   */
  @Override
  protected BaseSchedule makeCopy() {
    return new MonthlySchedule(getBeginTime(),
      getEndMoment(),
      getEndTime(),
      isRunSkipped(), startAt,
      months,
      daysInMonth,
      monthWeeks,
      weekDays,
      isDayMode,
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
    // isDayMode is not compared; from the public constructors, day mode always has a non-empty
    // daysInMonth and week mode an empty one, so the compared sets already separate the modes.
    MonthlySchedule that = (MonthlySchedule) o;
    return startAt.equals(that.startAt)
      && months.equals(that.months)
      && monthWeeks.equals(that.monthWeeks)
      && weekDays.equals(that.weekDays)
      && daysInMonth.equals(that.daysInMonth);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), startAt, months, monthWeeks, weekDays, daysInMonth);
  }

  /**
   * First and later runs share one search, and prepareIteration skips a start whose local time
   * equals startAt, so the same slot is not returned twice.
   */
  @Override
  protected Instant calcFirst(Instant now) {
    return calc(now);
  }

  @Override
  protected Instant calcNextStartingAt(Instant startingAt) {
    return calc(startingAt);
  }

  /**
   * Loops month by month and exits only on a match; every pass after the first starts at the 1st
   * of the next month.
   */
  private Instant calc(Instant start) {
    CurrentMonth currentMonth = null;
    for (; ; ) {
      if (isDayMode) {
        currentMonth = prepareIteration(start, currentMonth);
        Instant positive = null;
        // positive month
        if (positiveMonths.contains(currentMonth.startDay.getMonth())) {
          // Scans from startDay to the end of the month, so day 31 is never reached in shorter
          // months and days before startDay in the first month are ignored.
          for (
            int currentDay = currentMonth.startDay.getDayOfMonth();
            currentDay <= currentMonth.lastDay.getDayOfMonth();
            ++currentDay
          ) {
            if (positiveDays[currentDay - 1]) {
              positive = currentMonth.firstDay
                .withDayOfMonth(currentDay)
                .atTime(startAt)
                .atZone(zoneId)
                .toInstant();
              break;
            }
          }
        }
        Instant negative = null;
        // negative month
        if (negativeMonths.contains(currentMonth.startDay.getMonth())) {
          // nd is startDay's offset from the month end, clamped to -28: for a 30-day month with
          // startDay 25, nd = 25 - 30 - 1 = -6, which maps to lastDay.plusDays(-5), the 25th; with
          // startDay 1, -30 is clamped to -28.
          final int nd =
            Math.max(currentMonth.startDay.getDayOfMonth()
              - currentMonth.lastDay.getDayOfMonth()
              - 1,
              -MAX_NEGATIVE_DAY);
          for (int currentDay = nd; currentDay < 0; ++currentDay) {
            if (negativeDays[currentDay + MAX_NEGATIVE_DAY]) {
              negative = currentMonth.lastDay
                .plusDays(currentDay + 1)
                .atTime(startAt)
                .atZone(zoneId)
                .toInstant();
              break;
            }
          }
        }
        // Neither sign matched in this month, so the next month is tried.
        if (negative == null && positive == null) {
          continue;
        }
        // Returns the earlier candidate; on a tie the negative one is returned, which is the same
        // instant.
        return negative == null
          ? positive
          : positive == null
          ? negative
          : positive.isBefore(negative)
          ? positive
          : negative;
      } else {
        currentMonth = prepareIteration(start, currentMonth);
        //fast check month
        if (months.contains(currentMonth.firstDay.getMonth())) {
          // simple search
          for (
            LocalDate currentDay = currentMonth.startDay;
            !currentDay.isAfter(currentMonth.lastDay);
            currentDay = currentDay.plusDays(1)
          ) {
            // Returns the first day in the month's remaining range whose weekday and week block
            // both match; otherwise the loop moves to the next month.
            if (isAcceptableDay(currentDay)) {
              return currentDay.atTime(startAt).atZone(zoneId).toInstant();
            }
          }
        }
      }
    }
  }

  /**
   * Builds the day range for one pass. The first pass starts at start's local date, moved one day
   * ahead when the local time is at or after startAt: with startAt 09:00, a start at 10:00 on the
   * 14th begins on the 15th. Later passes cover the whole following month.
   */
  private CurrentMonth prepareIteration(Instant start, @Nullable CurrentMonth previousIteration) {
    final LocalTime timeStart = start.atZone(zoneId).toLocalTime();
    final LocalDate dateStart = start.atZone(zoneId).toLocalDate();
    final CurrentMonth result = new CurrentMonth();
    if (previousIteration == null) {
      result.startDay = dateStart.plusDays(
        timeStart.isAfter(startAt) || startAt.equals(timeStart) ? 1 : 0);
      result.firstDay = result.startDay.withDayOfMonth(1);
    } else {
      result.firstDay = previousIteration.firstDay.plusMonths(1);
      result.startDay = previousIteration.firstDay.plusMonths(1);
    }
    // Last day of the month, found by going to the 1st of the next month and back one day, which
    // gives 29 February in a leap year.
    result.lastDay =
      result.firstDay
        .plusMonths(1)
        .minusDays(1);

    return result;
  }

  /**
   * Week blocks are seven-day spans from the 1st, not calendar weeks: weekNo is day / 7 rounded
   * up, so day 7 gives 1 + 1 - 1 = 1, day 8 gives 2, and days 29 to 31 give 5.
   */
  private boolean isAcceptableDay(LocalDate currentDay) {
    // lastWeekStart is the month length minus 7, so LAST covers the final seven days; in a 30-day
    // month, day 24 is in both block 4 and LAST.
    final int lastWeekStart = currentDay.withDayOfMonth(1)
      .plusMonths(1)
      .minusDays(1)
      .getDayOfMonth() - 7;
    final int weekNo = 1
      + currentDay.getDayOfMonth() / 7
      + (currentDay.getDayOfMonth() % 7 == 0 ? -1 : 0);
    return weekDaysMask[currentDay.getDayOfWeek().ordinal()]
      && (weekNo == 1 && monthWeeks.contains(WeekOfMonth.FIRST)
      || weekNo == 2 && monthWeeks.contains(WeekOfMonth.SECOND)
      || weekNo == 3 && monthWeeks.contains(WeekOfMonth.THIRD)
      || weekNo == 4 && monthWeeks.contains(WeekOfMonth.FOURTH)
      || weekNo == 5 && monthWeeks.contains(WeekOfMonth.FIFTH)
      || currentDay.getDayOfMonth() > lastWeekStart && monthWeeks.contains(WeekOfMonth.LAST));
  }

  @Override
  public String toString() {
    return "MonthlySchedule{"
      + "startAt="
      + startAt
      + ", months="
      + toString(months, Comparator.comparing(Enum::ordinal, Comparator.naturalOrder()))
      + ", monthWeeks="
      + toString(monthWeeks, Comparator.comparing(Enum::ordinal, Comparator.naturalOrder()))
      + ", weekDays="
      + toString(weekDays, Comparator.comparing(Enum::ordinal, Comparator.naturalOrder()))
      + ", daysInMonth="
      + toString(daysInMonth, Comparator.naturalOrder())
      + ", "
      + super.toString()
      + "}";
  }

  /**
   * Day range for one month pass: startDay is where scanning begins, and firstDay and lastDay
   * bound the calendar month.
   */
  private static class CurrentMonth {
    LocalDate startDay;
    LocalDate firstDay;
    LocalDate lastDay;
  }
}
