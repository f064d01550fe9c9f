/*
 * Callback contract that receives an object's id, its status, its old and new data, and the
 * features touched, within a namespace.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IAffectedObjectDataProcessor
{

	void processAffectedObjectData(IBmInternalNamespace ns, long objectId, ObjectDataStatus status,
			IObjectData oldObjectData, IObjectData newObjectData, Collection<EStructuralFeature> features);

}
