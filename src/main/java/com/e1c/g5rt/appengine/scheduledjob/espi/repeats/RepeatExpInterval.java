/*
 * Computes the next retry moment with exponential backoff. The initial interval is multiplied by
 * the multiplier once for each retry already made. Each step is raised to at least one second and,
 * when intervalMax is positive, lowered to at most that cap. The result is added to now, or null
 * is returned when the retry count is negative or exceeds a positive limit.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.repeats;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public final class RepeatExpInterval extends JobRepeatStrategy {

    private static final long MIN_TIMEOUT = Duration.of(1, ChronoUnit.SECONDS).toMillis();

    private final int maxRepeatCount;

    private final Duration initialInterval;

    private final BigDecimal multiplier;

    @Nullable
    private final Duration intervalMax;

    public RepeatExpInterval(int maxRepeatCount, Duration initialInterval,
                             BigDecimal multiplier, @Nullable Duration intervalMax) {

        this.maxRepeatCount = maxRepeatCount;
        this.initialInterval = initialInterval;
        this.multiplier = multiplier;
        this.intervalMax = intervalMax;
    }

    @Override
    public Instant calcNext(Instant now, int retry) {
        // A maxRepeatCount of zero or less means no limit; with a limit of 3, retry 3 still yields
        // a moment and retry 4 yields null.
        if (maxRepeatCount > 0 && retry > maxRepeatCount || retry < 0) {
            return null;
        }
        long mills = initialInterval.toMillis();
        // Zero stands for "no cap", so a null or non-positive intervalMax disables the upper
        // clamp.
        long right = intervalMax != null ? intervalMax.toMillis() : 0;
        for (int r = 1; r <= retry; r++) {
            // Each step is truncated to whole milliseconds by longValue; example: 2000 ms with
            // multiplier 1.5 gives 3000, then 4500 for retries 1 and 2.
            mills = BigDecimal.valueOf(mills).multiply(multiplier).longValue();
            // Clamping inside the loop stops a multiplier below one from shrinking the delay under
            // one second, but retry 0 skips the loop, so the initial interval is used without
            // clamping.
            if (mills < MIN_TIMEOUT) mills = MIN_TIMEOUT;
            if (right > 0 && mills > right) {
                mills = right;
            }
        }
        return (Instant) Duration.of(mills, ChronoUnit.MILLIS).addTo(now);
    }

    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    public Duration getInitialInterval() {
        return initialInterval;
    }

    public BigDecimal getMultiplier() {
        return multiplier;
    }

    @Nullable
    public Duration getIntervalMax() {
        return intervalMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepeatExpInterval that = (RepeatExpInterval) o;
        // Multipliers are compared with compareTo, so values differing only in scale, such as 1.5
        // and 1.50, count as equal.
        return maxRepeatCount == that.maxRepeatCount
                && initialInterval.equals(that.initialInterval)
                && multiplier.compareTo(that.multiplier) == 0
                && Objects.equals(intervalMax, that.intervalMax);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxRepeatCount, initialInterval, multiplier, intervalMax);
    }

    @Override
    public String toString() {
        return "RepeatExpInterval{" +
                "maxRepeatCount=" + maxRepeatCount +
                ", initialInterval=" + initialInterval +
                ", multiplier=" + multiplier +
                ", intervalMax=" + intervalMax +
                '}';
    }
}
