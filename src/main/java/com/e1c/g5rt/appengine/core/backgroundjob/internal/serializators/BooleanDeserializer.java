/*
 * Reads a Boolean back from the "value" text field that BooleanSerializer writes. A single shared
 * instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class BooleanDeserializer extends StdDeserializer<Boolean> {

    public static final BooleanDeserializer INSTANCE = new BooleanDeserializer();

    private BooleanDeserializer() {
        super(Boolean.class);
    }

    @Override
    public Boolean deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);

        // Boolean.valueOf is true only for "true" in any case; any other text, or null from a
        // non-text node, yields false.
        return Boolean.valueOf(node.get("value").textValue());
    }
}
