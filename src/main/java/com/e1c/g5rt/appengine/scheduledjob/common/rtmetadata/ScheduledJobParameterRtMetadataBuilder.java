/*
 * Holds a scheduled job parameter (an id, a name, a type set and an optional value) in a builder
 * that locks in place once built. Values come in through create(), the chained setters or
 * setFieldByName. build() checks that id, name and types are all non-null and then freezes the
 * object, after which every setter throws RtMetadataLockedException. equals and hashCode build the
 * object first, so on an incomplete one they throw RtMetadataFieldNotInitializedException.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ScheduledJobParameterRtMetadataBuilder implements IScheduledJobParameterRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private java.util.UUID id;
	private java.lang.String name;
	private com.e1c.g5rt.types.G5TypeSet types;
	/**
	 * Untyped and nullable: build() does not require it, and setFieldByName stores it without a
	 * cast.
	 */
	private java.lang.Object value;
	private boolean _locked = false;

	private ScheduledJobParameterRtMetadataBuilder() {
	}

	public ScheduledJobParameterRtMetadataBuilder setId(final java.util.UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	public java.util.UUID id() {
		return this.id;
	}

	public ScheduledJobParameterRtMetadataBuilder setName(final java.lang.String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	public java.lang.String name() {
		return this.name;
	}

	public ScheduledJobParameterRtMetadataBuilder setTypes(final com.e1c.g5rt.types.G5TypeSet types) {
		checkNotLocked();
		this.types = types;
		return this;
	}

	public com.e1c.g5rt.types.G5TypeSet types() {
		return this.types;
	}

	public ScheduledJobParameterRtMetadataBuilder setValue(@Nullable final java.lang.Object value) {
		checkNotLocked();
		this.value = value;
		return this;
	}

	public java.lang.Object value() {
		return this.value;
	}

	public static ScheduledJobParameterRtMetadataBuilder create() {
		return new ScheduledJobParameterRtMetadataBuilder();
	}

	/**
	 * Copies the four references into a new, unlocked builder without checking them. A copy of an
	 * incomplete source fails only when it is built.
	 */
	public static ScheduledJobParameterRtMetadataBuilder create(IScheduledJobParameterRtMetadata obj) {
		ScheduledJobParameterRtMetadataBuilder newObj = create();
		newObj.id = obj.id();
		newObj.name = obj.name();
		newObj.types = obj.types();
		newObj.value = obj.value();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IScheduledJobParameterRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (this.types == null) {
			throw new RtMetadataFieldNotInitializedException("types");
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(final java.lang.String name, final java.lang.Object obj) {
		checkNotLocked();
		if (name.equals("id")) {
			this.id = (java.util.UUID) obj;
			return;
		}
		if (name.equals("name")) {
			this.name = (java.lang.String) obj;
			return;
		}
		if (name.equals("types")) {
			this.types = (com.e1c.g5rt.types.G5TypeSet) obj;
			return;
		}
		if (name.equals("value")) {
			this.value = obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final java.lang.Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Equality goes by the interface, so another implementation with the same four values
		// compares equal.
		if (!(obj instanceof IScheduledJobParameterRtMetadata)) {
			return false;
		}
		final IScheduledJobParameterRtMetadata o = (IScheduledJobParameterRtMetadata) obj;
		if (id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!this.id.equals(o.id())) {
			return false;
		}
		if (name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!this.types.equals(o.types())) {
			return false;
		}
		// value is compared with its own equals, so what counts as equal depends on the class of
		// the stored object.
		if (value() == null) {
			if (o.value() != null) {
				return false;
			}
		} else if (!this.value.equals(o.value())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final java.lang.Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IScheduledJobParameterRtMetadata)) {
			return false;
		}
		final IScheduledJobParameterRtMetadata o = (IScheduledJobParameterRtMetadata) obj;
		if (id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!this.id.equals(o.id())) {
			return false;
		}
		if (name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!this.types.equals(o.types())) {
			return false;
		}
		if (value() == null) {
			if (o.value() != null) {
				return false;
			}
		} else if (!this.value.equals(o.value())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Seeds the result with 58 and applies 31 * result + hash for each non-null field, in the
		// order id, name, types, value. A null value adds nothing, so such a parameter hashes to
		// 31 * (31 * (31 * 58 + hId) + hName) + hTypes.
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		if (this.value != null) {
			result = 31 * result + this.value.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		if (this.value != null) {
			result = 31 * result + this.value.hashCode();
		}
		return result;
	}

}
