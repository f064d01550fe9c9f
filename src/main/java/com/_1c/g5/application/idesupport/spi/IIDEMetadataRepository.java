package com._1c.g5.application.idesupport.spi;

import com._1c.g5.application.idesupport.IProjectVersion;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.bytes.ByteString;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.function.BiConsumer;

/**
 * Storage of the serialized runtime metadata of a project, by project version. The IDE hands it
 * in when it builds the IDE support.
 */
public interface IIDEMetadataRepository
{
	/**
	 * @return the serialized metadata of the given paths that the version holds
	 */
	Map<RtMetadataPath, ByteString> findRtMetadataByPaths(Collection<RtMetadataPath> paths, IProjectVersion version);

	/**
	 * @return the paths under the given parent path that the version holds
	 */
	Set<RtMetadataPath> findChildPaths(RtMetadataPath parentPath, IProjectVersion version);

	/**
	 * @return every path that the version holds
	 */
	Set<RtMetadataPath> getAllPaths(IProjectVersion version);

	/**
	 * Stores the given serialized metadata under the version.
	 */
	void storeRtMetadatas(IProjectVersion version, Map<RtMetadataPath, ByteString> metadatas);

	/**
	 * Hands every stored path of the version with its serialized metadata to the dumper.
	 */
	void dump(IProjectVersion version, BiConsumer<RtMetadataPath, ByteString> dumper);

	/**
	 * Deletes the metadata of the versions older than the given one.
	 */
	void deleteRtMetadatasBefore(IProjectVersion version);
}
