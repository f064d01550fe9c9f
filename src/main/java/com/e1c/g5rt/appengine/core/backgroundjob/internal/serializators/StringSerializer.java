/*
 * Writes a String as a JSON object tagged "g5-string" whose "value" field holds the text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class StringSerializer extends SchedulerBaseSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private StringSerializer() {
        super(String.class, "g5-string");
    }

    @Override
    void internalSerialize(String value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // If value is null, writeStringField writes a JSON null for the field.
        generator.writeStringField("value", value);
    }
}
