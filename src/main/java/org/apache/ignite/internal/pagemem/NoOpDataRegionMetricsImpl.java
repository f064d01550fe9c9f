package org.apache.ignite.internal.pagemem;

/**
 * Metrics of a region that counts nothing.
 */
public class NoOpDataRegionMetricsImpl implements DataRegionMetrics {
}
