/*
 * Versioned store behind the top object index. It offers the same queries and updates as the
 * manager, but each call is addressed by an IStoreVersion. Queries return cursors, and every call
 * can throw InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal;

public interface ITopObjectIndexStore extends IVersionedStore {

	ILongStoreCursor getAllTopObjectIds(IStoreVersion version) throws InternalStoreException;

	ILongStoreCursor getTopObjectIdsByClass(IStoreVersion version, IBmClass bmClass) throws InternalStoreException;

	IStoreCursor<IBmClass> getTopObjectClasses(IStoreVersion version) throws InternalStoreException;

	void addTopObjectId(IStoreVersion version, IBmClass bmClass, long topObjectId, boolean mayExist)
			throws InternalStoreException;

	void removeTopObjectId(IStoreVersion version, IBmClass bmClass, long topObjectId, boolean mustExist)
			throws InternalStoreException;
}
