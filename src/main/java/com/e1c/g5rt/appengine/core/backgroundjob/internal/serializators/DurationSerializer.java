/*
 * Writes a Duration as a whole number of milliseconds under "value". A single shared instance is
 * used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.DURATION_ALIAS;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

import org.threeten.bp.Duration;

public final class DurationSerializer extends SchedulerBaseSerializer<Duration> {

    public static final DurationSerializer INSTANCE = new DurationSerializer();

    private DurationSerializer() {
        super(Duration.class, DURATION_ALIAS);
    }

    @Override
    void internalSerialize(Duration value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // The value is a JSON number, not text, and any part below a millisecond is dropped:
        // 1.0000005 s becomes 1000. toMillis throws ArithmeticException if the result overflows a
        // long.
        generator.writeNumberField("value", value.toMillis());
    }
}
