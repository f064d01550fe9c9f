/*
 * Builds and locks a CreateOnBasisTargetMetadata whose single field is the nullable target type.
 * setTargetType and setFieldByName change it only until build() sets the lock flag; after that
 * they throw RtMetadataLockedException. equals, equalsNoContainer and both hash methods call
 * build() first, so they lock an unlocked builder. No field is required, so build() never throws.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class CreateOnBasisTargetMetadataBuilder implements CreateOnBasisTargetMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt {
	private IG5Type targetType;

	private boolean _locked = false;

	private CreateOnBasisTargetMetadataBuilder() {
	}

	public CreateOnBasisTargetMetadataBuilder setTargetType(
			@Nullable IG5Type targetType) {
		checkNotLocked();
		this.targetType = targetType;
		return this;
	}

	@Override
	public IG5Type targetType() {
		return this.targetType;
	}

	public static CreateOnBasisTargetMetadataBuilder create() {
		return new CreateOnBasisTargetMetadataBuilder();
	}

	/**
	 * Copies the target type into a new, unlocked builder, even when obj itself is locked.
	 */
	public static CreateOnBasisTargetMetadataBuilder create(CreateOnBasisTargetMetadata obj) {
		final CreateOnBasisTargetMetadataBuilder newObj = create();
		newObj.targetType = obj.targetType();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public CreateOnBasisTargetMetadata build() {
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

	/**
	 * Accepts only "targetType". A value of another type throws ClassCastException, null is stored
	 * as given, and any other name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("targetType")) {
			this.targetType = (IG5Type) obj;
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
		if (!(obj instanceof CreateOnBasisTargetMetadata)) {
			return false;
		}
		final CreateOnBasisTargetMetadata other = (CreateOnBasisTargetMetadata) obj;
		if (targetType() == null) {
			if (other.targetType() != null) {
				return false;
			}
		} else if (!this.targetType.equals(other.targetType())) {
			return false;
		}
		return true;
	}

	/**
	 * Same check as equals: two targets match when both types are null or the types are equal.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof CreateOnBasisTargetMetadata)) {
			return false;
		}
		final CreateOnBasisTargetMetadata other = (CreateOnBasisTargetMetadata) obj;
		if (targetType() == null) {
			if (other.targetType() != null) {
				return false;
			}
		} else if (!this.targetType.equals(other.targetType())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Example: a null targetType gives 58; one with hash h gives 31 * 58 + h = 1798 + h.
		int result = 58;
		if (this.targetType != null) {
			result = 31 * result + this.targetType.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.targetType != null) {
			result = 31 * result + this.targetType.hashCode();
		}
		return result;
	}
}
