package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;

/**
 * Object store service.
 *
 */
public interface IObjectStoreInspector {

    /**
     * Receives one callback per problem that check finds. check also accepts a null handler, so it
     * must not depend on a handler being present.
     */
    interface IErrorHandler {

        /**
         * Storage-level callbacks identify the blob by its BlobId and storage.
         */
        void blobNotFoundInStorage(BlobId blobId, IContentStorage storage,
            String path);

        void blobLengthNotEqualMetadata(BlobId blobId, IContentStorage storage,
            String fileHash, long contentSize);

        void blobSignatureNotEqualMetadata(BlobId blobId, IContentStorage storage,
            String sourceHash);

        void blobNameError(String path);

        void blobAccessError(ContentId contentId);

        void storageNotAvailable(IContentStorage storage);

        /**
         * The entity* callbacks identify the database record that references the blob by entity,
         * instance, version and attribute strings.
         */
        void entityBlobNotFoundInStorage(String entityId, String instanceId,
            String version, String attributeId, String entityFullName,
            String type, BlobId blobId);

        void entityBlobSignatureNotEqualMetadata(String entityId,
            String instanceId, String version, String attributeId, String entityFullName,
            String type, BlobId blobId);

        void entityBlobPersistentReferenceNotFound(String entityId,
            String instanceId, String version, String entityFullName,
            String type, BlobId blobId, boolean isTemp);

        void persistentReferenceEntityNotFound(String entityId,
            String instanceId, String version, String entityFullName,
            String type, BlobId blobId, boolean isTemp);
    }

    /**
     * Checks if BLOB attributes referenced in database in valid state.
     *
     * @param recheckLength flag indicating that BLOB length and signature must be checked twice
     * @param errorHandler optional error handler
     * @return true if valid state
     */
    boolean check(boolean recheckLength, @Nullable IErrorHandler errorHandler);
}
