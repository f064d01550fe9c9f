/*
 * Versioned store behind the contained object index: returns long cursors of object ids by class,
 * or by class and top object id, and adds or removes ids.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IContainedObjectIndexStore extends IVersionedStore
{

	ILongStoreCursor getContainedObjectIdsByClass(IStoreVersion tx, IBmClass fBmClass) throws InternalStoreException;

	ILongStoreCursor getContainedObjectIdsByClassAndTopObjectId(IStoreVersion tx, IBmClass fBmClass, long topObjectId)
			throws InternalStoreException;

	void addContainedObjectId(IStoreVersion tx, IBmClass fBmClass, long objectId, boolean indexByTopObjectId)
			throws InternalStoreException;

	void removeContainedObjectId(IStoreVersion tx, IBmClass fBmClass, long objectId, boolean indexByTopObjectId)
			throws InternalStoreException;

}
