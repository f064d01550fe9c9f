/*
 * Schedule that fires at a fixed local time of day every daysRepeatPeriod days in the given zone.
 * BaseSchedule.calcNext calls calcFirst for the first start and calcNextStartingAt afterwards,
 * then drops results outside the begin and end moments. makeCopy lets the inherited setters return
 * modified copies.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class DailySchedule extends BaseSchedule {

    private final LocalTime startAt;
    private final int daysRepeatPeriod;

    private DailySchedule(
            @Nullable Instant beginMoment, @Nullable Instant endMoment,
            @Nullable LocalTime endTime, boolean runSkipped,
            LocalTime startAt, int daysRepeatPeriod,
            ZoneId zoneId
    ) {
        super(beginMoment, endMoment, endTime, runSkipped, zoneId);

        // A period below one day is rejected with ScheduleWrongArgumentException; startAt is
        // checked after the base constructor has validated the bounds.
        ScheduleWrongArgumentException.checkArgument(daysRepeatPeriod > 0,
                IMessageList.Messages.daily_days_repeat_period_arg());
        if (startAt == null) {
            throw new IllegalArgumentException("startAt should not be null");
        }
        this.startAt = startAt;
        this.daysRepeatPeriod = daysRepeatPeriod;
    }

    /**
     * @param startAt          время суток когда желательно начинать расписание
     * @param daysRepeatPeriod каждые daysRepeatPeriod дней в startAt
     */
    public DailySchedule(LocalTime startAt, int daysRepeatPeriod, ZoneId zoneId) {
        // Leaves the begin moment, end moment and endTime unset and runSkipped false; the
        // BaseSchedule setters produce copies with these changed.
        this(null, null, null, false, startAt, daysRepeatPeriod, zoneId);
    }

    public LocalTime getStartAt() {
        return startAt;
    }

    public int getDaysRepeatPeriod() {
        return daysRepeatPeriod;
    }

    @Override
    protected BaseSchedule makeCopy() {
        return new DailySchedule(
                getBeginTime(), getEndMoment(), getEndTime(), isRunSkipped(),
                startAt, daysRepeatPeriod,
                zoneId
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DailySchedule that = (DailySchedule) o;
        return daysRepeatPeriod == that.daysRepeatPeriod
                && startAt.equals(that.startAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), startAt, daysRepeatPeriod);
    }

    @Override
    protected Instant calcFirst(Instant now) {

        // The wall-clock time in the zone decides whether today's startAt is still ahead. With
        // startAt 09:00, now at 08:30 gives today at 09:00, while now at 09:00 or later gives
        // tomorrow at 09:00, whatever daysRepeatPeriod is.
        LocalTime timeNow = now.atZone(zoneId).toLocalTime();
        return calc(now, timeNow.isBefore(startAt) ? 0 : 1);
    }

    @Override
    protected Instant calcNextStartingAt(Instant startingAt) {

        Instant next = startingAt;
        // Loops until next is strictly after startingAt. On the first pass, a moment earlier than
        // startAt that day moves to startAt on the same day; otherwise the schedule jumps
        // daysRepeatPeriod days. Example with startAt 09:00 and a period of 2: day 1 08:00 gives
        // day 1 09:00, and day 1 09:00 gives day 3 09:00.
        while (
                !next.atZone(zoneId).isAfter(startingAt.atZone(zoneId))
                        || next.equals(startingAt)
                ) {
            if (next.equals(startingAt)
                    && next.atZone(zoneId).toLocalTime().isBefore(startAt)) {
                next = calc(next, 0);
            } else {
                next = calc(next, daysRepeatPeriod);
            }
        }
        return next;
    }

    private Instant calc(Instant moment, int shift) {
        // Takes the date in the zone, shifts it by the given number of days and sets startAt;
        // atZone settles clock gaps and overlaps by the ZonedDateTime rules.
        return moment.atZone(zoneId)
                .toLocalDate().plusDays(shift).atTime(startAt).atZone(zoneId)
                .toInstant();
    }

    @Override
    public String toString() {
        return "DailySchedule {" +
                "startAt=" + startAt +
                ", daysRepeatPeriod=" + daysRepeatPeriod +
                ", " + super.toString() +
                '}';
    }
}
