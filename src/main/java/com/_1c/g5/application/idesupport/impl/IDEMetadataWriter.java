/*
 * Writes runtime metadata changes for a snapshot and returns the snapshot of the next project
 * version. Every change is staged in IDEMdCache under the source version. When the cache holds all
 * metadata, nothing else is written. Otherwise each change is also serialized and stored in the
 * repository under the new version.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.bytes.ByteString;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

public final class IDEMetadataWriter implements IRtMetadataWriter
{

	private final IIDEMetadataRepository repository;
	private final Lazy<IRtMetadataSerializer> serializer;
	private final IDEMdCache mdCache;

	IDEMetadataWriter(IIDEMetadataRepository repository, Lazy<IRtMetadataSerializer> serializer, IDEMdCache mdCache)
	{
		this.repository = repository;
		this.serializer = serializer;
		this.mdCache = mdCache;
	}

	@Override
	public RtMetadataSnapshot writeMetadata(RtMetadataSnapshot sourceMetadataSnapshot, RtMetadataToWrite metadata)
	{
		IProjectVersion version = ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(sourceMetadataSnapshot);
		mdCache.setSourceMdVersion(version);

		// In cache-only mode nothing is stored in the repository here; only the staged cache
		// entries and the next version's snapshot result.
		if (mdCache.allInCache())
		{
			for (RtMetadataToWrite.Data data : metadata.getData())
			{
				if (data.getObj() == null)
				{
					mdCache.remove(data.getPath());
				}
				else
				{
					mdCache.add(data);
				}
			}
			return ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(version.createNext());
		}
		else
		{
			Map<RtMetadataPath, ByteString> serializedMetadata = new HashMap<>();
			for (RtMetadataToWrite.Data data : metadata.getData())
			{
				// A null object means deletion: it goes into the repository map as a null value
				// and is marked deleted in the cache.
				if (data.getObj() == null)
				{
					serializedMetadata.put(data.getPath(), null);
					mdCache.remove(data.getPath());
				}
				else
				{
					serializedMetadata.put(data.getPath(), serializer.get().serialize(data.getObj()));
					mdCache.add(data);
				}
			}

			IProjectVersion newVersion = version.createNext();
			repository.storeRtMetadatas(newVersion, serializedMetadata);
			return ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(newVersion);
		}
	}
}
