/*
 * Reads and writes a string as a JSON string, passing the text through unchanged. No serialization
 * services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A string, as a JSON string.
 */
public final class StdStringSerializationSupport implements ISerializationSupport<String> {

    public static final StdStringSerializationSupport INSTANCE = new StdStringSerializationSupport();

    private StdStringSerializationSupport() {
    }

    @Override
    public String deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Returns the current token's text; the token's kind is not checked here, so a number
        // token yields its digits as text.
        return p.getText();
    }

    @Override
    public void serialize(String value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // Jackson escapes quotes and control characters as it writes the string.
        g.writeString(value);
    }
}
