/*
 * Builds and freezes the metadata that wraps a compiled ModuleImage. The image is set through
 * setData, through setFieldByName with the name "data", or copied from another BslModuleImageMd.
 * Then build rejects a missing image and locks the builder. After locking, setters throw the
 * locked exception, and the same object serves as the finished metadata. The equality and hash
 * methods call build before anything else, so using them on a builder without an image throws the
 * not-initialized exception.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * Билдер по умолчанию.
 */
@IgnoreInDumpHash
public final class BslModuleImageMdBuilder implements BslModuleImageMd, IRtMetadataBuilder,
		IRtMetadataBuilt {
	private ModuleImage data;

	/**
	 * Set by the first successful build and never cleared.
	 */
	private boolean _locked = false;

	private BslModuleImageMdBuilder() {
	}

	public BslModuleImageMdBuilder setData(final ModuleImage newData) {
		checkNotLocked();
		data = newData;
		return this;
	}

	@Override
	public ModuleImage data() {
		return data;
	}

	public static BslModuleImageMdBuilder create() {
		return new BslModuleImageMdBuilder();
	}

	/**
	 * Создать новый объект на основе существующего.
	 */
	public static BslModuleImageMdBuilder create(final BslModuleImageMd obj) {
		final BslModuleImageMdBuilder newObj = BslModuleImageMdBuilder.create();
		// The new builder points to the same ModuleImage as the source and is unlocked, whatever
		// the source's state.
		newObj.data = obj.data();
		return newObj;
	}

	public void rewrapCollections() {
		return;
	}

	@Override
	public BslModuleImageMd build() {
		// Building twice is harmless: the second call returns the locked builder without further
		// checks.
		if (_locked) {
			return this;
		}
		// The builder stays unlocked when this throws, so the image can be supplied and build
		// called again.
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
			// A value of another type makes the cast throw ClassCastException; any other name
			// reaches the exception below.
			data = (ModuleImage) obj;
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
		if (!(obj instanceof BslModuleImageMd)) {
			return false;
		}
		final BslModuleImageMd o = (BslModuleImageMd) obj;
		// Because build ran first, this data is non-null and the comparison always goes to the
		// else branch.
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
		if (!(obj instanceof BslModuleImageMd)) {
			return false;
		}
		final BslModuleImageMd o = (BslModuleImageMd) obj;
		// Same field comparison as equals.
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
		// For an image hash h the result is 31 * 58 + h = 1798 + h, with int overflow wrapping.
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
