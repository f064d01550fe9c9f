/*
 * Maps blob metadata to a content storage identifier and resolves identifiers to storages, limits
 * and a temporary directory path. Implementations supply the storage choice, while the defaults
 * reuse that choice, report all-zero limits and expose no legacy partition.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.blobstorage.api.legacy.ILegacyObjectStorePartition;

import org.threeten.bp.Instant;

public interface IContentStorageProvider {

    IContentStorage getStorage(ContentStorageId storageId);

    ContentStorageId getStorageId(@Nullable Long contentLength, String contentType,
        boolean fromClient, Instant uploadTime, Instant now,
        @Nullable BlobProperties properties);

    /**
     * By default the current storage id is ignored and the choice is made afresh from the other
     * arguments, so the result can differ from the current id.
     */
    default ContentStorageId getValidStorageId(ContentStorageId currentStorageId,
        long contentLength, String contentType, boolean fromClient,
        Instant uploadTime, Instant now,
        @Nullable BlobProperties properties) {
        return getStorageId(contentLength, contentType, fromClient, uploadTime, now, properties);
    }

    String getTempStorageDirectoryPath();

    default ObjectStoreLimits getLimits(ContentStorageId storageId) {
        return new ObjectStoreLimits(0, 0, 0, 0);
    }

    @Nullable
    default ILegacyObjectStorePartition getLegacyObjectStorePartition(boolean create) {
        if (create) {
            throw new IllegalStateException("Legacy object store partition creation not supported");
        }

        return null;
    }
}
