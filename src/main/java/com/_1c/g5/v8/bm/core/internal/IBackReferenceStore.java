/*
 * Versioned store contract that saves, removes and loads collections of storable back references
 * under a byte-array key at a given store version, failing with InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

public interface IBackReferenceStore extends IVersionedStore
{

	void save(IStoreVersion version, byte[] refKey, Collection<StorableBackReference> storableRefs)
			throws InternalStoreException;

	void remove(IStoreVersion version, byte[] refKey, Collection<StorableBackReference> storableRefs)
			throws InternalStoreException;

	Collection<StorableBackReference> load(IStoreVersion version, byte[] refKey) throws InternalStoreException;

}
