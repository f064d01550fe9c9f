/*
 * Provides the "none" repeat strategy, which has no fields, as a single shared instance. Both
 * create() overloads return the same static INSTANCE, and the copying overload ignores its
 * argument because there is nothing to copy. build() needs no checks and only locks that shared
 * instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ScheduledJobNoneRepeatStrategyRtMetadataBuilder implements IScheduledJobNoneRepeatStrategyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private static final ScheduledJobNoneRepeatStrategyRtMetadataBuilder INSTANCE = new ScheduledJobNoneRepeatStrategyRtMetadataBuilder();
	/**
	 * This flag lives on the shared instance. Once any caller builds, compares or hashes it, it
	 * stays locked for every caller.
	 */
	private boolean _locked = false;

	private ScheduledJobNoneRepeatStrategyRtMetadataBuilder() {
	}

	public static ScheduledJobNoneRepeatStrategyRtMetadataBuilder create() {
		return ScheduledJobNoneRepeatStrategyRtMetadataBuilder.INSTANCE;
	}

	public static ScheduledJobNoneRepeatStrategyRtMetadataBuilder create(IScheduledJobNoneRepeatStrategyRtMetadata obj) {
		ScheduledJobNoneRepeatStrategyRtMetadataBuilder newObj = create();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IScheduledJobNoneRepeatStrategyRtMetadata build() {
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
		if (!(obj instanceof IScheduledJobNoneRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobNoneRepeatStrategyRtMetadata o = (IScheduledJobNoneRepeatStrategyRtMetadata) obj;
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
		if (!(obj instanceof IScheduledJobNoneRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobNoneRepeatStrategyRtMetadata o = (IScheduledJobNoneRepeatStrategyRtMetadata) obj;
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
