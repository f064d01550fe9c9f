/*
 * Defines the three decisions a job-result storage policy makes: whether to save a result, whether
 * to clear earlier results first, and until what instant a saved result is kept.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.storage;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Стратегия хранения результатов выполнения задания.
 */
public abstract class JobResultsStorageStrategy {
    /**
     * Midnight of year 1 moved back by the largest zone offset (18 hours, 64800 seconds), then
     * read as UTC, so it is no later than that midnight in any offset.
     */
    public static final Instant MIN_G5_INSTANT = LocalDateTime.of(1, 1, 1, 0, 0)
            .minusSeconds(ZoneOffset.MAX.getTotalSeconds())
            .toInstant(ZoneOffset.UTC);

    /**
     * The last millisecond of year 3999 moved forward by the same 18 hours, so it is no earlier
     * than that moment in any offset.
     */
    public static final Instant MAX_G5_INSTANT = LocalDateTime.of(3999, 12, 31, 23, 59, 59, 999_000_000)
            .plusSeconds(ZoneOffset.MAX.getTotalSeconds())
            .toInstant(ZoneOffset.UTC);

    public abstract boolean shouldSave();

    public abstract boolean shouldCleanBeforeSave();

    public abstract Instant calcTimeToLiveFromNow(Instant currentInstant);

}
