/*
 * Maps any JSON input for an undefined value to the shared UndefinedValue singleton.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

public final class UndefinedValueDeserializer extends StdDeserializer<UndefinedValue> {

    public static final UndefinedValueDeserializer INSTANCE = new UndefinedValueDeserializer();

    private UndefinedValueDeserializer() {
        super(UndefinedValue.class);
    }

    @Override
    public UndefinedValue deserialize(JsonParser p, DeserializationContext ctxt) {
        // No token is read from the parser; the serialized form carries no data to restore, so the
        // singleton is always returned.
        return UndefinedValue.INSTANCE;
    }
}
