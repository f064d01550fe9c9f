package org.apache.ignite.internal.pagemem;

/**
 * Counters of a data region; the page store keeps none of its own, so no counter is defined yet.
 */
public interface DataRegionMetrics {
}
