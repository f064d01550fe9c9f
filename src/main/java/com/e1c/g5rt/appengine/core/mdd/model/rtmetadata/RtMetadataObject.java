/*
 * Immutable pairing of a path and its metadata that takes its identity from the path.
 */
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import java.util.Objects;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Метаданное вместе с путём, по которому оно хранится.
 *
 * @param <TRtMetadata> тип метаданного
 */
public final class RtMetadataObject<TRtMetadata extends IRtMetadata> {

	private final RtMetadataPath path;
	private final TRtMetadata metadata;

	public RtMetadataObject(RtMetadataPath path, TRtMetadata metadata) {
		this.path = path;
		this.metadata = metadata;
	}

	public RtMetadataPath getPath() {
		return path;
	}

	public TRtMetadata getMetadata() {
		return metadata;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RtMetadataObject)) {
			return false;
		}
		RtMetadataObject<?> other = (RtMetadataObject<?>) obj;
		// metadata may be null, hence Objects.equals, but path is dereferenced directly and must
		// be non-null. The wildcard cast means the type argument itself is never compared.
		return path.equals(other.path) && Objects.equals(metadata, other.metadata);
	}

	@Override
	public int hashCode() {
		// Hashing only the path stays consistent with equals, since equal objects share a path.
		// Two objects at one path with different metadata share a hash but are unequal.
		return path.hashCode();
	}

	@Override
	public String toString() {
		return path.toString();
	}
}
