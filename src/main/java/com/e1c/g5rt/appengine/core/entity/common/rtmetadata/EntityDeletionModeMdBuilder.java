/*
 * Builds deletion-mode metadata, and the builder itself is also the built object. Setters and
 * setFieldByName fill the two fields until build() validates entityType and locks the instance.
 * After that, every mutator throws RtMetadataLockedException. Because equals, equalsNoContainer
 * and both hash methods call build() first, comparing or hashing an unfinished builder either
 * locks it or throws when entityType is still null.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityDeletionModeMdBuilder
		implements IEntityDeletionModeMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private IG5Type entityType;
	private boolean useDeletionMark;

	private EntityDeletionModeMdBuilder() {
	}

	/**
	 * Set to true only in build() and never reset, so locking is permanent.
	 */
	private boolean _locked = false;

	public EntityDeletionModeMdBuilder setEntityType(IG5Type entityType) {
		checkNotLocked();
		this.entityType = entityType;
		return this;
	}

	@Override
	public IG5Type entityType() {
		return entityType;
	}

	public EntityDeletionModeMdBuilder setUseDeletionMark(boolean useDeletionMark) {
		checkNotLocked();
		this.useDeletionMark = useDeletionMark;
		return this;
	}

	@Override
	public boolean useDeletionMark() {
		return useDeletionMark;
	}

	public static EntityDeletionModeMdBuilder create() {
		return new EntityDeletionModeMdBuilder();
	}

	/**
	 * Copies the fields directly instead of calling the setters, and the result stays unlocked so
	 * the caller can still change it.
	 */
	public static EntityDeletionModeMdBuilder create(IEntityDeletionModeMd obj) {
		EntityDeletionModeMdBuilder newObj = create();
		newObj.entityType = obj.entityType();
		newObj.useDeletionMark = obj.useDeletionMark();
		return newObj;
	}

	/**
	 * The builder holds no collection fields, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {
	}

	@Override
	public IEntityDeletionModeMd build() {
		// Repeated calls return the same instance without checking the fields again.
		if (_locked)
			return this;
		// Only entityType is required; useDeletionMark falls back to false when never set.
		if (entityType == null)
			throw new RtMetadataFieldNotInitializedException("entityType");
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked)
			throw new RtMetadataLockedException();
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("entityType"))
			this.entityType = (IG5Type) obj;
		else if (name.equals("useDeletionMark"))
			this.useDeletionMark = ((Boolean) obj);
		else
			throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		// Any IEntityDeletionModeMd implementation can compare equal, not just builders.
		if (!(obj instanceof IEntityDeletionModeMd))
			return false;
		final IEntityDeletionModeMd o = (IEntityDeletionModeMd) obj;
		if (this.entityType() == null) {
			if (o.entityType() != null)
				return false;
		} else if (!this.entityType.equals(o.entityType()))
			return false;
		if (this.useDeletionMark != o.useDeletionMark())
			return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IEntityDeletionModeMd))
			return false;
		final IEntityDeletionModeMd o = (IEntityDeletionModeMd) obj;
		if (this.entityType() == null) {
			if (o.entityType() != null)
				return false;
		} else if (!this.entityType.equals(o.entityType()))
			return false;
		if (this.useDeletionMark != o.useDeletionMark())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Example: with an entityType hash h and useDeletionMark true, the result is 31 * (31 * 58
		// + h) + 1, that is 31 * (1798 + h) + 1.
		int result = 58;
		if (entityType != null)
			result = 31 * result + this.entityType.hashCode();
		result = 31 * result + (this.useDeletionMark ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Uses the same formula as hashCode, so both hashes agree for equal objects.
		build();
		int result = 58;
		if (entityType != null)
			result = 31 * result + this.entityType.hashCode();
		result = 31 * result + (this.useDeletionMark ? 1 : 0);
		return result;
	}

}
