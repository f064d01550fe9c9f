/*
 * Serializes a UUID under the "g5-uuid" tag passed to the base class, as a single "value" string
 * field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;
import java.util.UUID;

public final class UUIDSerializer extends SchedulerBaseSerializer<UUID>{
    public static final UUIDSerializer INSTANCE = new UUIDSerializer();

    private UUIDSerializer() {
        super(UUID.class, "g5-uuid");
    }

    @Override
    void internalSerialize(UUID value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // toString gives the canonical 36-character hyphenated form, which UUIDDeserializer parses
        // back.
        generator.writeStringField("value", value.toString());
    }


}
