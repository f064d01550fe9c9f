/*
 * Writes a G5ObjectReference as a JSON object tagged "g5-item-reference". The object holds a
 * "type_id" string field and an "item" field.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class G5ObjectReferenceSerializer extends SchedulerBaseSerializer<G5ObjectReference> {
    public static final G5ObjectReferenceSerializer INSTANCE = new G5ObjectReferenceSerializer();

    private G5ObjectReferenceSerializer() {
        super(G5ObjectReference.class, "g5-item-reference");
    }

    @Override
    void internalSerialize(G5ObjectReference value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        final String uniqueId = value.getG5Type().getUniqueId();
        final Object itemId = value.getItemId();
        generator.writeStringField("type_id", uniqueId);
        generator.writeFieldName("item");
        // The item id is written by the serializer found for its runtime class, with the same type
        // serializer, so it carries its own type tag. A null item id throws NullPointerException
        // here.
        provider.findValueSerializer(itemId.getClass()).serializeWithType(itemId, generator, provider, typeSer);
    }
}
