package com.e1c.g5rt.eventlog.clientapi.json;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * A Jackson module that registers the serializer and deserializer for {@link EventMetadata}.
 */
public final class EventLogModule extends SimpleModule {

    /**
     * Register this module with an ObjectMapper so EventMetadata is read and written through these
     * two classes.
     */
    public EventLogModule() {
        addSerializer(EventMetadata.class, new EventMetadataSerializer());
        addDeserializer(EventMetadata.class, new EventMetadataDeserializer());
    }
}
