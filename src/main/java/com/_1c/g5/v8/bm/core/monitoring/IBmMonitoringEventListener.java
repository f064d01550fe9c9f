package com._1c.g5.v8.bm.core.monitoring;

/**
 * Interface of listener that may handle monitoring events.
 */
public interface IBmMonitoringEventListener {

    /**
     * Called when an event has occurred.
     *
     * @param event event that occurred
     */
    void handleMonitoringEvent(IBmMonitoringEvent event);

}
