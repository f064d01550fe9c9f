package com._1c.g5.v8.bm.core.internal;

/**
 * Versioned store that keeps mapping from FQNs to FQN IDs {@code fqn --> fqnId}.
 */
public interface IFqnRegistryStore
    extends IVersionedStore
{

    /**
     * Resolves fqnId bound with given FQN.
     * 
     * @param version version of the store access, must not be {@code null}
     * @param fqn FQN whose ID to resolve, must not be {@code null}
     * @return fqnId registered for current FQN
     * @throws InternalStoreException in case of error
     */
    int getIdByFqn(IStoreVersion version, String fqn)
        throws InternalStoreException;

    /**
     * Associates {@code fqn} --> fqnId mapping.
     * 
     * @param version version of the store access, must not be {@code null}
     * @param fqn FQN to store associated with given fqnId, must not be null
     * @param fqnId FQN ID to store
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void setFqnId(IStoreVersion version, String fqn, int fqnId, boolean force)
        throws InternalStoreException;

}
