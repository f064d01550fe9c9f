/*
 * Writes a threeten LocalTime as a JSON object tagged "g5-time" whose "value" field holds the time
 * as text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.LocalTime;

public final class LocalTimeSerializer  extends SchedulerBaseSerializer<LocalTime> {
    public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();

    private LocalTimeSerializer() {
        super(LocalTime.class, "g5-time");
    }

    @Override
    void internalSerialize(LocalTime value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // LocalTime.toString gives HH:mm and adds seconds and a fraction only when they are not
        // zero, so the text length varies.
        generator.writeStringField("value", value.toString());
    }
}
