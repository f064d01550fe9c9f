/*
 * Writes EventMetadata as one JSON object: the event's own map under "EVENT" and an array "P" with
 * one map per property. Each property map is built with the event id.
 */
package com.e1c.g5rt.eventlog.clientapi.json;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

final class EventMetadataSerializer extends JsonSerializer<EventMetadata> {

    public static final String PROPS_FIELD = "P";

    static final String EVENT_FIELD = "EVENT";

    @Override
    public void serialize(EventMetadata value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        gen.writeObjectField(EVENT_FIELD, value.asMap());

        gen.writeArrayFieldStart("P");
        // Properties are written in the iteration order of the map returned by getProperties, one
        // array element each.
        for (EventMetadata.Property prop : value.getProperties().values()) {
            gen.writeObject(prop.asMap(value.getId()));
        }
        gen.writeEndArray();

        gen.writeEndObject();
    }

}
