/*
 * Rebuilds a ThreeTen ZoneId from the "value" text field that ZoneIdSerializer writes.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.threeten.bp.ZoneId;

public final class ZoneIdDeserializer extends StdDeserializer<ZoneId> {

    public static final ZoneIdDeserializer INSTANCE = new ZoneIdDeserializer();

    private ZoneIdDeserializer() {
        super(ZoneId.class);
    }

    @Override
    public ZoneId deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // ZoneId.of accepts region ids such as "Europe/Paris" and offsets such as "+03:00". An
        // unknown or malformed id throws, and a missing "value" field fails on null.
        JsonNode node = p.getCodec().readTree(p);
        return ZoneId.of(node.get("value").textValue());
    }
}
