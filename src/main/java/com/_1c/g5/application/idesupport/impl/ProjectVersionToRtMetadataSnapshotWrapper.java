/*
 * Adapts an IDE project version into the engine's RtMetadataSnapshot and back again:
 * versionToSnapshot wraps a version, and snapshotToVersion unwraps it. Serialization, equality,
 * hashing and toString all delegate to the wrapped version, so wrappers of equal versions are
 * interchangeable, including as map keys.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IProjectVersion;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

/**
 * The metadata snapshot that stands for a project version of the IDE, so the engine's services
 * read and write the metadata of that version in the IDE's repository.
 */
final class ProjectVersionToRtMetadataSnapshotWrapper implements RtMetadataSnapshot
{
	private final IProjectVersion version;

	/**
	 * The constructor is private, so versionToSnapshot is the only place wrappers are created.
	 */
	private ProjectVersionToRtMetadataSnapshotWrapper(IProjectVersion version)
	{
		this.version = version;
	}

	static RtMetadataSnapshot versionToSnapshot(IProjectVersion version)
	{
		return new ProjectVersionToRtMetadataSnapshotWrapper(version);
	}

	static IProjectVersion snapshotToVersion(RtMetadataSnapshot snapshot)
	{
		// Only snapshots made by versionToSnapshot may be passed in. Any other RtMetadataSnapshot
		// makes the cast throw ClassCastException, and null throws NullPointerException.
		return ((ProjectVersionToRtMetadataSnapshotWrapper) snapshot).version;
	}

	@Override
	public String serializeToString()
	{
		return version.serializeToString();
	}

	@Override
	public boolean equals(Object obj)
	{
		// The instanceof check also makes a null argument return false before version.equals is
		// reached.
		return obj instanceof ProjectVersionToRtMetadataSnapshotWrapper
				&& version.equals(((ProjectVersionToRtMetadataSnapshotWrapper) obj).version);
	}

	@Override
	public int hashCode()
	{
		return version.hashCode();
	}

	@Override
	public String toString()
	{
		return version.toString();
	}
}
