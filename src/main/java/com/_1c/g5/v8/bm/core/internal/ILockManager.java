package com._1c.g5.v8.bm.core.internal;

/**
 * Provides locking facilities for resources and blobs within namespaces.
 */
public interface ILockManager
{
    /**
     * Registers transaction that could acquire locks in future.
     *
     * @param markActive first flag of the transaction registration
     * @param hasBlobReadLock second flag of the transaction registration
     * @return Object representing transaction id
     */
    Object registerTransaction(boolean markActive, boolean hasBlobReadLock);

    /**
     * Acquires read lock for resource.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the resource, not {@code null}
     * @param resourceId ID of the resource to acquire lock for
     * @throws InternalLockWaitInterruptedException if locking thread was interrupted while waiting for lock
     * @throws InternalLockWaitTimeoutException if locking thread timed out waiting for lock
     */
    void acquireResourceReadLock(Object txId, IBmInternalNamespace currentNamespace, int resourceId)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

    /**
     * Acquires write lock for resource.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the resource, not {@code null}
     * @param resourceId ID of the resource to acquire lock for
     * @throws InternalLockWaitInterruptedException if locking thread was interrupted while waiting for lock
     * @throws InternalLockWaitTimeoutException if locking thread timed out waiting for lock
     */
    void acquireResourceWriteLock(Object txId, IBmInternalNamespace currentNamespace, int resourceId)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

    /**
     * Acquires read lock for blob.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the blob, not {@code null}
     * @param blobKey blob key
     * @throws InternalLockWaitInterruptedException if locking thread was interrupted while waiting for lock
     * @throws InternalLockWaitTimeoutException if locking thread timed out waiting for lock
     */
    void acquireBlobReadLock(Object txId, IBmInternalNamespace currentNamespace, String blobKey)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

    /**
     * Acquires write lock for blob.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the blob, not {@code null}
     * @param blobKey blob key
     * @throws InternalLockWaitInterruptedException if locking thread was interrupted while waiting for lock
     * @throws InternalLockWaitTimeoutException if locking thread timed out waiting for lock
     */
    void acquireBlobWriteLock(Object txId, IBmInternalNamespace currentNamespace, String blobKey)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

    /**
     * Checks if transaction holds read lock for resource.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the resource, not {@code null}
     * @param resourceId ID of the resource to check for
     * @return {@code true} if transaction holds read lock, {@code false} otherwise
     */
    boolean ownsResourceReadLock(Object txId, IBmInternalNamespace currentNamespace, int resourceId);

    /**
     * Checks if transaction holds write lock for resource.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the resource, not {@code null}
     * @param resourceId ID of the resource to check for
     * @return {@code true} if transaction holds write lock, {@code false} otherwise
     */
    boolean ownsResourceWriteLock(Object txId, IBmInternalNamespace currentNamespace, int resourceId);

    /**
     * Checks if transaction holds read lock for blob.
     * 
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the blob, not {@code null}
     * @param blobKey blob key
     * @return {@code true} if transaction holds read lock, {@code false} otherwise
     */
    boolean ownsBlobReadLock(Object txId, IBmInternalNamespace currentNamespace, String blobKey);

    /**
     * Checks if transaction holds write lock for blob.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the blob, not {@code null}
     * @param blobKey blob key
     * @return {@code true} if transaction holds write lock, {@code false} otherwise
     */
    boolean ownsBlobWriteLock(Object txId, IBmInternalNamespace currentNamespace, String blobKey);

    /**
     * Releases lock for resource.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the resource, not {@code null}
     * @param resourceId ID of the resource to release lock for
     */
    void releaseResourceLock(Object txId, IBmInternalNamespace currentNamespace, int resourceId);

    /**
     * Releases lock for blob.
     *
     * @param txId object representing transaction, not {@code null}
     * @param currentNamespace the namespace of the blob, not {@code null}
     * @param blobKey blob key
     */
    void releaseBlobLock(Object txId, IBmInternalNamespace currentNamespace, String blobKey);

    /**
     * Unregisters given transaction.
     *
     * @param txId object representing transaction, not {@code null}
     */
    void unregisterTransaction(Object txId);

}
