/*
 * Supplies the one presentation-metadata object, which has no fields. Both create methods return
 * the same static INSTANCE, and build() only sets its lock flag. Because that instance is shared
 * through a static field, the first build() by any caller, including one triggered by equals or
 * hashCode, locks it for all callers.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class PresentationMetadataBuilder implements IPresentationMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt {
	private static final PresentationMetadataBuilder INSTANCE =
			new PresentationMetadataBuilder();
	private boolean _locked = false;
	
	private PresentationMetadataBuilder() {
	}
	
	public static PresentationMetadataBuilder create() {
		return INSTANCE;
	}
	
	public static
		PresentationMetadataBuilder create(IPresentationMetadata obj) {
		PresentationMetadataBuilder newObj = create();
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IPresentationMetadata build() {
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
		// Every name is unknown, so this throws IllegalArgumentException before locking and
		// RtMetadataLockedException after it.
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
		if (!(obj instanceof IPresentationMetadata)) {
			return false;
		}
		IPresentationMetadata o = (IPresentationMetadata) obj;
		// Any IPresentationMetadata counts as equal, which is why both hash methods return the
		// constant 58.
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
		if (!(obj instanceof IPresentationMetadata)) {
			return false;
		}
		IPresentationMetadata o = (IPresentationMetadata) obj;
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
