/*
 * Collects a report entity's runtime metadata (type name, visibility scope, an optional data
 * source and optional entity JSON) through chained setters or setFieldByName. build() then checks
 * the required pair and locks the instance, which is returned as its own read-only
 * IReportEntityRtMetadata. Every mutator calls checkNotLocked first, so writes must all come
 * before build(). The equality and hash methods call build() too, so using the object as a map key
 * or comparing it locks it and throws while a required field is missing.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ReportEntityRtMetadataBuilder implements IReportEntityRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Required and checked first in build(), so when both typeName and visibilityScope are null
	 * the exception names typeName.
	 */
	private QNames typeName;
	@Override
	public QNames typeName() {
		return this.typeName;
	}
	/**
	 * Throws RtMetadataLockedException after a successful build(), as every setter here does, and
	 * returns this for chaining.
	 */
	public ReportEntityRtMetadataBuilder setTypeName(QNames value) {
		checkNotLocked();
		this.typeName = value;
		return this;
	}
	private VisibilityScope visibilityScope;
	@Override
	public VisibilityScope visibilityScope() {
		return this.visibilityScope;
	}
	public ReportEntityRtMetadataBuilder setVisibilityScope(VisibilityScope value) {
		checkNotLocked();
		this.visibilityScope = value;
		return this;
	}
	/**
	 * Optional: build() does not check it, so an entity can be locked with no data source.
	 */
	private QName dataSource;
	@Override
	public QName dataSource() {
		return this.dataSource;
	}
	public ReportEntityRtMetadataBuilder setDataSource(
			             @Nullable QName value) {
		checkNotLocked();
		this.dataSource = value;
		return this;
	}
	private String entityJson;
	@Override
	public String entityJson() {
		return this.entityJson;
	}
	public ReportEntityRtMetadataBuilder setEntityJson(
			             @Nullable String value) {
		checkNotLocked();
		this.entityJson = value;
		return this;
	}

	private ReportEntityRtMetadataBuilder() {}
	
	public static ReportEntityRtMetadataBuilder create() {
		return new ReportEntityRtMetadataBuilder();
	}
	
	/**
	 * Copies the four references directly, bypassing the lock check, so the new builder is
	 * unlocked whatever state the source was in.
	 */
	public static ReportEntityRtMetadataBuilder create(IReportEntityRtMetadata obj) {
		ReportEntityRtMetadataBuilder newObj = ReportEntityRtMetadataBuilder.create();
		newObj.typeName = obj.typeName();
		newObj.visibilityScope = obj.visibilityScope();
		newObj.dataSource = obj.dataSource();
		newObj.entityJson = obj.entityJson();
		return newObj;
	}
	public void rewrapCollections() {
	}
	
	/**
	 * Set only by a successful build() and never cleared, so locking is one-way for the life of
	 * the instance.
	 */
	private boolean _locked = false;
	
	/**
	 * Once locked, later calls return at once without re-validating; if a check throws, the
	 * builder stays unlocked and can still be completed.
	 */
	public IReportEntityRtMetadata build() {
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
	 * Names must match exactly; a null value is stored as given, a mistyped value fails its cast
	 * with ClassCastException, a null name throws NullPointerException, and an unknown name throws
	 * IllegalArgumentException.
	 */
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if (name.equals("typeName")) {
			this.typeName = (QNames)value;
			return;
		}		
		if (name.equals("visibilityScope")) {
			this.visibilityScope = (VisibilityScope)value;
			return;
		}		
		if (name.equals("dataSource")) {
			this.dataSource = (QName)value;
			return;
		}		
		if (name.equals("entityJson")) {
			this.entityJson = (String)value;
			return;
		}		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
        // Calling build() here means an incomplete builder throws rather than comparing unequal,
        // and the builder is locked after any successful comparison.
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportEntityRtMetadata))
			return false;
		// Any implementation of the interface is accepted, and each field is read through its
		// accessor, so a separately built instance with equal fields compares equal.
		IReportEntityRtMetadata o = (IReportEntityRtMetadata)obj;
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
		if (this.dataSource() == null) {
			if (o.dataSource() != null)
				return false;
		} else if (!this.dataSource.equals(o.dataSource()))
			return false;
		if (this.entityJson() == null) {
			if (o.entityJson() != null)
				return false;
		} else if (!this.entityJson.equals(o.entityJson()))
			return false;
		
		return true;
	}

	/**
	 * Applies the same four null-aware field checks as equals, and locks this instance the same
	 * way.
	 */
	public boolean equalsNoContainer(Object obj) {
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportEntityRtMetadata))
			return false;
		IReportEntityRtMetadata o = (IReportEntityRtMetadata)obj;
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
		if (this.dataSource() == null) {
			if (o.dataSource() != null)
				return false;
		} else if (!this.dataSource.equals(o.dataSource()))
			return false;
		if (this.entityJson() == null) {
			if (o.entityJson() != null)
				return false;
		} else if (!this.entityJson.equals(o.entityJson()))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// Each non-null field in turn multiplies the running value by 31 and adds its hash; with
		// all four set the result is 31 * (31 * (31 * (1798 + typeName hash) + visibilityScope
		// hash) + dataSource hash) + entityJson hash, and int overflow simply wraps.
		int result = 58;
		if (this.typeName != null)
			result = 31 * result + this.typeName.hashCode();
		if (this.visibilityScope != null)
			result = 31 * result + this.visibilityScope.hashCode();
		if (this.dataSource != null)
			result = 31 * result + this.dataSource.hashCode();
		if (this.entityJson != null)
			result = 31 * result + this.entityJson.hashCode();
		return result;
	}

	
	/**
	 * Yields the same value as hashCode for the same fields, and also locks the instance.
	 */
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.typeName != null)
			result = 31 * result + this.typeName.hashCode();
		if (this.visibilityScope != null)
			result = 31 * result + this.visibilityScope.hashCode();
		if (this.dataSource != null)
			result = 31 * result + this.dataSource.hashCode();
		if (this.entityJson != null)
			result = 31 * result + this.entityJson.hashCode();
		return result;
	}

}
