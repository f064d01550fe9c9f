/*
 * Writes a binary object reference as its blob id bytes in Base64 under "v" and its public flag
 * under "p". BinaryDataRefDeserializer reads both fields back.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import static com.e1c.g5rt.appengine.core.backgroundjob.internal.ScheduledSerializatorConstants.G5_BINARY_DATA_REF_ALIAS;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

public final class BinaryDataRefSerializer extends SchedulerBaseSerializer<G5BinaryObjectRef> {

    public static final BinaryDataRefSerializer INSTANCE = new BinaryDataRefSerializer();

    private BinaryDataRefSerializer() {
        super(G5BinaryObjectRef.class, G5_BINARY_DATA_REF_ALIAS);
    }

    @Override
    void internalSerialize(G5BinaryObjectRef value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        // The id is stored through its raw bytes, so the reader rebuilds it with BlobId.fromBytes.
        generator.writeStringField("v", value.id().getBytes().toBase64String());
        // Written as a JSON boolean, unlike BooleanSerializer, which writes its value as text.
        generator.writeBooleanField("p", value.isPublic());
    }

}
