/*
 * Mutable builder that also serves as the built value of one-direction map settings. Setters and
 * setFieldByName change afterConversion until build sets the lock flag. After that they throw
 * RtMetadataLockedException, and build keeps returning the same instance. Equality and hashing
 * call build first, so comparing or hashing a builder locks it.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class MapConversionOneWayRtMetadataBuilder implements IMapConversionOneWayRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt  {
	private String afterConversion;
	
	/**
	 * Set by build and never cleared; both mutators check it before writing.
	 */
	private boolean _locked = false;
	
	private MapConversionOneWayRtMetadataBuilder() {}
	
	public MapConversionOneWayRtMetadataBuilder setAfterConversion(@Nullable String afterConversion) {
		checkNotLocked();
		this.afterConversion = afterConversion;
		return this;
	}
	
	public String afterConversion() { return afterConversion; }
	
	public static MapConversionOneWayRtMetadataBuilder create() {
		return new MapConversionOneWayRtMetadataBuilder();
	}
	
	/**
	 * Copies the value straight into the field, so the new builder starts unlocked whatever the
	 * state of obj.
	 */
	public static MapConversionOneWayRtMetadataBuilder create(IMapConversionOneWayRtMetadata obj) {
		MapConversionOneWayRtMetadataBuilder newObj = create();
		newObj.afterConversion = obj.afterConversion();
		return newObj;
	}
	
	public void rewrapCollections() {
		//no collections
	}
	
	public IMapConversionOneWayRtMetadata build() {
		if(_locked) {
			return this;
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
		checkNotLocked();
		if (name.equals("afterConversion")) {
			this.afterConversion = (String)obj;
			return;
		}
		else throw new IllegalArgumentException("Unknown field: "+name);
	}
	
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof IMapConversionOneWayRtMetadata)) return false;
		IMapConversionOneWayRtMetadata o = (IMapConversionOneWayRtMetadata)obj;
		// Two nulls count as equal; otherwise String.equals decides.
		if (afterConversion() == null) { if (o.afterConversion() != null) return false; }
		else if(!afterConversion.equals(o.afterConversion())) return false;
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof IMapConversionOneWayRtMetadata)) return false;
		IMapConversionOneWayRtMetadata o = (IMapConversionOneWayRtMetadata)obj;
		if (afterConversion() == null) { if (o.afterConversion() != null) return false; }
		else if(!afterConversion.equals(o.afterConversion())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Seeds with 58 and mixes in the string's hash only when present, so a null value hashes
		// to 58, while "x" gives 31*58+120=1918.
		int result = 58;
		if (afterConversion != null) result = 31 * result + afterConversion.hashCode();
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (afterConversion != null) result = 31 * result + afterConversion.hashCode();
		return result;
	}
}
