/*
 * Reads a byte string back from the Base64 text in "value" that ByteStringSerializer writes. A
 * single shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class ByteStringDeserializer extends StdDeserializer<ByteString> {

    public static final ByteStringDeserializer INSTANCE = new ByteStringDeserializer();

    private ByteStringDeserializer() {
        super(ByteString.class);
    }

    @Override
    public ByteString deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);

        // The decoded bytes are copied into a new ByteString; text that is not valid Base64 cannot
        // be decoded.
        return ByteString.copyFromBase64String(node.get("value").textValue());
    }

}
