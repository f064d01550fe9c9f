/*
 * Policy that saves every result without clearing earlier ones and sets each result's expiry a
 * fixed number of days after the given instant. Unlike the other policies it carries state and is
 * built per day count, so equality and hash code compare only that count.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.storage;

import com.e1c.g5rt.appengine.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Хранить результаты за указанное количество дней.
 */
public final class StorageDays extends JobResultsStorageStrategy {
    private final int days;

    public StorageDays(int days) {
        // Zero or negative counts are rejected with ScheduleWrongArgumentException carrying the
        // keepdays message, so days is always at least 1.
        ScheduleWrongArgumentException.checkArgument(days > 0, IMessageList.Messages.keepdays_days_arg());
        this.days = days;
    }

    public int getDays() {
        return days;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageDays storageDays = (StorageDays)o;
        return days == storageDays.days;
    }

    @Override
    public int hashCode() {
        return Objects.hash(days);
    }

    @Override
    public boolean shouldSave() {
        return true;
    }

    @Override
    public boolean shouldCleanBeforeSave() {
        return false;
    }

    @Override
    public Instant calcTimeToLiveFromNow(Instant currentInstant) {
        // Instant treats a day as exactly 86400 seconds, so for days = 3 the result is the given
        // instant plus 259200 seconds.
        return currentInstant.plus(days, ChronoUnit.DAYS);
    }

    @Override
    public String toString() {
        return "StorageDays{days=" + days + '}';
    }
}
