/*
 * Immutable value that pairs a SHA-256 signature with a content storage id. Both parts must be
 * non-null at construction, and together they define equality, hash code and the combined byte
 * form.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.crypto.Sha256Signature;
import com.google.common.base.Preconditions;

import java.util.Objects;

public final class SignatureInStorage {
    private final Sha256Signature signature;
    private final ContentStorageId storageId;

    public SignatureInStorage(Sha256Signature signature, ContentStorageId storageId) {
        this.signature = Preconditions.checkNotNull(signature);
        this.storageId = Preconditions.checkNotNull(storageId);
    }

    public Sha256Signature getSignature() {
        return signature;
    }

    public ContentStorageId getStorageId() {
        return storageId;
    }

    /**
     * The signature bytes are followed by the storage id bytes in a single ByteString.
     */
    public ByteString getBytes() {
        return signature.getBytes().concat(storageId.getBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof; the class is final, so the two
        // agree.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignatureInStorage that = (SignatureInStorage) o;
        return signature.equals(that.signature) && storageId.equals(that.storageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(signature, storageId);
    }
}
