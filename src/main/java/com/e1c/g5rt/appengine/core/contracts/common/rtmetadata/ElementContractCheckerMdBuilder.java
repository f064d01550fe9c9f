/*
 * Represents element contract-checker metadata that has no fields, in one object that serves as
 * both builder and built value. A single static instance is shared: create() and create(obj) both
 * return it, so the first build(), equals or hashCode call anywhere locks it for every holder. Any
 * two IElementContractCheckerMd objects compare equal and every instance hashes to 58, which keeps
 * equals and hashCode consistent with each other.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@SuppressWarnings({ "squid:S2972", "squid:MethodCyclomaticComplexity" })
@IgnoreInDumpHash
public final class ElementContractCheckerMdBuilder implements IElementContractCheckerMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private static final ElementContractCheckerMdBuilder INSTANCE = new ElementContractCheckerMdBuilder();

	private boolean _locked = false;

	private ElementContractCheckerMdBuilder() {

	}

	public static ElementContractCheckerMdBuilder create() {
		return INSTANCE;
	}

	// obj is ignored because there is nothing to copy. The result is the shared instance, which
	// may already be locked.
	public static ElementContractCheckerMdBuilder create(IElementContractCheckerMd obj) {
		final ElementContractCheckerMdBuilder newObj = create();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IElementContractCheckerMd build() {
		if (this._locked) {
			return this;
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	// With no fields, no name is ever accepted. Before locking this throws
	// IllegalArgumentException, and after locking it throws RtMetadataLockedException.
	@Override
	public void setFieldByName(String name, Object value) {
		this.checkNotLocked();
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	@SuppressWarnings({ "squid:S3776", "squid:S1126" })
	public boolean equals(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IElementContractCheckerMd)) {
			return false;
		}
		IElementContractCheckerMd o = (IElementContractCheckerMd) obj;
		return true;
	}

	@Override
	@SuppressWarnings({ "squid:S3776", "squid:S1126" })
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IElementContractCheckerMd)) {
			return false;
		}
		IElementContractCheckerMd o = (IElementContractCheckerMd) obj;
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		return result;
	}
}
