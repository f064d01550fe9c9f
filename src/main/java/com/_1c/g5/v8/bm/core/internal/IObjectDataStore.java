package com._1c.g5.v8.bm.core.internal;

/**
 * Stores object data units.
 */
public interface IObjectDataStore
    extends IVersionedStore
{

    /**
     * Loads object data for the given object.
     *
     * @param version version of the store access, not {@code null}
     * @param objectId ID of the object to load data for
     * @return loaded unit of data
     * @throws InternalStoreException in case of error
     */
    ObjectDataUnit loadUnit(IStoreVersion version, long objectId)
        throws InternalStoreException;

    /**
     * Saves object data for the given object.
     *
     * @param version version of the store access, not {@code null}
     * @param objectId ID of the object to save data for
     * @param unit this unit of data to save, not {@code null}
     * @throws InternalStoreException in case of error
     */
    void saveUnit(IStoreVersion version, long objectId, ObjectDataUnit unit)
        throws InternalStoreException;

    /**
     * Removes unit saved by the store for the given object.
     *
     * @param version version of the store access, not {@code null}
     * @param objectId ID of the object whose data to remove
     * @throws InternalStoreException in case of error
     */
    public void removeUnit(IStoreVersion version, long objectId) 
        throws InternalStoreException;
    
    /**
     * Reduces memory footprint of the object data store.
     */
    void reduceMemoryFootprint();

}
