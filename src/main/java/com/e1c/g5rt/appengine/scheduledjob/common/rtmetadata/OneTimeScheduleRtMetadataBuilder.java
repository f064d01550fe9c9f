/*
 * Mutable builder for one-time schedule metadata that becomes its own immutable result. Setters,
 * create(obj) and setFieldByName fill the fields; build then checks that startAt and
 * executeSkipped are set and locks the object. After locking, setters and setFieldByName throw
 * RtMetadataLockedException. equals and the hash methods call build first, so comparing an
 * unfinished builder either locks it or throws for a missing required field.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * Implements the metadata interface directly, so build returns this rather than a separate copy.
 */
@IgnoreInDumpHash
public final class OneTimeScheduleRtMetadataBuilder implements IOneTimeScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	// Fields
	private Instant startAt;
	private Instant beginTime;
	private Instant endMoment;
	private LocalTime endTime;
	/**
	 * Boxed so an unset value stays null and build can reject it.
	 */
	private Boolean executeSkipped;
	// Locking
	private boolean _locked = false;

	// Constructors
	private OneTimeScheduleRtMetadataBuilder() {
	}

	@Override
	public Instant startAt() {
		return startAt;
	}


	@Override
	public Instant beginTime() {
		return beginTime;
	}


	@Override
	public Instant endMoment() {
		return endMoment;
	}


	@Override
	public LocalTime endTime() {
		return endTime;
	}


	@Override
	public Boolean executeSkipped() {
		return executeSkipped;
	}


	/**
	 * Each setter checks the lock first, then stores the value and returns this for chaining. None
	 * of them validates its argument.
	 */
	public OneTimeScheduleRtMetadataBuilder setStartAt(final Instant startAt) {
		checkNotLocked();

		this.startAt = startAt;

		return this;
	}

	public OneTimeScheduleRtMetadataBuilder setBeginTime(final @Nullable Instant beginTime) {
		checkNotLocked();

		this.beginTime = beginTime;

		return this;
	}

	public OneTimeScheduleRtMetadataBuilder setEndMoment(final @Nullable Instant endMoment) {
		checkNotLocked();

		this.endMoment = endMoment;

		return this;
	}

	public OneTimeScheduleRtMetadataBuilder setEndTime(final @Nullable LocalTime endTime) {
		checkNotLocked();

		this.endTime = endTime;

		return this;
	}

	public OneTimeScheduleRtMetadataBuilder setExecuteSkipped(final Boolean executeSkipped) {
		checkNotLocked();

		this.executeSkipped = executeSkipped;

		return this;
	}

	// Static constructors
	public static OneTimeScheduleRtMetadataBuilder create() {
		return new OneTimeScheduleRtMetadataBuilder();
	}
	/**
	 * Copies all five fields directly into a new unlocked builder, so the result can still be
	 * changed and must be built again.
	 */
	public static OneTimeScheduleRtMetadataBuilder create(final IOneTimeScheduleRtMetadata obj) {
		final OneTimeScheduleRtMetadataBuilder newObj = create();

		newObj.startAt = obj.startAt();
		newObj.beginTime = obj.beginTime();
		newObj.endMoment = obj.endMoment();
		newObj.endTime = obj.endTime();
		newObj.executeSkipped = obj.executeSkipped();

		return newObj;
	}
	// Утилитарные методы
	public void rewrapCollections() {
	}
	// Методы получения сборки
	@Override
	public IOneTimeScheduleRtMetadata build() {
		// A second call returns at once without rechecking, so build can be called repeatedly.
		if(_locked)
			return this;

		// startAt is checked before executeSkipped, so when both are missing the exception names
		// startAt.
		if(startAt == null) throw new RtMetadataFieldNotInitializedException("startAt");
		if(executeSkipped == null) throw new RtMetadataFieldNotInitializedException("executeSkipped");

		// Locks only after both checks pass, so a failed build leaves the builder open for further
		// setting.
		_locked = true;

		return this;
	}
	// Технические методы
	private void checkNotLocked() {
		if(_locked)
			throw new RtMetadataLockedException();
	}

	@Override
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();

		// Each value is cast to its field's type, so a wrong type throws ClassCastException. An
		// unknown name falls through to IllegalArgumentException.
		if(name.equals("startAt")) { startAt = (Instant) obj; return; }
		if(name.equals("beginTime")) { beginTime = (Instant) obj; return; }
		if(name.equals("endMoment")) { endMoment = (Instant) obj; return; }
		if(name.equals("endTime")) { endTime = (LocalTime) obj; return; }
		if(name.equals("executeSkipped")) { executeSkipped = (Boolean) obj; return; }

		throw new IllegalArgumentException("Unknown field: " + name);
	}
	// Методы equals и hashCode
	@Override
	public boolean equals(final Object obj) {
		// Locks this builder, or throws RtMetadataFieldNotInitializedException if a required field
		// is missing, before any comparison.
		build();

		if(obj == this) return true;
		if(obj == null) return false;

		// Any implementation of the interface can be equal, not only another builder; its fields
		// are read through accessors.
		if(!(obj instanceof IOneTimeScheduleRtMetadata))
			return false;

		final IOneTimeScheduleRtMetadata o = (IOneTimeScheduleRtMetadata) obj;

		// Each field is compared null-safely: two nulls match, one null does not.
		if(startAt() == null) {
			if(o.startAt() != null) return false;
		} else if(!startAt.equals(o.startAt()))
			return false;
		if(beginTime() == null) {
			if(o.beginTime() != null) return false;
		} else if(!beginTime.equals(o.beginTime()))
			return false;
		if(endMoment() == null) {
			if(o.endMoment() != null) return false;
		} else if(!endMoment.equals(o.endMoment()))
			return false;
		if(endTime() == null) {
			if(o.endTime() != null) return false;
		} else if(!endTime.equals(o.endTime()))
			return false;
		if(executeSkipped() == null) {
			if(o.executeSkipped() != null) return false;
		} else if(!executeSkipped.equals(o.executeSkipped()))
			return false;

		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		// Same checks as equals, field for field.
		build();

		if(obj == this) return true;
		if(obj == null) return false;

		if(!(obj instanceof IOneTimeScheduleRtMetadata))
			return false;

		final IOneTimeScheduleRtMetadata o = (IOneTimeScheduleRtMetadata) obj;

		if(startAt() == null) {
			if(o.startAt() != null) return false;
		} else if(!startAt.equals(o.startAt()))
			return false;
		if(beginTime() == null) {
			if(o.beginTime() != null) return false;
		} else if(!beginTime.equals(o.beginTime()))
			return false;
		if(endMoment() == null) {
			if(o.endMoment() != null) return false;
		} else if(!endMoment.equals(o.endMoment()))
			return false;
		if(endTime() == null) {
			if(o.endTime() != null) return false;
		} else if(!endTime.equals(o.endTime()))
			return false;
		if(executeSkipped() == null) {
			if(o.executeSkipped() != null) return false;
		} else if(!executeSkipped.equals(o.executeSkipped()))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		build();

		// Starts at 58, and for each non-null field sets result = 31 * result + that field's hash;
		// null fields are skipped. With only startAt (hash h) and executeSkipped (hash b) set, the
		// result is 31 * (31 * 58 + h) + b.
		int result = 58;
		if(startAt != null) result = 31 * result + startAt.hashCode();
		if(beginTime != null) result = 31 * result + beginTime.hashCode();
		if(endMoment != null) result = 31 * result + endMoment.hashCode();
		if(endTime != null) result = 31 * result + endTime.hashCode();
		if(executeSkipped != null) result = 31 * result + executeSkipped.hashCode();

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();

		// Same computation as hashCode, so both return equal values.
		int result = 58;
		if(startAt != null) result = 31 * result + startAt.hashCode();
		if(beginTime != null) result = 31 * result + beginTime.hashCode();
		if(endMoment != null) result = 31 * result + endMoment.hashCode();
		if(endTime != null) result = 31 * result + endTime.hashCode();
		if(executeSkipped != null) result = 31 * result + executeSkipped.hashCode();

		return result;
	}
}
