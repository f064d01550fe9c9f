/*
 * Holds the type of a report value in a builder that is also the finished object. setReportType or
 * setFieldByName fills the single field, and build() requires it to be non-null and then locks,
 * after which every mutator throws RtMetadataLockedException. equals, equalsNoContainer, hashCode
 * and hashCodeNoContainer call build() first, so they throw on an unset type and lock a set one.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ReportValueRtMetadataBuilder
    implements IReportValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private ReportValueRtMetadataBuilder() {
		// do nothing
	}

	/**
	 * Тип отчета или тип результата
	 */
	private IG5Type reportType;

	/**
	 * Set the value of {@link #reportType()}.
	 *
	 * Тип отчета или тип результата
	 */
	public ReportValueRtMetadataBuilder setReportType(IG5Type newValue) {
		checkNotLocked();
		reportType = newValue;
		return this;
	}

	/**
	 * Тип отчета или тип результата
	 */
	@Override
	public IG5Type reportType() {
		return this.reportType;
	}

	public static ReportValueRtMetadataBuilder create() {
		return new ReportValueRtMetadataBuilder();
	}

	/**
	 * Copies the type reference from other. The new builder is unlocked, and nothing is checked
	 * until build().
	 */
	public static ReportValueRtMetadataBuilder create(IReportValueRtMetadata other) {
		final ReportValueRtMetadataBuilder result = ReportValueRtMetadataBuilder.create();
		result.reportType = other.reportType();
		return result;
	}

	public void rewrapCollections() {
		// do nothing
	}

	/**
	 * Returns at once when already locked. A null reportType throws
	 * RtMetadataFieldNotInitializedException and leaves the builder unlocked.
	 */
	@Override
	public IReportValueRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (this.reportType == null) {
			throw new RtMetadataFieldNotInitializedException("reportType");
		}

		this._locked = true;
		return this;
	}

	/**
	 * Объект уже создан, конструктор вызван, новые значения поля в настоящий момент не могут быть установлены
	 */
	private boolean _locked = false;

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Only "reportType" is accepted; any other key throws IllegalArgumentException, and a value
	 * that is not an IG5Type throws ClassCastException.
	 */
	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if (name.equals("reportType")) {
			this.reportType = (IG5Type)value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Matches any IReportValueRtMetadata whose reportType is equal, not only this class.
	 */
	@Override
	public boolean equals(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IReportValueRtMetadata)) {
			return false;
		}
		final IReportValueRtMetadata obj2 = (IReportValueRtMetadata)obj;
		if ((this.reportType()) == null) { if ((obj2.reportType()) != null) return false; } else {
			if (!(this.reportType.equals(obj2.reportType()))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IReportValueRtMetadata)) {
			return false;
		}
		final IReportValueRtMetadata obj2 = (IReportValueRtMetadata)obj;
		if ((this.reportType()) == null) { if ((obj2.reportType()) != null) return false; } else {
			if (!(this.reportType.equals(obj2.reportType()))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * With a type hashing to h, the result is 31 * 58 + h = 1798 + h; hashCodeNoContainer computes
	 * the same value.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;

		if (this.reportType != null) {
			result = 31 * result + this.reportType.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		if (this.reportType != null) {
			result = 31 * result + this.reportType.hashCode();
		}

		return result;
	}
}
