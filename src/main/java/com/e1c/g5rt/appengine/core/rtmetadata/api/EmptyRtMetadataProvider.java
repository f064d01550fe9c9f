/*
 * Metadata provider with no content. Every lookup returns null, and every child or tree query
 * returns an empty collection, whatever path or class is asked for.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class EmptyRtMetadataProvider implements IRtMetadataProvider
{

	public static final EmptyRtMetadataProvider INSTANCE = new EmptyRtMetadataProvider();

	@Override
	public <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> tRtMetadataClass)
	{
		// Because null means not found, the inherited getRtMetadata defaults throw
		// RtMetadataNotFoundException for every path on this provider.
		return null;
	}

	@Override
	public Set<String> getChildNames(RtMetadataPath parentPath)
	{
		// Set.of() and List.of() are immutable, so callers must not try to add to these results.
		return Set.of();
	}

	@Override
	public Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath)
	{
		return Set.of();
	}

	@Override
	public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(RtMetadataPath parentPath, Class<TRtMetadata> tRtMetadataClass)
	{
		return List.of();
	}

	@Override
	public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(RtMetadataPath rtMetadataPath, Class<TRtMetadata> tRtMetadataClass)
	{
		return List.of();
	}
}
