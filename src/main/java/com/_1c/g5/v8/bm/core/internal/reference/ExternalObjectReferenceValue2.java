/*
 * Reference to an external object whose identity is a value produced by a reference persistence
 * contributor. The value is kept together with the info record of the contributor that produced
 * it.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.ReferencePersistenceContributorInfo;

final class ExternalObjectReferenceValue2 extends AbstractReferenceValue {

	/**
	 * Opaque value returned by the contributor, which this class only compares with equals.
	 */
	final Object contributorReferenceValue;
	/**
	 * Identifies which registered contributor produced the value.
	 */
	final ReferencePersistenceContributorInfo contributorInfo;

	public ExternalObjectReferenceValue2(IBmClass bmClass, Object creatorUriPart, ReferencePersistenceContributorInfo contributorInfo) {
		super(bmClass);
		this.contributorReferenceValue = creatorUriPart;
		this.contributorInfo = contributorInfo;
	}

	@Override
	public boolean isBmTarget() {
		return false;
	}

	@Override
	public boolean match(IReferenceValue value) {
		if (value == this)
			return true;
		if (value.getClass() != ExternalObjectReferenceValue2.class)
			return false;
		ExternalObjectReferenceValue2 other = (ExternalObjectReferenceValue2) value;
		// Infos are compared by identity, so equal values from two different contributors never
		// match. This relies on the registry creating one info per contributor.
		return other.contributorInfo == contributorInfo && other.contributorReferenceValue.equals(contributorReferenceValue);
	}

	@Override
	public IFastUri getFastUri() {
		return null;
	}

	@Override
	ReferenceValueType getType() {
		return ReferenceValueType.EXTERNAL_OBJECT_REFERENCE_VALUE_2;
	}

}
