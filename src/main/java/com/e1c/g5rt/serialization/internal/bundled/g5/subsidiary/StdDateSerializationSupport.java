/*
 * Converts a date to and from a JSON string in ISO-8601 form. It relies on LocalDate's own parse
 * and toString, so that both directions use one format and no serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.LocalDate;

/**
 * A date, as an ISO-8601 string.
 */
public final class StdDateSerializationSupport implements ISerializationSupport<LocalDate> {

    public static final StdDateSerializationSupport INSTANCE = new StdDateSerializationSupport();

    private StdDateSerializationSupport() {
    }

    @Override
    public LocalDate deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Reads the current token's text as yyyy-MM-dd; any other text makes LocalDate.parse throw
        // a DateTimeParseException.
        return LocalDate.parse(p.getText());
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString gives the same ISO form that parse reads back, so a written date round-trips.
        g.writeString(value.toString());
    }
}
