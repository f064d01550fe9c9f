/*
 * Writes an IG5Type as a JSON object tagged "g5-type". Its only field, "unique_id", holds the text
 * from serializeById, and G5TypeDeserializer reads that field back.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class G5TypeSerializer  extends SchedulerBaseSerializer<IG5Type> {
    public static final G5TypeSerializer INSTANCE = new G5TypeSerializer();

    private G5TypeSerializer() {
        super(IG5Type.class, "g5-type");
    }

    @Override
    void internalSerialize(IG5Type value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // KeyAndValueSerializer also calls this body directly to add this field inside its own
        // object.
        generator.writeStringField("unique_id", value.serializeById());
    }
}
