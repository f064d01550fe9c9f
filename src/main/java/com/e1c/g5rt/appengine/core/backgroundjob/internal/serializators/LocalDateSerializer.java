/*
 * Writes a threeten LocalDate as a JSON object tagged "g5-date" whose "value" field holds the date
 * as text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.LocalDate;

public final class LocalDateSerializer extends SchedulerBaseSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();

    private LocalDateSerializer() {
        super(LocalDate.class, "g5-date");
    }

    @Override
    void internalSerialize(LocalDate value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // LocalDate.toString gives ISO-8601 form such as yyyy-MM-dd, which LocalDate.parse can
        // read back.
        generator.writeStringField("value", value.toString());
    }
}
