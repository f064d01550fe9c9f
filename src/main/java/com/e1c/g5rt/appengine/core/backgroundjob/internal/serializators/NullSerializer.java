/*
 * Writes NullG5Type.NullValue as a JSON object tagged "g5-null" with no fields of its own.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.base.NullG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

public final class NullSerializer extends SchedulerBaseSerializer<NullG5Type.NullValue> {
    public static final NullSerializer INSTANCE = new NullSerializer();

    private NullSerializer() {
        super(NullG5Type.NullValue.class, "g5-null");
    }

    @Override
    void internalSerialize(NullG5Type.NullValue value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) {
    }
}
