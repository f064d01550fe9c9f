package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Comparator;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Common bounds of a schedule: begin and end moments, both inclusive, plus the runSkipped flag.
 * Setters never change the receiver; they return a modified copy from makeCopy.
 */
public abstract class BaseSchedule {

    @Nullable
    public static Instant calcEarliestStart(Instant now,
                                            @Nullable Instant lastStarted, Set<BaseSchedule> schedules, boolean isRecovering
    ) {
        // Null when the set is empty or when no schedule yields a moment at or after now;
        // otherwise the smallest such moment.
        if (schedules.isEmpty()) return null;

        Instant earliest = null;
        for (BaseSchedule schedule : schedules) {
            Instant next = schedule.calcNext(now, lastStarted, isRecovering);
            if (next == null || next.isBefore(now)) continue;
            if (earliest == null) earliest = next;
            else {
                earliest = earliest.isBefore(next) ? earliest : next;
            }
        }
        return earliest;
    }

    protected final ZoneId zoneId;

    @Nullable
    protected LocalTime endTime;

    @Nullable
    private Instant endMoment;

    @Nullable
    private Instant beginMoment;

    private boolean runSkipped;

    protected BaseSchedule(
            @Nullable Instant beginMoment, @Nullable Instant endMoment,
            @Nullable LocalTime endTime,
            boolean runSkipped,
            ZoneId zoneId
    ) {
        // beginMoment must not be after endMoment; equal moments are allowed.
        if (endMoment != null && beginMoment != null && beginMoment.isAfter(endMoment)) {
            throw new ScheduleWrongArgumentException(IMessageList.Messages.end_moment_should_be_after_begin_time());
        }
        this.endTime = endTime;
        this.endMoment = endMoment;
        this.beginMoment = beginMoment;
        this.runSkipped = runSkipped;
        this.zoneId = zoneId;
    }

    protected abstract BaseSchedule makeCopy();

    /**
     * Время, до момента наступления которого ещё нужно выполнить остальные части расписания.
     * null - значит можно выполнять все оставшиеся повторения без ограничения по времени.
     */
    @Nullable
    public final LocalTime getEndTime() {
        return endTime;
    }

    /**
     * Устанавливает или сбрасывает, когда повторения уже не нужно выполнять.
     *
     * @param param Время, до наступления которого ещё нужно выполнить остальные части расписания.
     *              null - значит можно выполнять все оставшиеся повторения без ограничения по времени.
     */
    public final BaseSchedule setEndTime(@Nullable LocalTime param) {
        BaseSchedule copy = makeCopy();
        copy.endTime = param;
        return copy;
    }

    /**
     * Момент, после которого нужно завершить повторения.
     * null - любой момент, в том числе все бесконечные повторения.
     */
    @Nullable
    public final Instant getEndMoment() {
        return endMoment;
    }

    /**
     * Устанавливает или сбрасывает, до какого момента требуется выполнять расписание.
     *
     * @param param Когда расписание уже не следует выполнять.
     *              null - расписание можно выполнять бесконечно.
     */
    public final BaseSchedule setEndMoment(@Nullable Instant param) {
        // Same ordering rule as in the constructor. It is checked before copying, so a rejected
        // call leaves nothing changed.
        if (param != null && beginMoment != null && beginMoment.isAfter(param)) {
            throw new ScheduleWrongArgumentException(IMessageList.Messages.end_moment_should_be_after_begin_time());
        }
        BaseSchedule copy = makeCopy();
        copy.endMoment = param;
        return copy;
    }

    /**
     * Если это значение не null, указывает, что расписание должно начать выполняться не ранее момента времени.
     * Если значение равно null, расписание можно выполнить в любой момент времени.
     */
    @Nullable
    public final Instant getBeginTime() {
        return beginMoment;
    }

    /**
     * Задает или сбрасывает условие начала выполнения расписания.
     */
    public final BaseSchedule setBeginMoment(Instant param) {
        // A null param passes the check and clears the begin moment in the copy.
        if (endMoment != null && param != null && param.isAfter(endMoment)) {
            throw new ScheduleWrongArgumentException(IMessageList.Messages.end_moment_should_be_after_begin_time());
        }
        BaseSchedule copy = makeCopy();
        copy.beginMoment = param;
        return copy;
    }

    public final boolean isRunSkipped() {
        return runSkipped;
    }

    public final BaseSchedule setRunSkipped(boolean param) {
        BaseSchedule copy = makeCopy();
        copy.runSkipped = param;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseSchedule that = (BaseSchedule) o;
        return runSkipped == that.runSkipped
                && Objects.equals(zoneId, that.zoneId)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(endMoment, that.endMoment)
                && Objects.equals(beginMoment, that.beginMoment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(endTime, endMoment, beginMoment, runSkipped, zoneId);
    }

    /**
     * By default the first run is the lower bound itself; subclasses align it to their own
     * calendar.
     */
    protected Instant calcFirst(Instant now) {
        return now;
    }

    /**
     * Overrides must return a moment after their argument, or the stepping loop in calcNext may
     * not finish.
     */
    protected Instant calcNextStartingAt(Instant startingAt) {
        return startingAt;
    }

    /**
     * Рассчитывает следующий запуск с учетом базовых параметров из BaseSchedule.
     * Не рассматривает тип расписания.
     *
     * @param now             текущая дата
     * @param lastStart       последняя дата запуска
     * @param isRecovering    флаг, что расписание выполняется в рамках восстановления приложения или ошибке
     * @return следущий запуск или null - если дальше запуск более не нужен.
     */
    @Nullable
    public Instant calcNext(Instant now, @Nullable Instant lastStart, boolean isRecovering) {
        // Past endMoment nothing is scheduled, whatever lastStart is.
        if (!isStill(now)) return null;

        Instant beginTime = getBeginTime();
        Instant next;
        if (lastStart != null) {
            // Catching up after recovery: run at once if the begin moment has been reached,
            // otherwise at it. isAlready is true when beginTime is null, so next is never null
            // here.
            if (isRecovering && isRunSkipped()) {
                next = isAlready(now) ? now : beginTime;
            } else {
                Instant lBound = now;
                // The lower bound is the later of now and beginTime. With a begin moment, stepping
                // starts from that bound; without one, it starts from lastStart.
                if (beginTime != null) {
                    lBound = now.isBefore(beginTime) ? beginTime : now;
                    next = now.isBefore(beginTime) ? beginTime : now;
                } else {
                    next = lastStart;
                }
                // Steps until the result is not before the lower bound, so runs missed between
                // lastStart and now are skipped, not replayed.
                do {
                    next = calcNextStartingAt(next);
                } while (lBound.isAfter(next));
            }
        } else {
            // No earlier run: the first one is computed from the later of now and beginTime.
            Instant lBound = now;
            if (beginTime != null) {
                lBound = now.isBefore(beginTime) ? beginTime : now;
            }
            next = calcFirst(lBound);
        }
        // A computed moment past endMoment gives null.
        return isInsideBounds(next) ? next : null;
    }

    public ZoneId getZoneId() {
        return zoneId;
    }

    protected final boolean isInsideBounds(Instant value) {
        return isAlready(value) && isStill(value);
    }

    /**
     * endMoment itself still counts as inside.
     */
    protected final boolean isStill(Instant value) {
        return endMoment == null || !value.isAfter(endMoment);
    }

    /**
     * beginMoment itself already counts as reached.
     */
    protected final boolean isAlready(Instant value) {
        return beginMoment == null || !value.isBefore(beginMoment);
    }

    /**
     * Throws ClassCastException if this schedule is not of asClass.
     */
    public <T extends BaseSchedule> T as(Class<T> asClass) {
        return asClass.cast(this);
    }

    /**
     * Sorted so the text does not depend on set iteration order.
     */
    protected <T> String toString(Set<T> collection, Comparator<T> comparator) {
        return "[" +
                collection.stream()
                        .sorted(comparator)
                        .map(Object::toString)
                        .collect(Collectors.joining(","))
                + "]";
    }

    @Override
    public String toString() {

        StringBuilder s = new StringBuilder();

        s.append("runSkipped=").append(runSkipped);
        if (endTime != null) s.append(", endTime=").append(endTime);
        if (endMoment != null) s.append(", endMoment=").append(endMoment);
        if (beginMoment != null) s.append(", beginMoment=").append(beginMoment);

        return s.toString();
    }
}
