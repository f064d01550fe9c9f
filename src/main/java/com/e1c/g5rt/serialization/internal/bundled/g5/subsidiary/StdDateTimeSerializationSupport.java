/*
 * Converts a date-time without a zone to and from a JSON string in ISO-8601 form. It uses
 * LocalDateTime's parse and toString as a matching pair, and needs no serialization services.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.LocalDateTime;

/**
 * A date and time, as an ISO-8601 string.
 */
public final class StdDateTimeSerializationSupport implements ISerializationSupport<LocalDateTime> {

    public static final StdDateTimeSerializationSupport INSTANCE = new StdDateTimeSerializationSupport();

    private StdDateTimeSerializationSupport() {
    }

    @Override
    public LocalDateTime deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Expects the date and time joined by a T; text without a time part, or with an offset,
        // makes parse throw.
        return LocalDateTime.parse(p.getText());
    }

    @Override
    public void serialize(LocalDateTime value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString drops the seconds when they and the nanoseconds are zero, and parse accepts
        // that shorter form, so the value reads back equal.
        g.writeString(value.toString());
    }
}
