/*
 * Contributes JSON support for binary object references to a serialization provider. On
 * registerPart it wraps the injected reference serializer in a BinaryDataRefSerializationSupport
 * and registers it for the binary reference G5 type and the G5BinaryObjectRef class.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.appengine.binary.runtime.IBinaryDataRefSerializer;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;

import javax.inject.Inject;

public class BinaryDataRefClientServerSupportPart
        implements IPerRequestClientServerSupportPart
{
    private final IBinaryDataRefSerializer binaryDataRefSerializer;

    @Inject
    BinaryDataRefClientServerSupportPart(
            IBinaryDataRefSerializer binaryDataRefSerializer)
    {
        this.binaryDataRefSerializer = binaryDataRefSerializer;
    }

    @Override
    public void registerPart ( G5TypesSerializationSupportProvider.Builder builder )
    {
        // A new support object is made on each call, holding nothing but the serializer.
        BinaryDataRefSerializationSupport binaryDataRefSupport = new BinaryDataRefSerializationSupport(binaryDataRefSerializer);

        builder.registerSupportForType(BinaryObjectReferenceG5Type.INSTANCE, G5BinaryObjectRef.class, binaryDataRefSupport);
    }
}
