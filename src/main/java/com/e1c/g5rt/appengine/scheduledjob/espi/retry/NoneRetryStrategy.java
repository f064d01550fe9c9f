/*
 * Legacy strategy that allows no retries: a limit of zero makes canRetry false for any
 * non-negative retry, and asking for a delay throws.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.retry;

public final class NoneRetryStrategy extends RetryStrategy {

    public static final NoneRetryStrategy INSTANCE = new NoneRetryStrategy();

    public NoneRetryStrategy() {
        super(0);
    }

    @Override
    public int getRetryDelay(int retry) {
        throw new IllegalStateException();
    }
}
