/*
 * Collects the three fields of a report color schema's runtime metadata through chained setters or
 * setFieldByName, then build() checks the two required ones and locks the object, which is then
 * returned as its own read-only IReportColorSchemaRtMetadata. Each mutator calls checkNotLocked
 * first, so all writes must come before build(). equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build() themselves, so comparing or hashing an instance locks it,
 * and throws if typeName or visibilityScope is still null.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ReportColorSchemaRtMetadataBuilder implements IReportColorSchemaRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Optional: build() accepts null here, hashCode skips it when null, and equals matches a null
	 * only against another null.
	 */
	private String entityJson;
	@Override
	public String entityJson() {
		return this.entityJson;
	}
	/**
	 * Like every setter here, this throws RtMetadataLockedException once build() has succeeded,
	 * and it returns this so calls can be chained.
	 */
	public ReportColorSchemaRtMetadataBuilder setEntityJson(
			             @Nullable String value) {
		checkNotLocked();
		this.entityJson = value;
		return this;
	}
	/**
	 * Required: while this is null, build() throws RtMetadataFieldNotInitializedException naming
	 * it, and it is checked before visibilityScope.
	 */
	private QNames typeName;
	@Override
	public QNames typeName() {
		return this.typeName;
	}
	public ReportColorSchemaRtMetadataBuilder setTypeName(QNames value) {
		checkNotLocked();
		this.typeName = value;
		return this;
	}
	private VisibilityScope visibilityScope;
	@Override
	public VisibilityScope visibilityScope() {
		return this.visibilityScope;
	}
	public ReportColorSchemaRtMetadataBuilder setVisibilityScope(VisibilityScope value) {
		checkNotLocked();
		this.visibilityScope = value;
		return this;
	}

	private ReportColorSchemaRtMetadataBuilder() {}
	
	public static ReportColorSchemaRtMetadataBuilder create() {
		return new ReportColorSchemaRtMetadataBuilder();
	}
	
	/**
	 * Copies the three references straight from any implementation without the lock check, so the
	 * copy starts unlocked even when the source was built and can be edited and built again.
	 */
	public static ReportColorSchemaRtMetadataBuilder create(IReportColorSchemaRtMetadata obj) {
		ReportColorSchemaRtMetadataBuilder newObj = ReportColorSchemaRtMetadataBuilder.create();
		newObj.entityJson = obj.entityJson();
		newObj.typeName = obj.typeName();
		newObj.visibilityScope = obj.visibilityScope();
		return newObj;
	}
	public void rewrapCollections() {
	}
	
	private boolean _locked = false;
	
	/**
	 * Once locked, this returns at once without re-validating; otherwise a missing typeName is
	 * reported ahead of a missing visibilityScope, and a throwing check leaves the builder
	 * unlocked.
	 */
	public IReportColorSchemaRtMetadata build() {
		if (_locked)
			return this;
		if (this.typeName == null)
			throw new RtMetadataFieldNotInitializedException("typeName");
		if (this.visibilityScope == null)
			throw new RtMetadataFieldNotInitializedException("visibilityScope");
		this._locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (this._locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * A null value is stored as given, a value of the wrong type fails the cast with
	 * ClassCastException, a null name throws NullPointerException, and any other name throws
	 * IllegalArgumentException.
	 */
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if (name.equals("entityJson")) {
			this.entityJson = (String)value;
			return;
		}		
		if (name.equals("typeName")) {
			this.typeName = (QNames)value;
			return;
		}		
		if (name.equals("visibilityScope")) {
			this.visibilityScope = (VisibilityScope)value;
			return;
		}		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
        // Locks this instance before comparing, so an unbuilt builder missing a required field
        // throws here instead of returning false, and its setters fail afterwards.
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportColorSchemaRtMetadata))
			return false;
		IReportColorSchemaRtMetadata o = (IReportColorSchemaRtMetadata)obj;
		if (this.entityJson() == null) {
			if (o.entityJson() != null)
				return false;
		} else if (!this.entityJson.equals(o.entityJson()))
			return false;
		if (this.typeName() == null) {
			if (o.typeName() != null)
				return false;
		} else if (!this.typeName.equals(o.typeName()))
			return false;
		if (this.visibilityScope() == null) {
			if (o.visibilityScope() != null)
				return false;
		} else if (!this.visibilityScope.equals(o.visibilityScope()))
			return false;
		
		return true;
	}

	/**
	 * Applies the same null-aware field checks as equals, including the locking call to build().
	 */
	public boolean equalsNoContainer(Object obj) {
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportColorSchemaRtMetadata))
			return false;
		IReportColorSchemaRtMetadata o = (IReportColorSchemaRtMetadata)obj;
		if (this.entityJson() == null) {
			if (o.entityJson() != null)
				return false;
		} else if (!this.entityJson.equals(o.entityJson()))
			return false;
		if (this.typeName() == null) {
			if (o.typeName() != null)
				return false;
		} else if (!this.typeName.equals(o.typeName()))
			return false;
		if (this.visibilityScope() == null) {
			if (o.visibilityScope() != null)
				return false;
		} else if (!this.visibilityScope.equals(o.visibilityScope()))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// A null field adds no step at all rather than a zero; with entityJson null the result is
		// 31 * (1798 + typeName hash) + visibilityScope hash, since 31 * 58 = 1798.
		int result = 58;
		if (this.entityJson != null)
			result = 31 * result + this.entityJson.hashCode();
		if (this.typeName != null)
			result = 31 * result + this.typeName.hashCode();
		if (this.visibilityScope != null)
			result = 31 * result + this.visibilityScope.hashCode();
		return result;
	}

	
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.entityJson != null)
			result = 31 * result + this.entityJson.hashCode();
		if (this.typeName != null)
			result = 31 * result + this.typeName.hashCode();
		if (this.visibilityScope != null)
			result = 31 * result + this.visibilityScope.hashCode();
		return result;
	}

}
