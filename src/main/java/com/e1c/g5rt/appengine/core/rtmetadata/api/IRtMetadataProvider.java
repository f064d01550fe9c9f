/*
 * Gives read access to runtime metadata addressed by path: lookups by path and class, child names,
 * child paths, child objects and object trees. Each default method reduces to one of the five
 * abstract ones and unwraps a typed path into its path and class, so an implementation supplies
 * only those five. The find variants return null when nothing matches, and the get variants throw
 * RtMetadataNotFoundException instead.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.Set;

@IgnoreInDumpHash
public interface IRtMetadataProvider
{

	/**
	 * Asks for the base IRtMetadata class so that any metadata at the path matches; the cast to
	 * the caller's type is unchecked, so a wrong type argument fails with ClassCastException only
	 * where the result is used.
	 */
	@SuppressWarnings("unchecked")
	default <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path)
	{
		return (TRtMetadata)findRtMetadata(path, IRtMetadata.class);
	}

	@Nullable
	<TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> tRtMetadataClass);

	/**
	 * Like findRtMetadata, but absence becomes an RtMetadataNotFoundException naming the path
	 * instead of a null result.
	 */
	default <TRtMetadata extends IRtMetadata> TRtMetadata getRtMetadata(RtMetadataPath path, Class<TRtMetadata> tRtMetadataClass)
	{
		TRtMetadata md = findRtMetadata(path, tRtMetadataClass);
		if (md != null)
		{
			return md;
		}
		throw new RtMetadataNotFoundException(path);
	}

	@Nullable
	default <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPathWithType<TRtMetadata> path)
	{
		return findRtMetadata(path.getPath(), path.getMdClass());
	}

	/**
	 * The exception carries only the plain path from the typed path, not the requested class.
	 */
	default <TRtMetadata extends IRtMetadata> TRtMetadata getRtMetadata(RtMetadataPathWithType<TRtMetadata> path)
	{
		TRtMetadata md = findRtMetadata(path);
		if (md != null)
		{
			return md;
		}
		throw new RtMetadataNotFoundException(path.getPath());
	}

	Set<String> getChildNames(RtMetadataPath parentPath);

	Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath);

	default <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(RtMetadataPathWithType<TRtMetadata> parentPath)
	{
		return getChildObjects(parentPath.getPath(), parentPath.getMdClass());
	}

	<TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(
			RtMetadataPath parentPath, Class<TRtMetadata> tRtMetadataClass);

	default <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(
			RtMetadataPathWithType<TRtMetadata> path)
	{
		return getObjectsTree(path.getPath(), path.getMdClass());
	}

	<TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(RtMetadataPath path,
			Class<TRtMetadata> tRtMetadataClass);
}
