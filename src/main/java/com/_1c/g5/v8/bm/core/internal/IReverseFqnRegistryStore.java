package com._1c.g5.v8.bm.core.internal;

/**
 * Versioned store that keeps mapping from FQN IDs {@code fqnId --> fqn}.
 */
public interface IReverseFqnRegistryStore extends IVersionedStore
{

    /**
     * Resolves FQN bound with given FQN ID.
     * 
     * @param version version of the store access, must not be {@code null}
     * @param fqnId FQN ID whose FQN to resolve
     * @return FQN registered for current fqnId
     * @throws InternalStoreException in case of error
     */
    String getFqnById(IStoreVersion version, int fqnId)
        throws InternalStoreException;

    /**
     * Associates fqnId --> {@code fqnString} mapping.
     * 
     * @param version version of the store access, must not be {@code null}
     * @param fqnString FQN to store associated with given fqnId, must not be null
     * @param fqnId FQN ID to store
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void setFqnId(IStoreVersion version, String fqnString, int fqnId, boolean force)
        throws InternalStoreException;

    /**
     * Resolves the next fqnId available in the store.
     * 
     * @param version version of the store access, must not be {@code null}
     * @return next available fqnId
     * @throws InternalStoreException in case of error
     */
    int getNextId(IStoreVersion version)
        throws InternalStoreException;

}
