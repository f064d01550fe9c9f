/*
 * Builder that becomes the locked IViewDependantAccessMd it builds. setLinkedType,
 * setUseMainViewRls, setFieldByName or create(obj) fill the two values; build then checks
 * linkedType and locks the same instance. Once locked, every mutator throws
 * RtMetadataLockedException. equals and hashCode call build first, so comparing the builder or
 * using it as a key ends its editing.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ViewDependantAccessMdBuilder implements IViewDependantAccessMd, IRtMetadataBuilder, IRtMetadataBuilt {
	private IG5ProjectType linkedType;

	/**
	 * A primitive, so it defaults to false and build has nothing to check for it.
	 */
	private boolean useMainViewRls;

	private boolean _locked = false;

	private ViewDependantAccessMdBuilder() {
	}

	public ViewDependantAccessMdBuilder setLinkedType(IG5ProjectType linkedType) {
		checkNotLocked();
		this.linkedType = linkedType;
		return this;
	}

	@Override
	public IG5ProjectType linkedType() {
		return this.linkedType;
	}

	public ViewDependantAccessMdBuilder setUseMainViewRls(boolean useMainViewRls) {
		checkNotLocked();
		this.useMainViewRls = useMainViewRls;
		return this;
	}

	@Override
	public boolean useMainViewRls() {
		return this.useMainViewRls;
	}

	public static ViewDependantAccessMdBuilder create() {
		return new ViewDependantAccessMdBuilder();
	}

	/**
	 * Copies both values into a new unlocked builder; a null linkedType from the source is
	 * accepted here and rejected only later, by build.
	 */
	public static ViewDependantAccessMdBuilder create(IViewDependantAccessMd obj) {
		var newObj = create();
		newObj.linkedType = obj.linkedType();
		newObj.useMainViewRls = obj.useMainViewRls();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IViewDependantAccessMd build() {
		// Repeat calls return this without checks, which equals and hashCode rely on.
		if (_locked) {
			return this;
		}
		if (linkedType == null) {
			throw new RtMetadataFieldNotInitializedException("linkedType");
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
		if (name.equals("linkedType")) {
			linkedType = (IG5ProjectType) obj;
			return;
		}
		if (name.equals("useMainViewRls")) {
			// The cast unboxes: a null obj throws NullPointerException, and a non-Boolean throws
			// ClassCastException.
			useMainViewRls = (boolean) obj;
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
		if (!(obj instanceof IViewDependantAccessMd)) {
			return false;
		}
		// Compares against any IViewDependantAccessMd implementation through its accessors, after
		// build has locked this instance.
		IViewDependantAccessMd o = (IViewDependantAccessMd) obj;
		if (this.linkedType() == null) {
			if (o.linkedType() != null) {
				return false;
			}
		} else if (!linkedType.equals(o.linkedType())) {
			return false;
		}
		if (useMainViewRls != o.useMainViewRls()) {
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
		if (!(obj instanceof IViewDependantAccessMd)) {
			return false;
		}
		IViewDependantAccessMd o = (IViewDependantAccessMd) obj;
		if (this.linkedType() == null) {
			if (o.linkedType() != null) {
				return false;
			}
		} else if (!linkedType.equals(o.linkedType())) {
			return false;
		}
		if (useMainViewRls != o.useMainViewRls()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (linkedType != null) {
			result = 31 * result + linkedType.hashCode();
		}
		// With useMainViewRls true and a linkedType hash of h, the result is 31 * (31 * 58 + h) +
		// 1 = 55739 + 31h in wrapping int arithmetic; false gives 55738 + 31h.
		result = 31 * result + (useMainViewRls ? (1) : (0));
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Uses the same formula as hashCode, just as equalsNoContainer repeats equals.
		build();
		int result = 58;
		if (linkedType != null) {
			result = 31 * result + linkedType.hashCode();
		}
		result = 31 * result + (useMainViewRls ? (1) : (0));
		return result;
	}

}
