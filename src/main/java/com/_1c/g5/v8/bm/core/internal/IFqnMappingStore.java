package com._1c.g5.v8.bm.core.internal;

/**
 * Versioned store that keeps mapping from FQN IDs to resource IDs.
 */
public interface IFqnMappingStore
    extends IVersionedStore
{

    /**
     * Resolves {@code resourceId} bound with given FQN ID.
     *
     * @param version version of the store access, must not be {@code null}
     * @param fqnId FQN ID of the {@code resourceId} to resolve
     * @return {@code resourceId} registered for current FQN ID
     * @throws InternalStoreException in case of error
     */
    int getResourceIdByFqnId(IStoreVersion version, int fqnId)
        throws InternalStoreException;

    /**
     * Associates FQN ID {@code --> resourceId} mapping.
     *
     * @param version version of the store access, must not be {@code null}
     * @param fqnId FQN ID
     * @param resourceId resource ID to map the FQN ID to
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void addMapping(IStoreVersion version, int fqnId, int resourceId, boolean force)
        throws InternalStoreException;

    /**
     * Removes mapping of {@code resourceId} bound with FQN ID.
     *
     * @param version the version of the store access, must not be {@code null}
     * @param fqnId the FQN ID whose mapping to remove
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void removeMapping(IStoreVersion version, int fqnId, boolean force)
        throws InternalStoreException;

}
