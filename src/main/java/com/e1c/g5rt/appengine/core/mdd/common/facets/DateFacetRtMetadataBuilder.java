/*
 * Holds the two settings of a date value facet, precision and precisionControl, in a mutable
 * builder that is also the finished metadata object. Setters or setFieldByName fill the fields.
 * build then checks that both are non-null and sets a lock flag. After that, every setter throws
 * RtMetadataLockedException and build returns the same instance. equals, hashCode and their
 * NoContainer variants call build first, so comparing or hashing an incomplete builder throws, and
 * comparing or hashing a complete one locks it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.facets.DatePrecision;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class DateFacetRtMetadataBuilder implements IDateFacetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private DatePrecision precision;
	private LimitsControl precisionControl;

	private DateFacetRtMetadataBuilder() {
	}

	/**
	 * Returns this so calls can be chained, and throws once the builder is locked.
	 */
	public DateFacetRtMetadataBuilder setPrecision(DatePrecision precision) {
		checkNotLocked();
		this.precision = precision;
		return this;
	}

	@Override
	public DatePrecision precision() {
		return precision;
	}

	public DateFacetRtMetadataBuilder setPrecisionControl(LimitsControl precisionControl) {
		checkNotLocked();
		this.precisionControl = precisionControl;
		return this;
	}

	@Override
	public LimitsControl precisionControl() {
		return precisionControl;
	}

	public static DateFacetRtMetadataBuilder create() {
		return new DateFacetRtMetadataBuilder();
	}

	/**
	 * Copies the fields directly instead of through the setters. The copy starts unlocked even
	 * when obj is a locked builder, so it can be edited and must be built again.
	 */
	public static DateFacetRtMetadataBuilder create(IDateFacetRtMetadata obj) {
		DateFacetRtMetadataBuilder newObj = create();

		newObj.precision = obj.precision();

		newObj.precisionControl = obj.precisionControl();

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IDateFacetRtMetadata build() {
		if (_locked) {
			return this;
		}

		// precision
		if (precision == null) {
			throw new RtMetadataFieldNotInitializedException("precision");
		}

		// precisionControl
		if (precisionControl == null) {
			throw new RtMetadataFieldNotInitializedException("precisionControl");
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

		if (name.equals("precision")) {
			this.precision = (DatePrecision) obj;
			return;
		}

		if (name.equals("precisionControl")) {
			this.precisionControl = (LimitsControl) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Only build sets this flag, and nothing resets it.
	 */
	private boolean _locked = false;

	@Override
	public boolean equals(Object obj) {
		// Locks this builder, or throws RtMetadataFieldNotInitializedException if a field is
		// unset, before any comparison.
		this.build();
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Any IDateFacetRtMetadata implementation can match, since the other side is read through
		// its accessors.
		if (!(obj instanceof IDateFacetRtMetadata)) {
			return false;
		}

		IDateFacetRtMetadata o = (IDateFacetRtMetadata) obj;
		// precision
		if (this.precision() == null) {
			if (o.precision() != null) {
				return false;
			}
		} else if (!precision.equals(o.precision())) {
			return false;
		}

		// precisionControl
		if (this.precisionControl() == null) {
			if (o.precisionControl() != null) {
				return false;
			}
		} else if (!precisionControl.equals(o.precisionControl())) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IDateFacetRtMetadata)) {
			return false;
		}

		IDateFacetRtMetadata o = (IDateFacetRtMetadata) obj;
		// precision
		if (this.precision() == null) {
			if (o.precision() != null) {
				return false;
			}
		} else if (!precision.equals(o.precision())) {
			return false;
		}

		// precisionControl
		if (this.precisionControl() == null) {
			if (o.precisionControl() != null) {
				return false;
			}
		} else if (!precisionControl.equals(o.precisionControl())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// With precision hash p and control hash c, the result is 31 * (31 * 58 + p) + c = 31 *
		// (1798 + p) + c, wrapping on int overflow.
		int result = 58;

		// precision
		if (this.precision != null) {
			result = 31 * result + precision.hashCode();
		}

		// precisionControl
		if (this.precisionControl != null) {
			result = 31 * result + precisionControl.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;

		// precision
		if (this.precision != null) {
			result = 31 * result + precision.hashCode();
		}

		// precisionControl
		if (this.precisionControl != null) {
			result = 31 * result + precisionControl.hashCode();
		}

		return result;
	}
}
