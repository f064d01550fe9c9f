/*
 * Holds the runtime metadata of a generated tabular section row type: a name, an id, an abstract
 * flag and an implementation scope. Values come from typed setters, setFieldByName or a copy of
 * another instance. build checks that name, id and scope are set before it locks the object, after
 * which setters throw RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import java.util.Objects;
import java.util.UUID;

/**
 * Serves as both the mutable builder and the built value. build() checks the required fields and
 * locks this same instance, after which every setter throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class TabularSectionRowTypeGenInfoBuilder implements TabularSectionRowTypeGenInfo, IRtMetadataBuilder, IRtMetadataBuilt {

	private Term name;
	private UUID id;
	/**
	 * A primitive that defaults to false, so build needs no check for it.
	 */
	private boolean abstractType;
	private ImplementationScope implementationScope;
	private boolean _locked = false;

	private TabularSectionRowTypeGenInfoBuilder() {
	}

	public static TabularSectionRowTypeGenInfoBuilder create() {
		return new TabularSectionRowTypeGenInfoBuilder();
	}

	/**
	 * Copies all four values into a new unlocked builder, even when the source is locked, so the
	 * copy can be changed and built again.
	 */
	public static TabularSectionRowTypeGenInfoBuilder create(TabularSectionRowTypeGenInfo obj) {
		TabularSectionRowTypeGenInfoBuilder newObj = create();
		newObj.name = obj.name();
		newObj.id = obj.id();
		newObj.abstractType = obj.isAbstractType();
		newObj.implementationScope = obj.implementationScope();
		return newObj;
	}

	public TabularSectionRowTypeGenInfoBuilder setName(Term name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public Term name() {
		return name;
	}

	public TabularSectionRowTypeGenInfoBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID id() {
		return id;
	}

	public TabularSectionRowTypeGenInfoBuilder setAbstractType(boolean abstractType) {
		checkNotLocked();
		this.abstractType = abstractType;
		return this;
	}

	@Override
	public boolean isAbstractType() {
		return abstractType;
	}

	public TabularSectionRowTypeGenInfoBuilder setImplementationScope(ImplementationScope implementationScope) {
		checkNotLocked();
		this.implementationScope = implementationScope;
		return this;
	}

	@Override
	public ImplementationScope implementationScope() {
		return implementationScope;
	}

	public void rewrapCollections() {
	}

	@Override
	public TabularSectionRowTypeGenInfo build() {
		// A locked instance is returned at once, without checking the fields again.
		if (_locked) {
			return this;
		}
		// Checks run in the order name, id, implementationScope, so when both name and id are
		// missing the exception reports name.
		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (implementationScope == null) {
			throw new RtMetadataFieldNotInitializedException("implementationScope");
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
		if (name.equals("name")) {
			this.name = (Term) obj;
			return;
		}
		if (name.equals("id")) {
			this.id = (UUID) obj;
			return;
		}
		if (name.equals("abstractType")) {
			// The value must be a non-null Boolean, because it is cast and unboxed into the
			// primitive field.
			this.abstractType = (Boolean) obj;
			return;
		}
		if (name.equals("implementationScope")) {
			this.implementationScope = (ImplementationScope) obj;
			return;
		}
		// Reached for any other name, including the accessor name isAbstractType.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build here means that comparing an instance missing name, id or scope throws
		// RtMetadataFieldNotInitializedException, and a successful comparison locks the instance.
		build();
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TabularSectionRowTypeGenInfo)) {
			return false;
		}
		TabularSectionRowTypeGenInfo o = (TabularSectionRowTypeGenInfo) obj;
		// Reads this object's fields directly and the other's through its accessors, so any
		// implementation of the interface can compare equal.
		return Objects.equals(name, o.name()) && Objects.equals(id, o.id()) && abstractType == o.isAbstractType() && Objects.equals(implementationScope, o.implementationScope());
	}

	@Override
	public int hashCode() {
		build();
		return Objects.hash(name, id, abstractType, implementationScope);
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		return equals(obj);
	}

	@Override
	public int hashCodeNoContainer() {
		return hashCode();
	}
}
