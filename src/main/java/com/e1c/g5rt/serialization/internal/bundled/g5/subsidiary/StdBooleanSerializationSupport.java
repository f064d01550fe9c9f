/*
 * Maps a Boolean to JSON true or false in both directions, with no checks of its own.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A boolean, as a JSON boolean.
 */
public final class StdBooleanSerializationSupport implements ISerializationSupport<Boolean> {

    public static final StdBooleanSerializationSupport INSTANCE = new StdBooleanSerializationSupport();

    private StdBooleanSerializationSupport() {
    }

    @Override
    public Boolean deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Jackson's getBooleanValue fails unless the current token is true or false, so a string
        // such as "true" is rejected.
        return p.getBooleanValue();
    }

    @Override
    public void serialize(Boolean value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // Unboxing needs a non-null value; the engine writes null itself and never passes null
        // here.
        g.writeBoolean(value);
    }
}
