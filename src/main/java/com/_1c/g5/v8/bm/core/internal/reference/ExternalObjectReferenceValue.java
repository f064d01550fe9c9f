/*
 * Reference to an object outside the BM model, stored as its EMF URI. The factory builds it when
 * no reference persistence contributor claims the target.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

import org.eclipse.emf.common.util.URI;

final class ExternalObjectReferenceValue extends AbstractReferenceValue {

	final URI uri;

	public ExternalObjectReferenceValue(IBmClass bmClass, URI uri) {
		super(bmClass);
		this.uri = uri;
	}

	@Override
	public boolean isBmTarget() {
		return false;
	}

	@Override
	public boolean match(IReferenceValue value) {
		if (value == this)
			return true;
		// The class must match exactly, so an Ecore reference with an equal URI still does not
		// match.
		if (value.getClass() != ExternalObjectReferenceValue.class)
			return false;
		// URI equality is the only test applied once the kinds agree.
		return ((ExternalObjectReferenceValue)value).uri.equals(uri);
	}

	@Override
	public IFastUri getFastUri() {
		return null;
	}

	@Override
	ReferenceValueType getType() {
		return ReferenceValueType.EXTERNAL_OBJECT_REFERENCE_VALUE;
	}

}
