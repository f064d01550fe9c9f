package com._1c.g5.v8.bm.core.internal;

/**
 * Store keeps objects' ids indexed by specified key.
 */
public interface IObjectIndexStore
    extends IVersionedStore
{
    /**
     * Gets object IDs associated with a key.
     *
     * @param version version of the store access, must not be {@code null}
     * @param key key to resolve object IDs for
     * @return cursor for iterating object IDs associated with the key
     * @throws InternalStoreException in case of error
     */
    ILongStoreCursor getObjectIds(IStoreVersion version, Object key)
        throws InternalStoreException;

    /**
     * Associates object ID with given key.
     *
     * @param version version of the store access, must not be {@code null}
     * @param key key to associate the object ID with
     * @param objectId object ID to associate with the key
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void addObjectId(IStoreVersion version, Object key, long objectId, boolean force)
        throws InternalStoreException;

    /**
     * Disassociates objectId from given key.
     *
     * @param version version of the store access, must not be {@code null}
     * @param key key to disassociate the object ID from
     * @param objectId object ID to disassociate from the key
     * @param force force flag of the operation
     * @throws InternalStoreException in case of error
     */
    void removeObjectId(IStoreVersion version, Object key, long objectId, boolean force)
        throws InternalStoreException;
    
}
