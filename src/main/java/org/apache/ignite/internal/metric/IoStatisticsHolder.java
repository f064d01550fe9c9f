/*
 * Single callback that reports one page read, given the page address.
 */
package org.apache.ignite.internal.metric;

/**
 * Counts page reads of a store.
 */
public interface IoStatisticsHolder {
    void trackLogicalRead(long pageAddr);
}
