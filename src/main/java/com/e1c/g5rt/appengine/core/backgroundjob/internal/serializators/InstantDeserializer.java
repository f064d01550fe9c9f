/*
 * Rebuilds a threeten Instant from the object InstantSerializer writes, whose "value" field holds
 * epoch milliseconds as text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.threeten.bp.Instant;

public final class InstantDeserializer  extends StdDeserializer<Instant> {
    public static final InstantDeserializer INSTANCE = new InstantDeserializer();

    private InstantDeserializer() {
        super(Instant.class);

    }

    @Override
    public Instant deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        // The milliseconds are stored as a string, so they go through Long.parseLong. For example,
        // "1500" becomes 1.5 seconds after the epoch.
        return Instant.ofEpochMilli(Long.parseLong(node.get("value").textValue()));
    }
}
