package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.util.Collection;

/**
 * close is redeclared without a checked exception, so try-with-resources needs no catch.
 */
public interface IRtMetadataImporter
		extends AutoCloseable
{
	void writeMetadata(Collection<RtMetadataEntity> metadataEntities);

	/**
	 * Finishes the import and returns the resulting snapshot.
	 */
	RtMetadataSnapshot completeImport();

	@Override
	void close();
}
