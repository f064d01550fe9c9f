/*
 * Holds a report form's runtime metadata, a single required formName. It is set through
 * setFormName or setFieldByName while the instance is unlocked, then build() checks it and locks,
 * and the instance is returned as its own read-only IReportFormRtMetadata. equals,
 * equalsNoContainer and both hash methods call build() first, so they lock the object and throw if
 * formName is still null.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ReportFormRtMetadataBuilder implements IReportFormRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException naming formName while this
	 * is null.
	 */
	private QName formName;
	@Override
	public QName formName() {
		return this.formName;
	}
	public ReportFormRtMetadataBuilder setFormName(QName value) {
		checkNotLocked();
		this.formName = value;
		return this;
	}

	private ReportFormRtMetadataBuilder() {}
	
	public static ReportFormRtMetadataBuilder create() {
		return new ReportFormRtMetadataBuilder();
	}
	
	/**
	 * Copies formName without the lock check, so the new builder is unlocked even when the source
	 * was built.
	 */
	public static ReportFormRtMetadataBuilder create(IReportFormRtMetadata obj) {
		ReportFormRtMetadataBuilder newObj = ReportFormRtMetadataBuilder.create();
		newObj.formName = obj.formName();
		return newObj;
	}
	public void rewrapCollections() {
	}
	
	private boolean _locked = false;
	
	/**
	 * Once locked, later calls return at once; a null formName throws and leaves the builder
	 * unlocked so it can still be set.
	 */
	public IReportFormRtMetadata build() {
		if (_locked)
			return this;
		if (this.formName == null)
			throw new RtMetadataFieldNotInitializedException("formName");
		this._locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (this._locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Only "formName" is accepted, and a value that is neither a QName nor null fails the cast
	 * with ClassCastException.
	 */
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if (name.equals("formName")) {
			this.formName = (QName)value;
			return;
		}		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
        // Calling build() first means an unlocked instance with no formName throws here rather
        // than returning false.
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportFormRtMetadata))
			return false;
		IReportFormRtMetadata o = (IReportFormRtMetadata)obj;
		if (this.formName() == null) {
			if (o.formName() != null)
				return false;
		} else if (!this.formName.equals(o.formName()))
			return false;
		
		return true;
	}

	public boolean equalsNoContainer(Object obj) {
        this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IReportFormRtMetadata))
			return false;
		IReportFormRtMetadata o = (IReportFormRtMetadata)obj;
		if (this.formName() == null) {
			if (o.formName() != null)
				return false;
		} else if (!this.formName.equals(o.formName()))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// formName is non-null after build(), so the result is 31 * 58 + formName hash, that is
		// 1798 plus the name's hash.
		int result = 58;
		if (this.formName != null)
			result = 31 * result + this.formName.hashCode();
		return result;
	}

	
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.formName != null)
			result = 31 * result + this.formName.hashCode();
		return result;
	}

}
