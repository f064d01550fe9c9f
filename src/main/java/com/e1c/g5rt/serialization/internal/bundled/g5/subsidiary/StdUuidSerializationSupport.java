/*
 * Reads and writes a UUID as its standard string form, using UUID.fromString and toString as a
 * matching pair. No serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.util.UUID;

/**
 * A UUID, as its string form.
 */
public final class StdUuidSerializationSupport implements ISerializationSupport<UUID> {

    public static final StdUuidSerializationSupport INSTANCE = new StdUuidSerializationSupport();

    private StdUuidSerializationSupport() {
    }

    @Override
    public UUID deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // fromString expects five dash-separated hex groups; malformed text throws an
        // IllegalArgumentException.
        return UUID.fromString(p.getText());
    }

    @Override
    public void serialize(UUID value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString always writes the canonical lowercase 8-4-4-4-12 form.
        g.writeString(value.toString());
    }
}
