/*
 * Converts a duration to and from a JSON string in ISO-8601 form, using Duration's parse and
 * toString as a matching pair. No serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.Duration;

/**
 * A duration, as an ISO-8601 string.
 */
public final class StdDurationSerializationSupport implements ISerializationSupport<Duration> {

    public static final StdDurationSerializationSupport INSTANCE = new StdDurationSerializationSupport();

    private StdDurationSerializationSupport() {
    }

    @Override
    public Duration deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Duration.parse takes the PnDTnHnMn.nS form; for example, PT1H30M is an hour and a half.
        // Any other text throws a DateTimeParseException.
        return Duration.parse(p.getText());
    }

    @Override
    public void serialize(Duration value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // toString writes that same form, with zero written as PT0S, so every value round-trips.
        g.writeString(value.toString());
    }
}
