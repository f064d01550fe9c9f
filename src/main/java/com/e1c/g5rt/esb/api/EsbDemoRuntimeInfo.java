/*
 * Immutable holder of demo-mode runtime limits: an expiration instant, a message limit and process
 * counters. All three are set once in the constructor and are only read back through the getters.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nonnull;

import org.threeten.bp.Instant;

public final class EsbDemoRuntimeInfo {
    private final Instant expiration;
    private final long messageLimit;
    private final ProcessCounters processCounters;

    public EsbDemoRuntimeInfo(final Instant expiration, final long messageLimit, final ProcessCounters processCounters) {
        this.expiration = expiration;
        this.messageLimit = messageLimit;
        this.processCounters = processCounters;
    }

    @Nonnull
    public Instant getExpiration() {
        return expiration;
    }

    public long getMessageLimit() {
        return messageLimit;
    }

    @Nonnull
    public ProcessCounters getProcessCounters() {
        return processCounters;
    }
}
