/*
 * Describes a class known to the engine: its EMF EClass, an int id, whether it is an indexed
 * contained object type and its top container type, plus feature lookups by name id.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IBmClass
{

	EClass getEClass();

	int getId();

	boolean isIndexedContainedObjectType();

	EClass getIndexedContainedObjectTopContainerType();

	EStructuralFeature getFeatureByNameId(int nameId);

	EStructuralFeature getFeatureByNameIdIfExists(int nameId);

	List<EStructuralFeature> getFeatureOrder(int nameId);

}
