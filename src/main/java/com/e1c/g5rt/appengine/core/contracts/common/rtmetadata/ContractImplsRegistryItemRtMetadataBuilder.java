/*
 * Holds the runtime metadata of one contract-implementations registry item, whose only value is a
 * G5 type, and acts as both its mutable builder and its built, read-only form. Values go in
 * through setType, setFieldByName or create(obj). build() checks that the type is set and then
 * locks the object, after which every setter throws RtMetadataLockedException. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so comparing or
 * hashing an unfinished builder either locks it or throws when the type is missing.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@SuppressWarnings({ "squid:S2972", "squid:MethodCyclomaticComplexity" })
@IgnoreInDumpHash
public final class ContractImplsRegistryItemRtMetadataBuilder implements IContractImplsRegistryItemRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private IG5Type type;

	// Set once by build() and never cleared. While it is true, the setters throw and build()
	// returns at once.
	private boolean _locked = false;

	private ContractImplsRegistryItemRtMetadataBuilder() {

	}

	@Override
	public IG5Type type() {
		return this.type;
	}

	public ContractImplsRegistryItemRtMetadataBuilder setType(IG5Type value) {
		this.checkNotLocked();
		this.type = value;
		return this;
	}

	public static ContractImplsRegistryItemRtMetadataBuilder create() {
		return new ContractImplsRegistryItemRtMetadataBuilder();
	}

	// Copies the type straight into the field, with no lock check and no null check. The copy
	// starts unlocked even when obj is locked, so it can still be edited.
	public static ContractImplsRegistryItemRtMetadataBuilder create(IContractImplsRegistryItemRtMetadata obj) {
		final ContractImplsRegistryItemRtMetadataBuilder newObj = create();
		newObj.type = obj.type();
		return newObj;
	}

	public void rewrapCollections() {
	}

	// On an object that is already locked this returns without checking anything, so only the
	// first call can throw for a missing type.
	@Override
	public IContractImplsRegistryItemRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (this.type == null) {
			throw new RtMetadataFieldNotInitializedException("type");
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	// A value of the wrong class fails at the cast with ClassCastException. A null value is stored
	// here and is only rejected by the next build().
	@Override
	public void setFieldByName(String name, Object value) {
		this.checkNotLocked();
		if (name.equals("type")) {
			this.type = (IG5Type) value;
			return;
		}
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
		if (!(obj instanceof IContractImplsRegistryItemRtMetadata)) {
			return false;
		}
		IContractImplsRegistryItemRtMetadata o = (IContractImplsRegistryItemRtMetadata) obj;
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else {
			if (!this.type.equals(o.type())) {
				return false;
			}
		}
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
		if (!(obj instanceof IContractImplsRegistryItemRtMetadata)) {
			return false;
		}
		IContractImplsRegistryItemRtMetadata o = (IContractImplsRegistryItemRtMetadata) obj;
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else {
			if (!this.type.equals(o.type())) {
				return false;
			}
		}
		return true;
	}

	// Starts from 58 and mixes in the type's hash once: for a type whose hashCode is 5, the result
	// is 31 * 58 + 5 = 1803.
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		return result;
	}
}
