/*
 * Serializes the undefined value under the "g5-undefined-value" tag, with no fields of its own.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

public final class UndefinedValueSerializer extends SchedulerBaseSerializer<UndefinedValue> {
    public static final UndefinedValueSerializer INSTANCE = new UndefinedValueSerializer();

    private UndefinedValueSerializer() {
        super(UndefinedValue.class, "g5-undefined-value");
    }

    @Override
    void internalSerialize(UndefinedValue value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) {
    }
}
