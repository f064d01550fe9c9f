/*
 * Stored data of one object: its unit-local id and class, its FQN and lower-case FQN, its
 * container id and feature, its feature values and properties (each also in a form for storing),
 * its byte form, and an outdated flag.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IStorableObjectData {

	int getUnitLocalId();

	IBmClass getBmClass();

	IFqn getFqn();

	IFqn getLowerCaseFqn();

	int getContainerId();

	IBmFeature getContainerFeature();

	Collection<EStructuralFeature> getAllFeatures();

	Map<EStructuralFeature, ?> getAllFeatureValuesForStoring();

	Object getFeatureValue(EStructuralFeature feature);

	boolean hasFeatureValue(EStructuralFeature feature);

	Map<String, String> getProperties();
	
	Object getPropertiesForStoring();

	byte[] getBytes();

	/**
	 * isOutdated reads the flag that markOutdated sets.
	 */
	boolean isOutdated();

	void markOutdated();

}
