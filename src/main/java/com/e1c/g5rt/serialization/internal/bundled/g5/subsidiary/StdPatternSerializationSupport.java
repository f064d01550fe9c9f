/*
 * Reads and writes a pattern as a JSON string holding the pattern's source text. Reading builds a
 * fresh G5Pattern from that text, and writing takes the text back from the pattern. No
 * serialization services are involved.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A pattern, as its source text.
 */
public final class StdPatternSerializationSupport implements ISerializationSupport<G5Pattern> {

    public static final StdPatternSerializationSupport INSTANCE = new StdPatternSerializationSupport();

    private StdPatternSerializationSupport() {
    }

    @Override
    public G5Pattern deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Builds a new G5Pattern on every read, so two reads of the same text share nothing; any
        // check of the text happens in the G5Pattern constructor.
        return new G5Pattern(p.getText());
    }

    @Override
    public void serialize(G5Pattern value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // Writes the text that was passed to the constructor, which is what reading hands back to
        // it.
        g.writeString(value.getInputPattern());
    }
}
