package com._1c.g5.v8.bm.core.monitoring;

/**
 * Information about an event related to BM. Each event bears some additional info, see BmMonitoringEventType for
 * the list of event types.
 */
public interface IBmMonitoringEvent {

    /**
     * Gets the time of event occurrence.
     *
     * @return time of event occurrence
     */
    long getTime();

    /**
     * Gets the type of this event.
     *
     * @return type of this event
     */
    BmMonitoringEventType getType();

    /**
     * Gets event-specific information object.
     *
     * @return object that contains info about an event, depending on the event type
     */
    Object getInfo();

}
