/*
 * Writes a threeten Instant as a JSON object tagged "g5-instant" with one "value" field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.Instant;

public final class InstantSerializer extends SchedulerBaseSerializer<Instant> {
    public static final InstantSerializer INSTANCE = new InstantSerializer();

    private InstantSerializer() {
        super(Instant.class, "g5-instant");
    }

    @Override
    void internalSerialize(Instant value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // Epoch milliseconds are written as text, which InstantDeserializer parses back. Precision
        // below a millisecond is dropped, and toEpochMilli throws ArithmeticException when the
        // result does not fit in a long.
        generator.writeStringField("value", String.valueOf(value.toEpochMilli()));
    }
}
