/*
 * Pairs a structural feature with a value, both set once in the constructor and only read back
 * through getters.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import org.eclipse.emf.ecore.EStructuralFeature;

final class FeatureValue {

	private EStructuralFeature feature;
	private Object value;

	public FeatureValue(EStructuralFeature feature, Object value) {
		this.feature = feature;
		this.value = value;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public Object getValue() {
		return value;
	}
}
