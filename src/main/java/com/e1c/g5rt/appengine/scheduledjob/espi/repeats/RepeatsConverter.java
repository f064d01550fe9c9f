/*
 * Maps a legacy RetryStrategy to a JobRepeatStrategy. Fixed intervals become a linear strategy
 * with a zero increment, and incremental ones become a linear strategy using the backoff as the
 * increment. Any other type, including NoneRetryStrategy, becomes RepeatNone. Legacy timeouts are
 * read as seconds.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.repeats;

import com.e1c.g5rt.appengine.scheduledjob.espi.retry.FixedIntervalRetryStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.retry.IncrementalIntervalRetryStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.retry.RetryStrategy;

import org.threeten.bp.Duration;
import org.threeten.bp.temporal.ChronoUnit;

public final class RepeatsConverter {

    private RepeatsConverter() {
    }

    /**
     * Конвертирует повыторения из "старого" формата jobs api
     * @param old стратегия повторения из jobs api
     * @return стратегия повторений espi экосистемы
     */
    public static JobRepeatStrategy fromRetry(RetryStrategy old) {
        if (old instanceof FixedIntervalRetryStrategy) {
            FixedIntervalRetryStrategy fixedIntervalRetryStrategy = (FixedIntervalRetryStrategy) old;
            // Example: a timeout of 30 becomes a 30-second delay for every retry; the retry limit
            // is passed over unchanged.
            return new RepeatLinInterval(
                    old.getMaxRetryCount(),
                    Duration.of(fixedIntervalRetryStrategy.getTimeout(), ChronoUnit.SECONDS)
            );
        }
        if (old instanceof IncrementalIntervalRetryStrategy) {
            IncrementalIntervalRetryStrategy increment = (IncrementalIntervalRetryStrategy) old;
            // Example: an initial timeout of 10 and a backoff of 5 yield 10, 15 and 20 seconds for
            // retries 0, 1 and 2, the same as the legacy getRetryDelay.
            return new RepeatLinInterval(
                    old.getMaxRetryCount(),
                    Duration.of(increment.getInitialTimeout(), ChronoUnit.SECONDS),
                    Duration.of(increment.getBackoff(), ChronoUnit.SECONDS)
            );
        }
        // A null argument also ends here, because instanceof is false for null.
        return RepeatNone.INSTANCE;
    }
}
