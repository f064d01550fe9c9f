/*
 * Builds and freezes the metadata that holds a module's full interface. A value comes in through
 * setData, through setFieldByName with the name "data", or by copying another BslModuleIfaceMd.
 * Then build refuses a null data and locks the builder, after which setters throw the locked
 * exception. The builder is itself the built object. The equality and hash methods call build
 * first, so they throw on a builder whose data was never set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;

/**
 * Билдер по умолчанию.
 */
@IgnoreInDumpHash
public final class BslModuleIfaceMdBuilder implements BslModuleIfaceMd, IRtMetadataBuilder,
		IRtMetadataBuilt {
	private ModuleFullInterface data;

	/**
	 * Set by the first successful build and never cleared.
	 */
	private boolean _locked = false;

	private BslModuleIfaceMdBuilder() {
	}

	public BslModuleIfaceMdBuilder setData(final ModuleFullInterface newData) {
		checkNotLocked();
		data = newData;
		return this;
	}

	@Override
	public ModuleFullInterface data() {
		return data;
	}

	public static BslModuleIfaceMdBuilder create() {
		return new BslModuleIfaceMdBuilder();
	}

	/**
	 * Создать новый объект на основе существующего.
	 */
	public static BslModuleIfaceMdBuilder create(final BslModuleIfaceMd obj) {
		final BslModuleIfaceMdBuilder newObj = BslModuleIfaceMdBuilder.create();
		// The copy shares the source's ModuleFullInterface reference and starts unlocked.
		newObj.data = obj.data();
		return newObj;
	}

	public void rewrapCollections() {
		return;
	}

	@Override
	public BslModuleIfaceMd build() {
		// A builder that is already locked is returned at once, without checking data again.
		if (_locked) {
			return this;
		}
		// Failing here leaves the builder unlocked, so data can still be set and build retried.
		if (data == null) {
			throw new RtMetadataFieldNotInitializedException("data");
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
		if (name.equals("data")) {
			// A value of another type makes the cast throw ClassCastException; any name other than
			// "data" falls through to the exception below.
			data = (ModuleFullInterface) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslModuleIfaceMd)) {
			return false;
		}
		final BslModuleIfaceMd o = (BslModuleIfaceMd) obj;
		// After build this builder's data is non-null, so the comparison always takes the else
		// branch here.
		if (this.data() == null) {
			if (o.data() != null) {
				return false;
			}
		} else if (!data.equals(o.data())) {
			return false;
		}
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
		if (!(obj instanceof BslModuleIfaceMd)) {
			return false;
		}
		final BslModuleIfaceMd o = (BslModuleIfaceMd) obj;
		// Compares exactly as equals does.
		if (this.data() == null) {
			if (o.data() != null) {
				return false;
			}
		} else if (!data.equals(o.data())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// With one field the result is 31 * 58 + h = 1798 + h, where h is the hash of data.
		int result = 58;

		if (data != null) {
			result = 31 * result + data.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		if (data != null) {
			result = 31 * result + data.hashCode();
		}

		return result;
	}
}
