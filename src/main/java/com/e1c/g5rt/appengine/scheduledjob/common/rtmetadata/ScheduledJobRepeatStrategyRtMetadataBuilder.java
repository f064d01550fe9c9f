/*
 * Represents the generic repeat strategy, which carries no fields, as one shared instance returned
 * by both create() overloads. The copying overload ignores its argument. build() only sets the
 * lock flag and never fails.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ScheduledJobRepeatStrategyRtMetadataBuilder implements IScheduledJobRepeatStrategyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private static final ScheduledJobRepeatStrategyRtMetadataBuilder INSTANCE = new ScheduledJobRepeatStrategyRtMetadataBuilder();
	/**
	 * Shared by every caller of create(). The first build(), equals or hashCode on the instance
	 * locks it for all callers from then on.
	 */
	private boolean _locked = false;

	private ScheduledJobRepeatStrategyRtMetadataBuilder() {
	}

	public static ScheduledJobRepeatStrategyRtMetadataBuilder create() {
		return ScheduledJobRepeatStrategyRtMetadataBuilder.INSTANCE;
	}

	public static ScheduledJobRepeatStrategyRtMetadataBuilder create(IScheduledJobRepeatStrategyRtMetadata obj) {
		ScheduledJobRepeatStrategyRtMetadataBuilder newObj = create();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IScheduledJobRepeatStrategyRtMetadata build() {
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

	@Override
	public void setFieldByName(final java.lang.String name, final java.lang.Object obj) {
		checkNotLocked();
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
		// Any implementation of the interface compares equal, which is consistent with the
		// constant hash of 58 below. The cast result is not consulted.
		if (!(obj instanceof IScheduledJobRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobRepeatStrategyRtMetadata o = (IScheduledJobRepeatStrategyRtMetadata) obj;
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
		if (!(obj instanceof IScheduledJobRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobRepeatStrategyRtMetadata o = (IScheduledJobRepeatStrategyRtMetadata) obj;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		return result;
	}

}
