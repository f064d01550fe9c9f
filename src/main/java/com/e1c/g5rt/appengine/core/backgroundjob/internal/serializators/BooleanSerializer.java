/*
 * Writes a Boolean as the text "true" or "false" under "value". A single shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.BOOLEAN_ALIAS;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class BooleanSerializer extends SchedulerBaseSerializer<Boolean> {

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(Boolean.class, BOOLEAN_ALIAS);
    }

    @Override
    void internalSerialize(Boolean value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // Text rather than a JSON boolean is needed because BooleanDeserializer uses textValue,
        // which would give null and therefore false for a boolean node.
        generator.writeStringField("value", value.toString());
    }
}
