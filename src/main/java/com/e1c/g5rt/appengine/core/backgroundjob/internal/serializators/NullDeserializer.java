/*
 * Reads a "g5-null" value back as the shared NullG5Type.NullValue singleton without reading from
 * the parser. This matches NullSerializer, which writes no fields.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.base.NullG5Type;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

public final class NullDeserializer extends StdDeserializer<NullG5Type.NullValue> {
    public static final NullDeserializer INSTANCE = new NullDeserializer();

    private NullDeserializer() {
        super(NullG5Type.NullValue.class);
    }

    @Override
    public NullG5Type.NullValue deserialize(JsonParser p, DeserializationContext ctxt) {
        return NullG5Type.NullValue.INSTANCE;
    }
}
