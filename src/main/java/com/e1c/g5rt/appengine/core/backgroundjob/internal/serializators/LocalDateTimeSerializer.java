/*
 * Writes a threeten LocalDateTime as a JSON object tagged "g5-datetime" whose "value" field holds
 * the text form.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

public final class LocalDateTimeSerializer extends SchedulerBaseSerializer<LocalDateTime> {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();

    private LocalDateTimeSerializer() {
        super(LocalDateTime.class, "g5-datetime");
    }

    @Override
    void internalSerialize(LocalDateTime value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // The text is the ISO-8601 date, a 'T', then the time. Seconds and fractions appear only
        // when they are not zero.
        generator.writeStringField("value", value.toString());
    }
}
