/*
 * Encodes a binary reference as bytes through the data encoder, using the current request's
 * principal, and decodes such bytes back into a reference.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.appengine.binary.runtime.IBinaryDataRefSerializer;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.runtime.api.IDataEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.bytes.ByteString;

import javax.inject.Inject;

public class BinaryDataRefSerializer
        implements IBinaryDataRefSerializer
{
    private final IDataEncoder dataEncoder;
    private final IRuntimeRequest request;

    @Inject
    BinaryDataRefSerializer(
            IDataEncoder dataEncoder,
            IRuntimeRequest request
    )
    {
        this.dataEncoder = dataEncoder;
        this.request = request;
    }

    @Override
    public ByteString serialize ( G5BinaryObjectRef binaryDataRef )
    {
        // Only the blob id bytes and the public flag are encoded; both directions pass the
        // request's principal to the encoder.
        return dataEncoder.encode(request.getPrincipal(), binaryDataRef.id().getBytes(), binaryDataRef.isPublic());
    }

    @Override
    public G5BinaryObjectRef deserialize ( ByteString encoded )
    {
        IDataEncoder.DecodeResult decodeResult = dataEncoder.decode(request.getPrincipal(), encoded);
        ByteString id = decodeResult.getBytes();

        // The decoded bytes become the blob id, and the decoded flag becomes the public flag.
        return new G5BinaryObjectRef(BlobId.fromBytes(id), decodeResult.isPublic());
    }
}
