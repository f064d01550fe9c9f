/*
 * Writes a storable G5Structure as JSON: first its G5 type through G5TypeSerializer, then a
 * "values" object keyed by each layout field's id. Field order follows the layout returned by the
 * provider. Each non-null field value is handed to whichever Jackson serializer is registered for
 * its runtime class.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutEx;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.G5Structure;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class StructureSerializer extends SchedulerBaseSerializer<G5Structure> {
    private final IStorableStructureLayoutExProvider layoutExProvider;

    /**
     * Passes the handled class and the type tag string to the base serializer, and keeps the
     * provider to look up a field layout on each call.
     */
    public StructureSerializer(IStorableStructureLayoutExProvider layoutExProvider) {
        super(G5Structure.class, "g5-storable-structure");
        this.layoutExProvider = layoutExProvider;
    }

    @Override
    void internalSerialize(G5Structure value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {

        // Non-storable structures are rejected before this method writes anything, because the
        // layout lookup below needs the storable type.
        if (!(value.getG5Type() instanceof IG5StorableStructuralType)) {
            throw new IllegalArgumentException("Structure should be storable");
        }

        // The type's own fields go into the current object ahead of the "values" block.
        G5TypeSerializer.INSTANCE.internalSerialize(value.getG5Type(), generator, provider, typeSer);

        IStorableStructureLayoutEx layout = layoutExProvider.getLayout((IG5StorableStructuralType) value.getG5Type());
        generator.writeObjectFieldStart("values");
        for (IStorableStructureLayoutEx.Field field : layout.fields()) {
            // Keys come from the toString of the field id, not from any field name.
            generator.writeFieldName(field.id().toString());
            Object value1 = value.getFieldValue(field);
            // A null field value is written as JSON null. Otherwise the serializer is chosen by
            // runtime class; each value goes through the same type serializer.
            if (value1 == null) {
                generator.writeNull();
                continue;
            }
            JsonSerializer<Object> ser = provider.findValueSerializer(value1.getClass());
            ser.serializeWithType(value1, generator, provider, typeSer);
        }
        generator.writeEndObject();
    }
}
