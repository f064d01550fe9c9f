/*
 * Jackson deserializer that rebuilds a threeten-backport Duration from a JSON object wrapping the
 * amount under "value", not from a bare number; the private constructor leaves INSTANCE as the
 * only instance.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.threeten.bp.Duration;

/**
 * The value is the millisecond count written by DurationSerializer.
 */
public final class DurationDeserializer extends StdDeserializer<Duration> {

    public static final DurationDeserializer INSTANCE = new DurationDeserializer();

    private DurationDeserializer() {
        super(Duration.class);
    }

    @Override
    public Duration deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        // Example: {"value": 1500} gives a Duration of 1.5 seconds. A non-numeric value reads as
        // 0, and a missing member makes get return null and this line throw.
        return Duration.ofMillis(node.get("value").longValue());
    }
}
