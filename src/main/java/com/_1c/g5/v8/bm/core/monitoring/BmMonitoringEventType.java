package com._1c.g5.v8.bm.core.monitoring;

/**
 * Types of monitoring events that can occur in BM.
 */
public enum BmMonitoringEventType {
    /**
     * A deadlock was found.
     */
    DEADLOCK,
    /**
     * Time out waiting for lock on an object of BM model.
     */
    LOCK_WAIT_TIMEOUT
}
