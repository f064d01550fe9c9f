/*
 * Builds and freezes debug metadata for a module, made of a PositionTable and a module ID. A
 * builder is filled through the setters, through setFieldByName by field name, or by copying an
 * existing BslModuleDebugMd. Then build checks that both fields are set and locks the builder,
 * after which every setter throws the locked exception. The builder itself is returned as the
 * built object. Equality and hashing call build first, so comparing or hashing an incomplete
 * builder throws the not-initialized exception.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.api.PositionTable;

/**
 * Билдер по умолчанию.
 */
@IgnoreInDumpHash
public final class BslModuleDebugMdBuilder implements BslModuleDebugMd, IRtMetadataBuilder,
		IRtMetadataBuilt {
	private PositionTable data;
	private String moduleId;

	/**
	 * Starts false; build sets it to true and nothing resets it.
	 */
	private boolean _locked = false;

	private BslModuleDebugMdBuilder() {
	}

	/**
	 * Returns this so calls can be chained, e.g. create().setData(t).setModuleId(id).build().
	 */
	public BslModuleDebugMdBuilder setData(final PositionTable newData) {
		checkNotLocked();
		data = newData;
		return this;
	}

	@Override
	public PositionTable data() {
		return data;
	}

	public BslModuleDebugMdBuilder setModuleId(final String newModuleId) {
		checkNotLocked();
		moduleId = newModuleId;
		return this;
	}

	@Override
	public String moduleId() {
		return moduleId;
	}

	public static BslModuleDebugMdBuilder create() {
		return new BslModuleDebugMdBuilder();
	}

	/**
	 * Создать новый объект на основе существующего.
	 */
	public static BslModuleDebugMdBuilder create(final BslModuleDebugMd obj) {
		// Copies references, not contents: the new builder shares the source's PositionTable and
		// starts unlocked, even if the source was already built.
		final BslModuleDebugMdBuilder newObj = BslModuleDebugMdBuilder.create();
		newObj.data = obj.data();
		newObj.moduleId = obj.moduleId();
		return newObj;
	}

	public void rewrapCollections() {
		return;
	}

	@Override
	public BslModuleDebugMd build() {
		if (_locked) {
			return this;
		}
		// The checks run in field order, so when both fields are missing the exception names data.
		if (data == null) {
			throw new RtMetadataFieldNotInitializedException("data");
		}
		if (moduleId == null) {
			throw new RtMetadataFieldNotInitializedException("moduleId");
		}

		// The lock is set only after both checks pass, so a failed build leaves the builder
		// editable and build can be retried.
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
		// Names must match the field names exactly. A value of the wrong type makes the cast throw
		// ClassCastException, and a null name throws NullPointerException.
		if (name.equals("data")) {
			data = (PositionTable) obj;
			return;
		}
		if (name.equals("moduleId")) {
			moduleId = (String) obj;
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
		if (!(obj instanceof BslModuleDebugMd)) {
			return false;
		}
		final BslModuleDebugMd o = (BslModuleDebugMd) obj;
		// After build both of this builder's fields are non-null, so the comparison always takes
		// the else branch here.
		if (this.data() == null) {
			if (o.data() != null) {
				return false;
			}
		} else if (!data.equals(o.data())) {
			return false;
		}
		if (this.moduleId() == null) {
			if (o.moduleId() != null) {
				return false;
			}
		} else if (!moduleId.equals(o.moduleId())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		// Compares exactly as equals does, field by field.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslModuleDebugMd)) {
			return false;
		}
		final BslModuleDebugMd o = (BslModuleDebugMd) obj;
		if (this.data() == null) {
			if (o.data() != null) {
				return false;
			}
		} else if (!data.equals(o.data())) {
			return false;
		}
		if (this.moduleId() == null) {
			if (o.moduleId() != null) {
				return false;
			}
		} else if (!moduleId.equals(o.moduleId())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts at 58 and folds in each field with the factor 31. For field hashes d and m the
		// result is 31 * (31 * 58 + d) + m = 55738 + 31d + m, with int overflow wrapping.
		int result = 58;

		if (data != null) {
			result = 31 * result + data.hashCode();
		}
		if (moduleId != null) {
			result = 31 * result + moduleId.hashCode();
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
		if (moduleId != null) {
			result = 31 * result + moduleId.hashCode();
		}

		return result;
	}
}
