/*
 * Legacy retry strategy whose delay starts at initialTimeout and grows by backoff with each retry;
 * the limit and canRetry are inherited.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.retry;

import java.util.Objects;

public final class IncrementalIntervalRetryStrategy extends RetryStrategy {

    private final int initialTimeout;

    private final int backoff;

    public IncrementalIntervalRetryStrategy(
            int maxRetryCount, int initialTimeout, int backoff) {
        super(maxRetryCount);

        this.initialTimeout = initialTimeout;
        this.backoff = backoff;
    }

    @Override
    public int getRetryDelay(int retry) {
        // Example: initialTimeout 10, backoff 5 and retry 2 give 20; the arithmetic is int, so
        // very large products wrap around.
        return initialTimeout + (retry * backoff);
    }

    @Override
    public int getMaxRetryCount() {
        // Returns the same field as the inherited getter.
        return maxRetryCount;
    }

    public int getInitialTimeout() {
        return initialTimeout;
    }

    public int getBackoff() {
        return backoff;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        IncrementalIntervalRetryStrategy that = (IncrementalIntervalRetryStrategy) o;
        return initialTimeout == that.initialTimeout
                && backoff == that.backoff;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), initialTimeout, backoff);
    }
}
