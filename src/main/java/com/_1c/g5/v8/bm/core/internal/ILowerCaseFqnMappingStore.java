package com._1c.g5.v8.bm.core.internal;

/**
 * Versioned store that keeps mapping from lower-case FQN IDs to resource IDs.
 */
public interface ILowerCaseFqnMappingStore
    extends IVersionedStore
{

    /**
     * Resolves resource IDs bound with given lower-case FQN ID.
     *
     * @param version version of the store access, must not be {@code null}
     * @param fqnId lower-case FQN ID of the resource IDs to resolve
     * @return cursor over resource IDs registered for the FQN ID
     * @throws InternalStoreException in case of error
     */
    ILongStoreCursor getResourceIdsByLowerCaseFqnId(IStoreVersion version, int fqnId)
        throws InternalStoreException;

    /**
     * Associates FQN ID {@code --> resourceId} mapping.
     *
     * @param version version of the store access, must not be {@code null}
     * @param fqnId lower-case FQN ID
     * @param resourceId resource ID to map the FQN ID to
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void addMapping(IStoreVersion version, int fqnId, int resourceId, boolean force)
        throws InternalStoreException;

    /**
     * Removes FQN ID {@code --> resourceId} mapping.
     *
     * @param version the version of the store access, must not be {@code null}
     * @param fqnId the lower-case FQN ID whose mapping to remove
     * @param resourceId resource ID to unmap
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void removeMapping(IStoreVersion version, int fqnId, int resourceId, boolean force)
        throws InternalStoreException;

}
