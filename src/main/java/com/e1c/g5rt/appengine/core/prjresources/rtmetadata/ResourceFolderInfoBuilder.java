/*
 * Builder for folder info metadata, which carries no fields, so every instance compares equal and
 * hashes to 58. Both create methods return one shared static instance, and build() locks that
 * shared instance; after the first build anywhere, setFieldByName throws RtMetadataLockedException
 * rather than IllegalArgumentException.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ResourceFolderInfoBuilder
		implements IResourceFolderInfo, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Shared by every caller of create, so its lock state is global.
	 */
	private final static ResourceFolderInfoBuilder INSTANCE = new ResourceFolderInfoBuilder();

	private boolean _locked = false;

	private ResourceFolderInfoBuilder() {
	}

	public static ResourceFolderInfoBuilder create() {
		return INSTANCE;
	}

	/**
	 * obj is ignored since there are no fields to copy.
	 */
	public static ResourceFolderInfoBuilder create(IResourceFolderInfo obj) {
		ResourceFolderInfoBuilder newObj = create();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IResourceFolderInfo build() {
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
		// Every name is unknown because the type has no fields; the lock check runs first, so a
		// built instance reports locking instead.
		checkNotLocked();
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IResourceFolderInfo)) {
			return false;
		}
		IResourceFolderInfo o = (IResourceFolderInfo) obj;

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IResourceFolderInfo)) {
			return false;
		}
		IResourceFolderInfo o = (IResourceFolderInfo) obj;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		return result;
	}
}
