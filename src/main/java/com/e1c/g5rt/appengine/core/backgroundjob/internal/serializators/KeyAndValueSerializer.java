/*
 * Writes a G5KeyAndValue as a JSON object tagged "g5-key-and-value". It holds nested "key" and
 * "value" objects, then the pair's type as a plain "unique_id" field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class KeyAndValueSerializer extends SchedulerBaseSerializer<G5KeyAndValue> {
    public static final KeyAndValueSerializer INSTANCE = new KeyAndValueSerializer();

    private KeyAndValueSerializer() {
        super(G5KeyAndValue.class, "g5-key-and-value");
    }

    @Override
    void internalSerialize(G5KeyAndValue kav, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        generator.writeFieldName("key");
        // Key and value each use the serializer found for their runtime class, with the same type
        // serializer, so each nested object carries its own tag.
        provider.findValueSerializer(kav.getKey().getClass()).serializeWithType(kav.getKey(), generator, provider, typeSer);
        generator.writeFieldName("value");
        provider.findValueSerializer(kav.getValue().getClass()).serializeWithType(kav.getValue(), generator, provider, typeSer);
        // This calls G5TypeSerializer's body rather than serializeWithType, so the type id becomes
        // a field of this object instead of a nested tagged object.
        G5TypeSerializer.INSTANCE.internalSerialize(kav.getG5Type(), generator, provider, typeSer);
    }
}
