/*
 * Computes the next retry moment with a delay that grows linearly: initialInterval plus increment
 * times the retry count, raised to at least one second, added to now. It returns null for a
 * negative count or past a positive retry limit.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.repeats;

import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public final class RepeatLinInterval extends JobRepeatStrategy {

    private static final long MIN_TIMEOUT = Duration.of(1, ChronoUnit.SECONDS).toMillis();

    private final int maxRepeatCount;

    private final Duration initialInterval;

    private final Duration increment;

    /**
     * Инициализация стратегии повторений следущим образом
     * T_n = T_0 + delta*n где где delta -nекоторая фиксированная положительная
     * величина, T0 - начальный интервал времени, n - "номер" повторения, равный
     * постепенно увеличивающемуся целому числу 0, 1, 2, 3 …
     *
     * @param maxRepeatCount максимальное количество повторений
     * @param initialInterval начальный интервал времени
     * @param increment величина увеличения интервала с каждым повторением
     */
    public RepeatLinInterval(int maxRepeatCount, Duration initialInterval, Duration increment) {
        this.maxRepeatCount = maxRepeatCount;
        this.initialInterval = initialInterval;
        this.increment = increment;
    }

    public RepeatLinInterval(int retries, Duration initialInterval) {
        // A zero increment gives every retry the same initialInterval delay, which is how
        // fixed-interval legacy strategies are converted.
        this(retries, initialInterval, Duration.ZERO);
    }

    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    public Duration getInitialInterval() {
        return initialInterval;
    }

    public Duration getIncrement() {
        return increment;
    }

    @Override
    public Instant calcNext(Instant now, int retry) {
        // A maxRepeatCount of zero or less means unlimited retries; a retry equal to the limit
        // still gets a moment.
        if (maxRepeatCount > 0 && retry > maxRepeatCount || retry < 0) {
            return null;
        }
        // Example: an initial interval of 10 s, an increment of 5 s and retry 2 give 20 s.
        Duration plus = increment.multipliedBy(retry).plus(initialInterval);
        // A total under one second, such as a zero initial interval with no increment, becomes
        // exactly one second.
        if (plus.toMillis() < MIN_TIMEOUT) plus = Duration.ofMillis(MIN_TIMEOUT);
        return (Instant) plus.addTo(now);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepeatLinInterval that = (RepeatLinInterval) o;
        return maxRepeatCount == that.maxRepeatCount
                && initialInterval.equals(that.initialInterval)
                && increment.equals(that.increment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxRepeatCount, initialInterval, increment);
    }

    @Override
    public String toString() {
        return "RepeatLinInterval{" +
                "maxRepeatCount=" + maxRepeatCount +
                ", initialInterval=" + initialInterval +
                ", increment=" + increment +
                '}';
    }
}
