package com.e1c.g5rt.eventlog.model;

import com.e1c.g5rt.eventlog.clientapi.EventInfo;

/**
 * Интерфейс построителя объектов EventInfo.
 */
public interface IEventInfoBuilder {

    /**
     * Returns the EventInfo assembled from what this builder holds.
     */
    EventInfo build();

}
