/*
 * Converts an instant to and from a JSON string in ISO-8601 form in UTC, using Instant's parse and
 * toString as a matching pair. No serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.Instant;

/**
 * An instant, as an ISO-8601 string in UTC.
 */
public final class StdInstantSerializationSupport implements ISerializationSupport<Instant> {

    public static final StdInstantSerializationSupport INSTANCE = new StdInstantSerializationSupport();

    private StdInstantSerializationSupport() {
    }

    @Override
    public Instant deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Reads the ISO instant form that toString writes, with a trailing Z for UTC; text that is
        // not an instant makes parse throw.
        return Instant.parse(p.getText());
    }

    @Override
    public void serialize(Instant value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString always writes UTC and prints only as many groups of fraction digits as the
        // nanoseconds need.
        g.writeString(value.toString());
    }
}
