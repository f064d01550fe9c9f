/*
 * Reference to a non-BM object whose metaclass is in the Ecore package, stored as its EMF URI.
 * isBmTarget reports false and no fast URI is offered.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;

import org.eclipse.emf.common.util.URI;

final class EcoreObjectReferenceValue extends AbstractReferenceValue {

	final URI uri;

	public EcoreObjectReferenceValue(IBmClass bmClass, URI uri) {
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
		// A reference of any other kind never matches, even an external reference that holds an
		// equal URI.
		if (value.getClass() != EcoreObjectReferenceValue.class)
			return false;
		// URIs are compared with equals, so two distinct instances that hold equal URIs match.
		return ((EcoreObjectReferenceValue)value).uri.equals(uri);
	}

	@Override
	public IFastUri getFastUri() {
		return null;
	}

	@Override
	ReferenceValueType getType() {
		return ReferenceValueType.ECORE_OBJECT_REFERENCE_VALUE;
	}

}
