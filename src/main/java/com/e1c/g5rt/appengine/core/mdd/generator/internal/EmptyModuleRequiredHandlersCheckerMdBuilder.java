/*
 * One shared instance serves as both builder and built value of the field-less marker metadata.
 * Every create call returns it. build, equals and hashCode all lock it, after which setFieldByName
 * throws RtMetadataLockedException. Before locking, setFieldByName rejects every name, since the
 * type has no fields.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EmptyModuleRequiredHandlersCheckerMdBuilder
	implements EmptyModuleRequiredHandlersCheckerMd, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Shared by all elements, so every marker compares equal, and locking it anywhere locks it for
	 * all callers.
	 */
	private static final EmptyModuleRequiredHandlersCheckerMdBuilder INSTANCE =
					new EmptyModuleRequiredHandlersCheckerMdBuilder();

	private boolean _locked = false;

	private EmptyModuleRequiredHandlersCheckerMdBuilder() {
	}

	public static EmptyModuleRequiredHandlersCheckerMdBuilder create() {
		return INSTANCE;
	}

	/**
	 * obj is ignored because there is nothing to copy.
	 */
	public static EmptyModuleRequiredHandlersCheckerMdBuilder create(EmptyModuleRequiredHandlersCheckerMd obj) {
		EmptyModuleRequiredHandlersCheckerMdBuilder newObj = EmptyModuleRequiredHandlersCheckerMdBuilder.create();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public EmptyModuleRequiredHandlersCheckerMd build() {
		// Calling build again is allowed and returns the same instance.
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
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Locks the instance first, as the other comparison methods do.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof EmptyModuleRequiredHandlersCheckerMd))
			return false;

		@SuppressWarnings("unused")
		EmptyModuleRequiredHandlersCheckerMd o = (EmptyModuleRequiredHandlersCheckerMd)obj;

		// With no fields to compare, any object implementing the marker interface counts as equal.
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {

		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof EmptyModuleRequiredHandlersCheckerMd))
			return false;

		@SuppressWarnings("unused")
		EmptyModuleRequiredHandlersCheckerMd o = (EmptyModuleRequiredHandlersCheckerMd)obj;

		return true;
	}

	@Override
	public int hashCode() {

		build();
		// A constant hash, consistent with every marker being equal.
		int result = 58/*hash*/ ;

		return result;
	}

	@Override
	public int hashCodeNoContainer() {

		build();
		int result = 58/*hash*/ ;

		return result;
	}
}
