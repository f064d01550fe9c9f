/*
 * Implements the fieldless index marker as one shared, lockable instance. Both create methods hand
 * out that same object, and build only sets its lock flag. Once locked, any setFieldByName call
 * fails with the locked exception; before that it still fails, because no field name is known.
 * Equality and hashing lock the instance first, treat every object implementing the marker
 * interface as equal, and give a fixed hash.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Билдер по умолчанию.
 */
@IgnoreInDumpHash
public final class BslDebugInfoIndexMetadataBuilder implements
		BslDebugInfoIndexMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Single instance returned by both create methods, so a lock set through one caller is seen by
	 * every caller.
	 */
	private static final BslDebugInfoIndexMetadataBuilder INSTANCE =
			new BslDebugInfoIndexMetadataBuilder();

	/**
	 * Set once by build and never cleared; because INSTANCE is shared, the flag is shared as well.
	 */
	private boolean _locked = false;

	private BslDebugInfoIndexMetadataBuilder() {
	}

	public static BslDebugInfoIndexMetadataBuilder create() {
		return INSTANCE;
	}

	/**
	 * Создать новый объект на основе существующего.
	 */
	public static BslDebugInfoIndexMetadataBuilder create(final BslDebugInfoIndexMetadata obj) {
		// The argument is not read, since the marker has no fields to copy.
		final BslDebugInfoIndexMetadataBuilder newObj = BslDebugInfoIndexMetadataBuilder.create();
		return newObj;
	}

	public void rewrapCollections() {
		return;
	}

	@Override
	public BslDebugInfoIndexMetadata build() {
		// Repeated build calls return the same object without further work.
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
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();
		// No field name is accepted, because the marker declares no fields.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj) {
		// Comparing has a side effect: it locks the shared instance.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslDebugInfoIndexMetadata)) {
			return false;
		}
		final BslDebugInfoIndexMetadata o = (BslDebugInfoIndexMetadata) obj;
		// With no fields to compare, any object implementing the marker interface counts as equal.
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslDebugInfoIndexMetadata)) {
			return false;
		}
		final BslDebugInfoIndexMetadata o = (BslDebugInfoIndexMetadata) obj;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// The hash is a constant, which fits equals treating all markers as equal.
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
