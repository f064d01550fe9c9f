/*
 * Holds one batch of events for import: each event is a map from property UUID to value, and the
 * page exposes the batch as a read-only list.
 */
package com.e1c.g5rt.eventlog.clientapi;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Набор событий для импорта.
 */
public final class EventImportPage {
    private final List<Map<UUID, Object>> eventProperties;

    private EventImportPage(List<Map<UUID, Object>> eventProperties) {
        // The list is wrapped in a read-only view, not copied, so later changes to the caller's
        // list still show through getEventProperties.
        this.eventProperties = Collections.unmodifiableList(eventProperties);
    }

    public static EventImportPage create(List<Map<UUID, Object>> properties) {
        return new EventImportPage(properties);
    }

    public List<Map<UUID, Object>> getEventProperties() {
        return eventProperties;
    }
}
