/*
 * Manages versions of a store for each namespace. A version is created on a base version, from a
 * snapshot stream, or at an external path, and can later be loaded again. Versions can be merged,
 * exported, saved as snapshots, closed, deleted, checked for emptiness and measured. Every method
 * except getStoreSize declares InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

public interface IVersionedStore {

	IStoreVersion createVersion(String namespaceId, IStoreVersion baseVersion)
			throws InternalStoreException;

	/**
	 * The input stream here is the counterpart of the OutputStream that saveVersionSnapshot writes
	 * to.
	 */
	IStoreVersion createVersionFromSnapshot(String namespaceId, InputStream inputStream) throws InternalStoreException;

	/**
	 * The externally stored variants take an extra Path on top of the namespace id and base
	 * version, both when creating and when loading.
	 */
	IStoreVersion createExternallyStoredVersion(String namespaceId, IStoreVersion baseVersion, Path externalPath) throws InternalStoreException;

	IStoreVersion loadVersion(String namespaceId, IStoreVersion baseVersion) throws InternalStoreException;

	IStoreVersion loadExternallyStoredVersion(String namespaceId, IStoreVersion baseVersion, Path externalPath) throws InternalStoreException;

	void mergeVersions(IStoreVersion targetVersion, IStoreVersion mergedVersion) throws InternalStoreException;
	
	void exportVersion(IStoreVersion version, Path exportPath) throws InternalStoreException;

	void saveVersionSnapshot(IStoreVersion version, OutputStream outputStream) throws InternalStoreException;

	void closeVersion(IStoreVersion version) throws InternalStoreException;

	void deleteVersion(IStoreVersion version) throws InternalStoreException;

	boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException;
	
	long getStoreSize(IStoreVersion version);

}
