/*
 * Converts a ByteString to and from a Base64 JSON string through ByteString's own conversion
 * methods.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Bytes, as a Base64 string.
 */
public final class StdBytesSerializationSupport implements ISerializationSupport<ByteString> {

    public static final StdBytesSerializationSupport INSTANCE = new StdBytesSerializationSupport();

    private StdBytesSerializationSupport() {
    }

    @Override
    public ByteString deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Takes the current token's text, so the parser must be on the string token; an error from
        // copyFromBase64String propagates, and the engine wraps it as a JsonMappingException.
        return ByteString.copyFromBase64String(p.getText());
    }

    @Override
    public void serialize(ByteString value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // The whole byte string is written as one JSON string value.
        g.writeString(value.toBase64String());
    }
}
