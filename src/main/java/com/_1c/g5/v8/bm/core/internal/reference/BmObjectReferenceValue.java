/*
 * Reference to a BM object that is addressed by a fast URI. Two such references match when their
 * URIs match through IFastUri.match.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

final class BmObjectReferenceValue extends AbstractReferenceValue {

	final IFastUri fastUri;

	public BmObjectReferenceValue(IBmClass bmClass, IFastUri fastUri) {
		super(bmClass);
		this.fastUri = fastUri;
	}

	@Override
	public boolean isBmTarget() {
		return true;
	}

	@Override
	public boolean match(IReferenceValue value) {
		if (value == this)
			return true;
		// The class must match exactly, so a direct id reference to the same object still does not
		// match this kind.
		if (value.getClass() != BmObjectReferenceValue.class)
			return false;
		BmObjectReferenceValue other = (BmObjectReferenceValue)value;
		// Equality of the two references is decided by IFastUri.match, not by object identity or
		// equals.
		return other.fastUri.match(fastUri);
	}

	@Override
	public IFastUri getFastUri() {
		return fastUri;
	}

	@Override
	ReferenceValueType getType() {
		return ReferenceValueType.BM_OBJECT_REFERENCE_VALUE;
	}

}
