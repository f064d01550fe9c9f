/*
 * Reads and writes a version as a JSON string. Reading parses the text with G5Version.parse, and
 * writing takes it from toString, so a round trip needs those two to use the same format.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.vals.G5Version;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A version, as its dotted string.
 */
public final class StdVersionSerializationSupport implements ISerializationSupport<G5Version> {

    public static final StdVersionSerializationSupport INSTANCE = new StdVersionSerializationSupport();

    private StdVersionSerializationSupport() {
    }

    @Override
    public G5Version deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Passes the token text to G5Version.parse unchanged; any check of the format happens
        // there.
        return G5Version.parse(p.getText());
    }

    @Override
    public void serialize(G5Version value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // The written text must be something G5Version.parse accepts, or the value will not read
        // back.
        g.writeString(value.toString());
    }
}
