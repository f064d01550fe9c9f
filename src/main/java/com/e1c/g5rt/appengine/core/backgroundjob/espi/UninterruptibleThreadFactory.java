/*
 * Creates UninterruptibleThread instances named with the prefix and a counter starting at 1, e.g.
 * prefix "job-" yields "job-1", "job-2", so pool tasks can call runUninterruptedly.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nonnull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class UninterruptibleThreadFactory implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger counter = new AtomicInteger();

    public UninterruptibleThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(@Nonnull Runnable runnable) {
        return new UninterruptibleThread(runnable, prefix + counter.incrementAndGet());
    }
}
