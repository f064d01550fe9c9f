/*
 * Holds an owner type and a namespace in a mutable builder that is also the finished metadata
 * object. Setters and setFieldByName write fields until build() checks that both are non-null and
 * locks the instance. After that, any write throws RtMetadataLockedException and build() returns
 * the same instance. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing locks the object, or throws if a field is still null. create(obj)
 * copies both fields from any BslModulePathMd into a fresh unlocked builder.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class BslModulePathMdBuilder implements BslModulePathMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private IG5ExtendableType ownerType;
	private Namespace namespace;
	private boolean _locked = false;

	public void rewrapCollections() {
	}

	@Override
	public BslModulePathMd build() {

		// A repeated build() does nothing and returns the same instance, which is why equals and
		// hashCode can call it on every use.
		if (_locked) {
			return this;
		}

		if (ownerType == null)
			throw new RtMetadataFieldNotInitializedException("ownerType");
		if (namespace == null)
			throw new RtMetadataFieldNotInitializedException("namespace");

		// The lock is set only after both checks pass, so a build that throws leaves the builder
		// writable.
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	//
	// BslModulePathMdBuilder accessors
	//

	public BslModulePathMdBuilder setOwnerType(IG5ExtendableType ownerType) {
		checkNotLocked();
		this.ownerType = ownerType;
		return this;
	}

	@Override
	public IG5ExtendableType ownerType() {
		return ownerType;
	}

	public BslModulePathMdBuilder setNamespace(Namespace namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public Namespace namespace() {
		return namespace;
	}

	// fabric

	public static BslModulePathMdBuilder create() {
		return new BslModulePathMdBuilder();
	}

	public static BslModulePathMdBuilder create(BslModulePathMd obj) {
		BslModulePathMdBuilder newObj = create();
		// Fields are assigned directly rather than through the setters; the new builder starts
		// unlocked and stays so even when obj was already built.
		newObj.ownerType = obj.ownerType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		// Names must match exactly; any other name throws IllegalArgumentException, a null name
		// fails on equals, and a value of the wrong class fails at the cast with
		// ClassCastException.
		if (name.equals("ownerType")) { ownerType = (IG5ExtendableType)obj; return; }
		if (name.equals("namespace")) { namespace = (Namespace)obj; return; }
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Private, so instances come only from the create factories.
	 */
	private BslModulePathMdBuilder() {
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing an incomplete builder throws RtMetadataFieldNotInitializedException instead of
		// returning false, and a successful comparison locks this instance.
		build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslModulePathMd)) {
			return false;
		}
		// Any BslModulePathMd implementation can be equal to this one, not only another builder,
		// because the other side is read through its accessors.
		BslModulePathMd o = (BslModulePathMd)obj;

		if (this.ownerType() == null) {
			if (o.ownerType() != null) {
				return false;
			}
		} else if (!ownerType.equals(o.ownerType())) {
			return false;
		}

		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Applies the same two-field comparison as equals.
		build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BslModulePathMd)) {
			return false;
		}
		BslModulePathMd o = (BslModulePathMd)obj;

		if (this.ownerType() == null) {
			if (o.ownerType() != null) {
				return false;
			}
		} else if (!ownerType.equals(o.ownerType())) {
			return false;
		}

		if (this.namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();

		// Seed 0x3a is 58, folded with the usual multiplier 31; for example, ownerType hash 1 and
		// namespace hash 2 give 31*58+1 = 1799, then 31*1799+2 = 55771.
		int result = 0x3a;

		if (ownerType != null) {
			result = 31 * result + ownerType.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same formula as hashCode, so both hashes agree for any given object.
		build();

		int result = 0x3a;

		if (ownerType != null) {
			result = 31 * result + ownerType.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}
}
