/*
 * Legacy retry strategy that uses the same delay for every retry; the retry limit and canRetry are
 * inherited from RetryStrategy.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.retry;

import java.util.Objects;

public final class FixedIntervalRetryStrategy extends RetryStrategy {

    private final int timeout;

    public FixedIntervalRetryStrategy(int maxRetryCount, int timeout) {
        super(maxRetryCount);
        this.timeout = timeout;
    }

    @Override
    public int getRetryDelay(int retry) {
        // The retry number is ignored, so retry 0 and retry 5 both wait timeout.
        return timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base equals has already compared the class and maxRetryCount.
        if (!super.equals(o)) return false;
        FixedIntervalRetryStrategy that = (FixedIntervalRetryStrategy) o;
        return timeout == that.timeout;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), timeout);
    }
}
