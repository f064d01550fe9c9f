/*
 * Converts between G5BinaryObjectRef values and their single stored field, a 33-byte string of one
 * public flag byte followed by the blob id. compose reads the flag and id back out of that string,
 * and getFieldValue writes them in the same order, so the two methods reverse each other for ids
 * 32 bytes long. The layout matches the 33-byte field domain in the blueprint.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.bytes.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Структурная фабрика для значений типа {@link com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type}.
 */
public final class BinaryDataRefStructuralValueFactory implements IStructuralValueFactory {

    public static final BinaryDataRefStructuralValueFactory INSTANCE = new BinaryDataRefStructuralValueFactory();

    private BinaryDataRefStructuralValueFactory() {
    }

    @NotNull
    @Override
    public G5BinaryObjectRef compose(@NotNull Object[] fieldValues) {
        if (fieldValues.length == 1 && fieldValues[0] instanceof ByteString) {
            ByteString byteString = (ByteString) fieldValues[0];

            // one "public" flag byte followed by the blob id bytes
            if (byteString.size() == 33) {
                // Any flag byte other than 1 reads as not public, so 0, 2 or 255 all give false.
                boolean isPublic = byteString.byteAt(0) == 1;
                BlobId blobId = BlobId.fromBytes(byteString.substring(1));
                return new G5BinaryObjectRef(blobId, isPublic);
            }
            throw new IllegalArgumentException();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @NotNull
    @Override
    public Object getFieldValue(@NotNull Object structuralValue, int fieldIndex) {
        if (structuralValue instanceof G5BinaryObjectRef) {
            if (fieldIndex != 0) {
                throw new IllegalArgumentException();
            }

            G5BinaryObjectRef objectRef = (G5BinaryObjectRef) structuralValue;

            // Writes 1 for public and 0 otherwise, so a public reference yields byte 0x01 followed
            // by its id bytes.
            ByteString isPublicByteString = ByteString.ofBytes(objectRef.isPublic() ? 1 : 0);

            return isPublicByteString.concat(objectRef.id().getBytes());
        } else {
            throw new IllegalArgumentException();
        }
    }
}
