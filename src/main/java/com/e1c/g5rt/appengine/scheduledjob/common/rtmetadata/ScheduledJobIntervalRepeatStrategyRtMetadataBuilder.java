/*
 * Holds the settings of an interval repeat strategy for a scheduled job in one object that starts
 * out writable and becomes read-only in place. Callers get an instance from create(), or a copy of
 * any IScheduledJobIntervalRepeatStrategyRtMetadata, and fill it through the chained setters or
 * setFieldByName. build() then checks that interval is set, sets _locked and returns this same
 * instance. From that point every setter throws RtMetadataLockedException. equals and hashCode
 * call build() first, so comparing or hashing an unbuilt object locks it, or throws if interval is
 * still null.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class ScheduledJobIntervalRepeatStrategyRtMetadataBuilder implements IScheduledJobIntervalRepeatStrategyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private java.lang.Integer retries;
	private org.threeten.bp.Duration interval;
	private java.math.BigDecimal multiplier;
	private org.threeten.bp.Duration intervalMax;
	private boolean _locked = false;

	private ScheduledJobIntervalRepeatStrategyRtMetadataBuilder() {
	}

	public ScheduledJobIntervalRepeatStrategyRtMetadataBuilder setRetries(@Nullable final java.lang.Integer retries) {
		checkNotLocked();
		this.retries = retries;
		return this;
	}

	public java.lang.Integer retries() {
		return this.retries;
	}

	public ScheduledJobIntervalRepeatStrategyRtMetadataBuilder setInterval(final org.threeten.bp.Duration interval) {
		checkNotLocked();
		this.interval = interval;
		return this;
	}

	public org.threeten.bp.Duration interval() {
		return this.interval;
	}

	public ScheduledJobIntervalRepeatStrategyRtMetadataBuilder setMultiplier(@Nullable final java.math.BigDecimal multiplier) {
		checkNotLocked();
		this.multiplier = multiplier;
		return this;
	}

	public java.math.BigDecimal multiplier() {
		return this.multiplier;
	}

	public ScheduledJobIntervalRepeatStrategyRtMetadataBuilder setIntervalMax(@Nullable final org.threeten.bp.Duration intervalMax) {
		checkNotLocked();
		this.intervalMax = intervalMax;
		return this;
	}

	public org.threeten.bp.Duration intervalMax() {
		return this.intervalMax;
	}

	public static ScheduledJobIntervalRepeatStrategyRtMetadataBuilder create() {
		return new ScheduledJobIntervalRepeatStrategyRtMetadataBuilder();
	}

	/**
	 * Copies the four values by reference into a fresh, unlocked builder without checking them. A
	 * source with a null interval copies fine and fails only when the copy is built. The source's
	 * lock state is not carried over.
	 */
	public static ScheduledJobIntervalRepeatStrategyRtMetadataBuilder create(IScheduledJobIntervalRepeatStrategyRtMetadata obj) {
		ScheduledJobIntervalRepeatStrategyRtMetadataBuilder newObj = create();
		newObj.retries = obj.retries();
		newObj.interval = obj.interval();
		newObj.multiplier = obj.multiplier();
		newObj.intervalMax = obj.intervalMax();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IScheduledJobIntervalRepeatStrategyRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (this.interval == null) {
			throw new RtMetadataFieldNotInitializedException("interval");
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
		if (name.equals("retries")) {
			this.retries = (java.lang.Integer) obj;
			return;
		}
		if (name.equals("interval")) {
			this.interval = (org.threeten.bp.Duration) obj;
			return;
		}
		if (name.equals("multiplier")) {
			this.multiplier = (java.math.BigDecimal) obj;
			return;
		}
		if (name.equals("intervalMax")) {
			this.intervalMax = (org.threeten.bp.Duration) obj;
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
		// Any implementation of the interface can compare equal, not just this class, because the
		// other side is read through its accessors.
		if (!(obj instanceof IScheduledJobIntervalRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobIntervalRepeatStrategyRtMetadata o = (IScheduledJobIntervalRepeatStrategyRtMetadata) obj;
		if (retries() == null) {
			if (o.retries() != null) {
				return false;
			}
		} else if (!this.retries.equals(o.retries())) {
			return false;
		}
		if (interval() == null) {
			if (o.interval() != null) {
				return false;
			}
		} else if (!this.interval.equals(o.interval())) {
			return false;
		}
		if (multiplier() == null) {
			if (o.multiplier() != null) {
				return false;
			}
		} else if (!this.multiplier.equals(o.multiplier())) {
			return false;
		}
		if (intervalMax() == null) {
			if (o.intervalMax() != null) {
				return false;
			}
		} else if (!this.intervalMax.equals(o.intervalMax())) {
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
		if (!(obj instanceof IScheduledJobIntervalRepeatStrategyRtMetadata)) {
			return false;
		}
		final IScheduledJobIntervalRepeatStrategyRtMetadata o = (IScheduledJobIntervalRepeatStrategyRtMetadata) obj;
		if (retries() == null) {
			if (o.retries() != null) {
				return false;
			}
		} else if (!this.retries.equals(o.retries())) {
			return false;
		}
		if (interval() == null) {
			if (o.interval() != null) {
				return false;
			}
		} else if (!this.interval.equals(o.interval())) {
			return false;
		}
		if (multiplier() == null) {
			if (o.multiplier() != null) {
				return false;
			}
		} else if (!this.multiplier.equals(o.multiplier())) {
			return false;
		}
		if (intervalMax() == null) {
			if (o.intervalMax() != null) {
				return false;
			}
		} else if (!this.intervalMax.equals(o.intervalMax())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts at 58 and folds in each non-null field as 31 * result + hash; a null field adds
		// nothing. Example: retries = 3, interval with hash h, the rest null: 31 * 58 + 3 = 1801,
		// then 31 * 1801 + h = 55831 + h. The int arithmetic wraps on overflow.
		int result = 58;
		if (this.retries != null) {
			result = 31 * result + this.retries.hashCode();
		}
		if (this.interval != null) {
			result = 31 * result + this.interval.hashCode();
		}
		if (this.multiplier != null) {
			result = 31 * result + this.multiplier.hashCode();
		}
		if (this.intervalMax != null) {
			result = 31 * result + this.intervalMax.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.retries != null) {
			result = 31 * result + this.retries.hashCode();
		}
		if (this.interval != null) {
			result = 31 * result + this.interval.hashCode();
		}
		if (this.multiplier != null) {
			result = 31 * result + this.multiplier.hashCode();
		}
		if (this.intervalMax != null) {
			result = 31 * result + this.intervalMax.hashCode();
		}
		return result;
	}

}
