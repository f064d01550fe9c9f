/*
 * Rebuilds a binary object reference from the short fields "v" (blob id bytes as Base64) and "p"
 * (public flag) written by BinaryDataRefSerializer.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class BinaryDataRefDeserializer extends StdDeserializer<G5BinaryObjectRef> {

    public static final BinaryDataRefDeserializer INSTANCE = new BinaryDataRefDeserializer();

    private BinaryDataRefDeserializer() {
        super(G5BinaryObjectRef.class);
    }

    @Override
    public G5BinaryObjectRef deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);

        // Both fields must be present; the short names must match the serializer exactly.
        JsonNode value = node.get("v");
        JsonNode isPublic = node.get("p");

        // The Base64 text is decoded to bytes, and those bytes become the blob id.
        ByteString byteValue = ByteString.copyFromBase64String(value.textValue());
        // asBoolean reads the JSON boolean that the serializer writes for the public flag.
        boolean valueIsPublic = isPublic.asBoolean();
        return new G5BinaryObjectRef(BlobId.fromBytes(byteValue), valueIsPublic);
    }
}
