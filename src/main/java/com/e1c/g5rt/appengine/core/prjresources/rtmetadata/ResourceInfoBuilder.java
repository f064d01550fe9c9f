/*
 * Builder that doubles as the finished IResourceInfo, holding only the binary object reference.
 * Callers set the reference, then build() checks it is present and locks the instance so later
 * setters throw RtMetadataLockedException. Equality and hashing call build() first and rely only
 * on the reference, so an unset builder throws RtMetadataFieldNotInitializedException when
 * compared or hashed.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ResourceInfoBuilder implements IResourceInfo, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required; build() refuses to lock while it is null.
	 */
	private G5BinaryObjectRef reference;

	private boolean _locked = false;

	private ResourceInfoBuilder() {
	}

	public ResourceInfoBuilder setReference(G5BinaryObjectRef reference) {
		checkNotLocked();
		this.reference = reference;
		return this;
	}

	@Override
	public G5BinaryObjectRef reference() {
		return reference;
	}

	public static ResourceInfoBuilder create() {
		return new ResourceInfoBuilder();
	}

	/**
	 * Copies the reference straight into the field, so the result is unlocked and may be changed
	 * before building.
	 */
	public static ResourceInfoBuilder create(IResourceInfo obj) {
		ResourceInfoBuilder newObj = create();

		newObj.reference = obj.reference();

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IResourceInfo build() {
		// An already locked builder is returned as is, so build() can be called any number of
		// times.
		if (_locked) {
			return this;
		}

		if (reference == null) {
			throw new RtMetadataFieldNotInitializedException("reference");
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
		if (name.equals("reference")) {
			this.reference = (G5BinaryObjectRef) obj;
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
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IResourceInfo)) {
			return false;
		}
		IResourceInfo o = (IResourceInfo) obj;
		if (reference() == null) {
			if (o.reference() != null) {
				return false;
			}
		} else if (!reference.equals(o.reference())) {
			return false;
		}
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
		if (!(obj instanceof IResourceInfo)) {
			return false;
		}
		IResourceInfo o = (IResourceInfo) obj;
		if (reference() == null) {
			if (o.reference() != null) {
				return false;
			}
		} else if (!reference.equals(o.reference())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;

		if (reference != null) {
			result = 31 * result + reference.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		if (reference != null) {
			result = 31 * result + reference.hashCode();
		}

		return result;
	}
}
