/*
 * Versioned store contract for blob content addressed by a long id: read it as a stream, write it
 * from a stream, remove it, and get the next id, each at a store version.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.InputStream;

public interface IBlobContentStore extends IVersionedStore
{

	InputStream getContent(IStoreVersion version, long blobId) throws InternalStoreException;

	void saveContent(IStoreVersion version, long blobId, InputStream stream) throws InternalStoreException;

	void removeContent(IStoreVersion version, long blobId) throws InternalStoreException;

	long getNextId(IStoreVersion version) throws InternalStoreException;

}
