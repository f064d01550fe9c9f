/*
 * Stores how a scheduled job's results are kept: a ScheduledJobResultsStorageStrategy type plus an
 * optional day count. The object is filled through create(), the chained setters or
 * setFieldByName, then frozen by build(), which requires type to be set. After that every setter
 * throws RtMetadataLockedException. equals and hashCode build the object before they read it.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ScheduledJobResultsStorageRtMetadataBuilder implements IScheduledJobResultsStorageRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy type;
	/**
	 * Nullable, and build() puts no bound on it, so a zero or negative count passes through
	 * unchecked.
	 */
	private java.lang.Integer days;
	private boolean _locked = false;

	private ScheduledJobResultsStorageRtMetadataBuilder() {
	}

	public ScheduledJobResultsStorageRtMetadataBuilder setType(final com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy type) {
		checkNotLocked();
		this.type = type;
		return this;
	}

	public com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy type() {
		return this.type;
	}

	public ScheduledJobResultsStorageRtMetadataBuilder setDays(@Nullable final java.lang.Integer days) {
		checkNotLocked();
		this.days = days;
		return this;
	}

	public java.lang.Integer days() {
		return this.days;
	}

	public static ScheduledJobResultsStorageRtMetadataBuilder create() {
		return new ScheduledJobResultsStorageRtMetadataBuilder();
	}

	/**
	 * Copies type and days into a new, unlocked builder. A null type in the source fails only once
	 * the copy is built.
	 */
	public static ScheduledJobResultsStorageRtMetadataBuilder create(IScheduledJobResultsStorageRtMetadata obj) {
		ScheduledJobResultsStorageRtMetadataBuilder newObj = create();
		newObj.type = obj.type();
		newObj.days = obj.days();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IScheduledJobResultsStorageRtMetadata build() {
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

	@Override
	public void setFieldByName(final java.lang.String name, final java.lang.Object obj) {
		checkNotLocked();
		if (name.equals("type")) {
			this.type = (com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy) obj;
			return;
		}
		if (name.equals("days")) {
			this.days = (java.lang.Integer) obj;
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
		// Compares against any implementation of the interface through its accessors. type and
		// days each match when both are null or when equals holds.
		if (!(obj instanceof IScheduledJobResultsStorageRtMetadata)) {
			return false;
		}
		final IScheduledJobResultsStorageRtMetadata o = (IScheduledJobResultsStorageRtMetadata) obj;
		if (type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		if (days() == null) {
			if (o.days() != null) {
				return false;
			}
		} else if (!this.days.equals(o.days())) {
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
		if (!(obj instanceof IScheduledJobResultsStorageRtMetadata)) {
			return false;
		}
		final IScheduledJobResultsStorageRtMetadata o = (IScheduledJobResultsStorageRtMetadata) obj;
		if (type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		if (days() == null) {
			if (o.days() != null) {
				return false;
			}
		} else if (!this.days.equals(o.days())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Example with a type hash of t and days = 30: 31 * 58 + t = 1798 + t, then 31 * (1798 +
		// t) + 30 = 55768 + 31t. With days null the result stays 1798 + t.
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		if (this.days != null) {
			result = 31 * result + this.days.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		// Identical to hashCode, so it stays consistent with equalsNoContainer.
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		if (this.days != null) {
			result = 31 * result + this.days.hashCode();
		}
		return result;
	}

}
