/*
 * Jackson deserializer for strings wrapped in an object with a "value" member rather than written
 * as bare JSON text; it reads the object as a tree and returns that member's text.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

/**
 * Reads the text that StringSerializer writes under "value".
 */
public final class StringDeserializer extends StdDeserializer<String> {

    public static final StringDeserializer INSTANCE = new StringDeserializer();

    private StringDeserializer() {
        super(String.class);
    }

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        // A non-text value such as a number yields null, not its printed form; a missing member
        // throws NullPointerException.
        return node.get("value").textValue();
    }
}
