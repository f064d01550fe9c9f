/*
 * Converts a time of day to and from a JSON string in ISO-8601 form, using LocalTime's parse and
 * toString as a matching pair. No serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.LocalTime;

/**
 * A time of day, as an ISO-8601 string.
 */
public final class StdTimeSerializationSupport implements ISerializationSupport<LocalTime> {

    public static final StdTimeSerializationSupport INSTANCE = new StdTimeSerializationSupport();

    private StdTimeSerializationSupport() {
    }

    @Override
    public LocalTime deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Accepts HH:mm with optional seconds and fraction; any other text makes parse throw.
        return LocalTime.parse(p.getText());
    }

    @Override
    public void serialize(LocalTime value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString drops the seconds when they and the nanoseconds are zero, writing 10:15 instead
        // of 10:15:00, and parse reads either form back to the same value.
        g.writeString(value.toString());
    }
}
