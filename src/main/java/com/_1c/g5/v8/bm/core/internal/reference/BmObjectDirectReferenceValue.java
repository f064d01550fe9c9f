/*
 * Reference to a BM object that is identified only by its numeric object id, with no fast URI
 * attached.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

final class BmObjectDirectReferenceValue extends AbstractReferenceValue {

	final long objectId;

	public BmObjectDirectReferenceValue(IBmClass bmClass, long objectId) {
		super(bmClass);
		this.objectId = objectId;
	}

	@Override
	public boolean isBmTarget() {
		return true;
	}

	@Override
	public boolean match(IReferenceValue value) {
		if (value == this)
			return true;
		// The class must match exactly, so a reference of any other kind never matches, even when
		// it points to the same object.
		if (value.getClass() != BmObjectDirectReferenceValue.class)
			return false;
		return ((BmObjectDirectReferenceValue)value).objectId == objectId;
	}

	@Override
	public IFastUri getFastUri() {
		// Returns null because this kind carries only objectId and has no fast URI to return.
		return null;
	}

	@Override
	ReferenceValueType getType() {
		return ReferenceValueType.BM_OBJECT_DIRECT_REFERENCE_VALUE;
	}

}
