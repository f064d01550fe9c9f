/*
 * Versioned store contract that issues store-local resource ids and tracks the next contained
 * object id for each resource-local id, settable with a force flag.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IBmIdStore extends IVersionedStore
{

	int getNextStoreLocalResourceId(IStoreVersion tx) throws InternalStoreException;

	int getNextResourceLocalContainedObjectId(IStoreVersion tx, int resourceLocalId) throws InternalStoreException;

	void setNextResourceLocalContainedObjectId(IStoreVersion tx, int resourceLocalId, int newNextContainedObjectId,
			boolean force) throws InternalStoreException;

}
