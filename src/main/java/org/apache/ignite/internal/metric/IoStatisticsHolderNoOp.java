/*
 * A statistics holder that drops every read; the constructor is private, so INSTANCE is the only
 * one.
 */
package org.apache.ignite.internal.metric;

/**
 * Counts nothing.
 */
public final class IoStatisticsHolderNoOp implements IoStatisticsHolder {
    public static final IoStatisticsHolderNoOp INSTANCE = new IoStatisticsHolderNoOp();

    private IoStatisticsHolderNoOp() {
    }

    @Override public void trackLogicalRead(long pageAddr) {
        // no-op
    }
}
