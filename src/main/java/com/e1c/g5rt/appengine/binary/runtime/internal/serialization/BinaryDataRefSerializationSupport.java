/*
 * Maps a G5BinaryObjectRef to and from a single JSON string. The injected serializer turns the
 * reference into bytes, which are written as Base64 text, and reading reverses both steps. The
 * services arguments go unused in both directions.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.appengine.binary.runtime.IBinaryDataRefSerializer;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class BinaryDataRefSerializationSupport
        implements ISerializationSupport<G5BinaryObjectRef>
{
    private final IBinaryDataRefSerializer binaryDataRefSerializer;

    public BinaryDataRefSerializationSupport(
            IBinaryDataRefSerializer binaryDataRefSerializer)
    {
        this.binaryDataRefSerializer = binaryDataRefSerializer;
    }

    @Override
    public void serialize ( G5BinaryObjectRef dbo,
                            JsonGenerator generator,
                            ISerializer.SerializationServices services )
            throws Exception
    {
        ByteString binDataRef = binaryDataRefSerializer.serialize(dbo);

        // The reference is written as a bare string value, not an object, so reading expects the
        // parser to sit on that string token.
        generator.writeString(binDataRef.toBase64String());
    }

    @Override
    public G5BinaryObjectRef deserialize ( JsonParser parser,
                                       IDeserializer.DeserializationServices services )
            throws Exception
    {
        String base64String = parser.getValueAsString();
        // Base64 decoding happens here, before the serializer sees the bytes.
        ByteString binDataRef = ByteString.copyFromBase64String(base64String);

        // The serializer turns the decoded bytes back into a reference, so it must accept exactly
        // what its serialize call produced.
        return binaryDataRefSerializer.deserialize(binDataRef);
    }
}
