/*
 * Base for the tagged serializers here. Each subclass supplies a type alias and a body, and output
 * goes only through serializeWithType, which wraps the body in an object with the alias as its
 * type id.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public abstract class SchedulerBaseSerializer<T> extends StdSerializer<T> {
    private final String typeAlias;

    SchedulerBaseSerializer(final Class<T> clazz, final String typeAlias) {
        super(clazz);
        this.typeAlias = typeAlias;
    }

    @Override
    public final void serializeWithType(T value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSer) throws IOException {
        // START_OBJECT makes the value a JSON object, so bodies write fields. The alias replaces
        // the default type id, and the prefix and suffix enclose whatever internalSerialize
        // writes.
        final WritableTypeId typeId = typeSer.typeId(value, JsonToken.START_OBJECT, typeAlias);
        typeSer.writeTypePrefix(gen, typeId);
        internalSerialize(value, gen, serializers, typeSer);
        typeSer.writeTypeSuffix(gen, typeId);
    }

    @Override
    public final void serialize(T value, JsonGenerator generator, SerializerProvider provider) {
        // Plain serialization always throws, so these serializers work only where Jackson calls
        // serializeWithType.
        throw new ScheduledSerializationException("do not use this");
    }

    abstract void internalSerialize(T value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException;

}
