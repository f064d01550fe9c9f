/*
 * Holds runtime metadata that lists deletion info for a structure's attributes as one list of
 * FieldDeleteInfo. The list is set by setter or by name until build locks the object. equals and
 * hashCode call build first, so comparing or hashing also locks it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import java.util.Objects;

/**
 * Serves as both the mutable builder and the built value. build() checks the required fields and
 * locks this same instance, after which every setter throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class StructureDeletionInfoMetadataBuilder implements IStructureDeletionInfoMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private MdList<FieldDeleteInfo> attributes;
	private boolean _locked = false;

	private StructureDeletionInfoMetadataBuilder() {
	}

	public static StructureDeletionInfoMetadataBuilder create() {
		return new StructureDeletionInfoMetadataBuilder();
	}

	/**
	 * Copies the other object's list reference into a new unlocked builder; an unset list there
	 * arrives as the empty MdList.
	 */
	public static StructureDeletionInfoMetadataBuilder create(IStructureDeletionInfoMetadata obj) {
		StructureDeletionInfoMetadataBuilder newObj = create();
		newObj.attributes = obj.attributes();
		return newObj;
	}

	public StructureDeletionInfoMetadataBuilder setAttributes(MdList<FieldDeleteInfo> attributes) {
		checkNotLocked();
		this.attributes = attributes;
		return this;
	}

	@Override
	public MdList<FieldDeleteInfo> attributes() {
		// Null reads as the empty list, so an unset list and an empty one compare and hash alike.
		return attributes == null ? MdList.empty() : attributes;
	}

	public void rewrapCollections() {
	}

	@Override
	public IStructureDeletionInfoMetadata build() {
		// No field is required: the first call only sets the lock, and later calls return the same
		// object.
		if (_locked) {
			return this;
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// attributes is the only accepted name; any other name throws IllegalArgumentException,
		// and a value that is not an MdList fails the cast.
		if (name.equals("attributes")) {
			this.attributes = (MdList<FieldDeleteInfo>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IStructureDeletionInfoMetadata)) {
			return false;
		}
		IStructureDeletionInfoMetadata o = (IStructureDeletionInfoMetadata) obj;
		return Objects.equals(attributes(), o.attributes());
	}

	@Override
	public int hashCode() {
		build();
		// Hashes the list as returned by attributes, which keeps it consistent with equals.
		return Objects.hash(attributes());
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		return equals(obj);
	}

	@Override
	public int hashCodeNoContainer() {
		return hashCode();
	}
}
