/*
 * Builds IStorableObjectData in three ways: for a top object from its FQN and lower-case FQN, for
 * a contained object from its container id and feature, or from a byte array.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IStorableObjectDataFactory {

	/**
	 * Constant of 8 that every implementer gets through the interface.
	 */
	int UNIT_SIZE = 8;

	IStorableObjectData createTopObjectData(
		IBmInternalNamespace namespace,
		IBmInternalNamespaceDataStore namespaceDataStore,
		int unitId,
		IBmClass bmClass,
		IFqn fqn,
		IFqn lowerCaseFqn,
		Map<EStructuralFeature, ?> featureValues,
		Object propertiesForStoring
	);

	IStorableObjectData createContainedObjectData(
		IBmInternalNamespace namespace,
		IBmInternalNamespaceDataStore namespaceDataStore,
		int unitId,
		IBmClass bmClass,
		int containerId,
		IBmFeature containerFeature,
		Map<EStructuralFeature, ?> featureValues,
		Object propertiesForStoring
	);

	/**
	 * The byte array here matches what IStorableObjectData.getBytes returns.
	 */
	IStorableObjectData createObjectData(
		IBmInternalNamespace namespace, IBmInternalNamespaceDataStore namespaceDataStore, byte[] bytes);

}
