/*
 * Writes a byte string as Base64 text under "value", the format that ByteStringDeserializer
 * decodes. A single shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.BYTE_STRING_ALIAS;
import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class ByteStringSerializer extends SchedulerBaseSerializer<ByteString> {

    public static final ByteStringSerializer INSTANCE = new ByteStringSerializer();

    private ByteStringSerializer() {
        super(ByteString.class, BYTE_STRING_ALIAS);
    }

    @Override
    void internalSerialize(ByteString value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // Base64 makes arbitrary bytes safe to place in a JSON string field.
        generator.writeStringField("value", value.toBase64String());
    }

}
