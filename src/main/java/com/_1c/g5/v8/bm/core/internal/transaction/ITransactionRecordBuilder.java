package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.ObjectDataStatus;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Facade for an object that collects affected objects within a transaction
 * and constructs a {@link TransactionRecord} object from that data.
 */
interface ITransactionRecordBuilder {
	
	/**
	 * Takes one object's id in a namespace, its status, its old and new data, and the features
	 * that changed, so a single call describes that object's change.
	 */
	void addAffectedObject(IBmInternalNamespace namespace, long id, ObjectDataStatus status, IObjectData oldData,
						   IObjectData newData, Collection<EStructuralFeature> changedFeatures);
	
	/**
	 * Generates a transaction record using previously collected data.
	 *
	 * @return TransactionRecord
	 */
	TransactionRecord build();
}
