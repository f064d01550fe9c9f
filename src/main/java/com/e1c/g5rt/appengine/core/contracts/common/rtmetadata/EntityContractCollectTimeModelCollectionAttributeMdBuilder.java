/*
 * Holds the id and name of one collection attribute of an entity contract's collect-time model,
 * both required. Instances come from create, either empty or filled from another attribute;
 * setters and setFieldByName change them while unlocked, and build validates and locks. equals and
 * hashCode call build first, so comparing or hashing an instance that lacks a field throws, and
 * one that has both fields becomes locked as a side effect.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import java.util.Objects;
import java.util.UUID;

/**
 * Serves as both the mutable builder and the built value. build() checks the required fields and
 * locks this same instance, after which every setter throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class EntityContractCollectTimeModelCollectionAttributeMdBuilder implements EntityContractCollectTimeModelCollectionAttributeMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private UUID id;
	private Term name;
	/**
	 * Once true it never resets; build returns early while it is set, so a second build neither
	 * rechecks nor throws.
	 */
	private boolean _locked = false;

	private EntityContractCollectTimeModelCollectionAttributeMdBuilder() {
	}

	public static EntityContractCollectTimeModelCollectionAttributeMdBuilder create() {
		return new EntityContractCollectTimeModelCollectionAttributeMdBuilder();
	}

	/**
	 * Takes only obj's two field values, not its lock, so the new instance stays mutable even when
	 * obj is already built.
	 */
	public static EntityContractCollectTimeModelCollectionAttributeMdBuilder create(EntityContractCollectTimeModelCollectionAttributeMd obj) {
		EntityContractCollectTimeModelCollectionAttributeMdBuilder newObj = create();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		return newObj;
	}

	public EntityContractCollectTimeModelCollectionAttributeMdBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return id;
	}

	public EntityContractCollectTimeModelCollectionAttributeMdBuilder setName(Term name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public Term getName() {
		return name;
	}

	public void rewrapCollections() {
	}

	@Override
	public EntityContractCollectTimeModelCollectionAttributeMd build() {
		if (_locked) {
			return this;
		}
		if (id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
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
		// Names are matched exactly and values cast without checks, so a wrong value type throws
		// ClassCastException before the field changes; any other name throws
		// IllegalArgumentException.
		checkNotLocked();
		if (name.equals("id")) {
			this.id = (UUID) obj;
			return;
		}
		if (name.equals("name")) {
			this.name = (Term) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this instance or throws if id or name is null; the other object is not built, so
		// an unlocked one is compared as it stands.
		build();
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EntityContractCollectTimeModelCollectionAttributeMd)) {
			return false;
		}
		EntityContractCollectTimeModelCollectionAttributeMd o = (EntityContractCollectTimeModelCollectionAttributeMd) obj;
		return Objects.equals(getId(), o.getId()) && Objects.equals(getName(), o.getName());
	}

	@Override
	public int hashCode() {
		build();
		return Objects.hash(getId(), getName());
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
