/*
 * Pairs a reference value with the structural feature it belongs to; both are final, set once in
 * the constructor and returned as stored.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.IReferenceValue;

import org.eclipse.emf.ecore.EStructuralFeature;

final class ReferenceInfo {

	private final IReferenceValue value;
	private final EStructuralFeature feature;

	public ReferenceInfo(IReferenceValue value, EStructuralFeature feature) {
		this.value = value;
		this.feature = feature;
	}

	public IReferenceValue getValue() {
		return value;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}
}
