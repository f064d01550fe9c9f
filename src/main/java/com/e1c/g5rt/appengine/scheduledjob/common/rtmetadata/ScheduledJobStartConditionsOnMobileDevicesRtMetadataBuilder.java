/*
 * Holds three Boolean start conditions for a scheduled job on mobile devices, filled in by chained
 * setters, by setFieldByName, or by copying another instance through create(obj). build() checks
 * that all three are non-null and then locks the object, which serves as its own built result.
 * After that, every setter and setFieldByName throws RtMetadataLockedException. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so comparing or
 * hashing an incomplete object throws, and doing so on a complete one locks it.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder
	implements
		com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata,
		com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder,
		com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt {

	// Instance fields
	private java.lang.Boolean longExecutionTime;
	private java.lang.Boolean networkConnection;
	private java.lang.Boolean externalPower;
	
	/**
	 * Set only by build() once every field passes its null check and never cleared, so a locked
	 * object stays read-only.
	 */
	private boolean _locked = false;
	
	/** Only use implicit builder instance creation via <code>create</code> factory methods. */
	private ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder() {}
	
	/**
	 * Each setter returns this for chaining and throws once the object is locked; null is accepted
	 * here and only rejected later by build().
	 */
	public ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder setLongExecutionTime(java.lang.Boolean longExecutionTime) {
		checkNotLocked();
		this.longExecutionTime = longExecutionTime;
		return this;
	}
	
	@Override
	public java.lang.Boolean longExecutionTime() {
		return longExecutionTime;
	}
	
	public ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder setNetworkConnection(java.lang.Boolean networkConnection) {
		checkNotLocked();
		this.networkConnection = networkConnection;
		return this;
	}
	
	@Override
	public java.lang.Boolean networkConnection() {
		return networkConnection;
	}
	
	public ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder setExternalPower(java.lang.Boolean externalPower) {
		checkNotLocked();
		this.externalPower = externalPower;
		return this;
	}
	
	@Override
	public java.lang.Boolean externalPower() {
		return externalPower;
	}
	
	
	public static ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder create() {
		return new ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder();
	}
	
	/**
	 * Writes the fields directly, so the copy starts unlocked even when obj is built, and any null
	 * in obj carries over until build() is called.
	 */
	public static ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder create(com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata obj) {
		final ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder newObj = create();
		newObj.longExecutionTime = obj.longExecutionTime();
		newObj.networkConnection = obj.networkConnection();
		newObj.externalPower = obj.externalPower();
		return newObj;
	}
	
	/**
	 * With no collection fields, there is nothing to rewrap.
	 */
	public void rewrapCollections() {
	}

	@Override
	public com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata build() {
		// A repeated build() returns at once without re-checking, which lets equals and hashCode
		// call it on every use.
		if (_locked) {
			return this;
		}
		// Fields are checked in declaration order and the first null one is named, e.g. only
		// externalPower unset gives an exception carrying "externalPower", and the object stays
		// unlocked.
		if (longExecutionTime == null)
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("longExecutionTime");
		if (networkConnection == null)
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("networkConnection");
		if (externalPower == null)
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("externalPower");
		// Locking only after all checks pass means a failed build() leaves the setters usable to
		// fill the gap.
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();
		// Names must match exactly; a null name throws NullPointerException, a non-Boolean obj
		// throws ClassCastException, and a null obj is stored.
		if (name.equals("longExecutionTime")) {
			longExecutionTime = (java.lang.Boolean) obj;
			return;
		}
		if (name.equals("networkConnection")) {
			networkConnection = (java.lang.Boolean) obj;
			return;
		}
		if (name.equals("externalPower")) {
			externalPower = (java.lang.Boolean) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj) {
		// Throws if any field here is null; otherwise it locks this object and leaves all three
		// fields non-null for the comparisons below.
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		// Any implementation of the interface can compare equal; a null value on its side makes
		// the result false because this side's values are non-null.
		if (!(obj instanceof com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata)) {
			return false;
		}
		final com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata o = (com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata) obj;
		if (longExecutionTime() == null) {
			if(o.longExecutionTime() != null) {
				return false;
			}
		} else if (!longExecutionTime.equals(o.longExecutionTime())) {
			return false;
		}
		if (networkConnection() == null) {
			if(o.networkConnection() != null) {
				return false;
			}
		} else if (!networkConnection.equals(o.networkConnection())) {
			return false;
		}
		if (externalPower() == null) {
			if(o.externalPower() != null) {
				return false;
			}
		} else if (!externalPower.equals(o.externalPower())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		// Compares the same three fields in the same way as equals, so both give the same answer.
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata)) {
			return false;
		}
		final com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata o = (com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata) obj;
		if (longExecutionTime() == null) {
			if(o.longExecutionTime() != null) {
				return false;
			}
		} else if (!longExecutionTime.equals(o.longExecutionTime())) {
			return false;
		}
		if (networkConnection() == null) {
			if(o.networkConnection() != null) {
				return false;
			}
		} else if (!networkConnection.equals(o.networkConnection())) {
			return false;
		}
		if (externalPower() == null) {
			if(o.externalPower() != null) {
				return false;
			}
		} else if (!externalPower.equals(o.externalPower())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Boolean hashes are 1231 for true and 1237 for false, so with all three true:
		// 58*31+1231=3029, 3029*31+1231=95130, 95130*31+1231=2950261.
		int result = 58;
		if (longExecutionTime != null) {
			result = 31 * result + longExecutionTime.hashCode();
		}
		if (networkConnection != null) {
			result = 31 * result + networkConnection.hashCode();
		}
		if (externalPower != null) {
			result = 31 * result + externalPower.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Uses the same formula as hashCode, so it agrees with equalsNoContainer exactly as
		// hashCode agrees with equals.
		build();
		int result = 58;
		if (longExecutionTime != null) {
			result = 31 * result + longExecutionTime.hashCode();
		}
		if (networkConnection != null) {
			result = 31 * result + networkConnection.hashCode();
		}
		if (externalPower != null) {
			result = 31 * result + externalPower.hashCode();
		}
		return result;
	}

}
