/*
 * Versioned store contract that gets, saves and removes BlobMeta records keyed by an fqn string at
 * a given store version.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IBlobMetaStore extends IVersionedStore
{

	BlobMeta getMeta(IStoreVersion version, String fqn) throws InternalStoreException;

	void saveMeta(IStoreVersion version, String fqn, BlobMeta meta) throws InternalStoreException;

	void removeMeta(IStoreVersion version, String fqn) throws InternalStoreException;

}
