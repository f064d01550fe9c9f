/*
 * Base of the legacy retry strategies. It holds the retry limit and answers whether another retry
 * is allowed, while subclasses supply the delay for each retry.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.retry;

import java.util.Objects;

public abstract class RetryStrategy {
    /**
     * Package-private, so subclasses in this package read it directly.
     */
    final int maxRetryCount;

    protected RetryStrategy(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public boolean canRetry(int retry) {
        // Strict comparison: with a limit of 3, retries 0, 1 and 2 are allowed and retry 3 is not.
        return retry < maxRetryCount;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public abstract int getRetryDelay(int retry);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RetryStrategy that = (RetryStrategy) o;
        return maxRetryCount == that.maxRetryCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxRetryCount);
    }
}
