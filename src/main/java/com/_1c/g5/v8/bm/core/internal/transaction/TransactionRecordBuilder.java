/*
 * Accumulates the objects touched by one transaction and turns them into a TransactionRecord. Each
 * addAffectedObject call routes an object by its status into one of three lists, and each list is
 * created when its first entry arrives. build passes those same list instances, not copies, to the
 * record, together with a new blob-manager record part made from the transaction handle's blob
 * part. Objects added after build therefore also show up in the earlier record, and each build
 * call asks the blob manager for another record part.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ObjectDataStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

final class TransactionRecordBuilder implements ITransactionRecordBuilder
{
	private IBlobManager blobManager;
	private ITransactionHandle transactionHandle; 
	private List<AttachDetachRecordEntry> attachEntries;
	private List<ChangeRecordEntry> changeEntries;
	private List<AttachDetachRecordEntry> detachEntries;
	
	TransactionRecordBuilder(IBlobManager blobManager, ITransactionHandle transactionHandle)
	{
		BmAssert.isLegal(blobManager != null, "Argument 'blobManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(blobManager != null, "Argument 'transactionHandle' may not be null"); //$NON-NLS-1$
		this.blobManager = blobManager;
		this.transactionHandle = transactionHandle;
	}
	
	/**
	 * A created object is recorded from its current snapshot and a removed one from its old
	 * snapshot. The id and the feature collection are used only for modified objects, and any
	 * other status throws BmAssertionException.
	 */
	@Override
	public void addAffectedObject(IBmInternalNamespace ns, long id, ObjectDataStatus status, IObjectData oldSnapshot,
		IObjectData currentSnapshot, Collection<EStructuralFeature> affectedFeatures)
	{
		switch (status)
		{
			case CREATED:
				addAttachedObject(ns, currentSnapshot);
				break;
			case REMOVED:
				addDetachedObject(ns, oldSnapshot);
				break;
			case MODIFIED:
				addModifiedObject(ns, id, oldSnapshot, currentSnapshot, affectedFeatures);
				break;
			default:
				throw new BmAssertionException("Unsupported status: " + status); //$NON-NLS-1$
		}
	}
	
	@Override
	public TransactionRecord build()
	{
		return new TransactionRecord(blobManager, attachEntries, changeEntries, detachEntries, 
			blobManager.createRecord(transactionHandle.getBlobManagerTransactionPart()));
	}
	
	private void addAttachedObject(IBmInternalNamespace ns, IObjectData currentSnapshot)
	{
		if (attachEntries == null)
		{
			attachEntries = new ArrayList<>();
		}
		attachEntries.add(new AttachDetachRecordEntry(ns, currentSnapshot));
	}
	
	private void addModifiedObject(IBmInternalNamespace ns, long id, IObjectData oldSnapshot, IObjectData currentSnapshot, 
		Collection<EStructuralFeature> affectedFeatures)
	{
		if (changeEntries == null)
		{
			changeEntries = new ArrayList<>();
		}
		// Both states copy the container id, container feature, FQN, lower-case FQN and all
		// properties, but they copy feature values only for the affected features. The entry
		// receives the new state before the old one.
		ObjectState newState = new ObjectState(currentSnapshot.getContainerId(), currentSnapshot.getContainerFeature(), 
			currentSnapshot.getFqn(), currentSnapshot.getLowerCaseFqn(), collectFeatureValues(currentSnapshot, affectedFeatures), 
			currentSnapshot.getAllProperties());
		ObjectState oldState = new ObjectState(oldSnapshot.getContainerId(), oldSnapshot.getContainerFeature(),
			oldSnapshot.getFqn(), oldSnapshot.getLowerCaseFqn(), collectFeatureValues(oldSnapshot, affectedFeatures),
			oldSnapshot.getAllProperties());
		changeEntries.add(new ChangeRecordEntry(ns, id, newState, oldState));
	}
	
	private void addDetachedObject(IBmInternalNamespace ns, IObjectData oldSnapshot)
	{
		if (detachEntries == null)
		{
			detachEntries = new ArrayList<>();
		}
		detachEntries.add(new AttachDetachRecordEntry(ns, oldSnapshot));
	}
	
	private List<FeatureValue> collectFeatureValues(IObjectData objectData, Collection<EStructuralFeature> features)
	{
		// A null feature collection yields a null list rather than an empty one, and ObjectState
		// receives it as is. Otherwise values follow the collection's iteration order; for
		// example, two affected features give a two-element list read from the given snapshot.
		if (features == null)
		{
			return null;
		}
		List<FeatureValue> result = new ArrayList<>(features.size());
		for (EStructuralFeature feature : features)
		{
			result.add(new FeatureValue(feature, objectData.getFeatureValueSnapshot(feature)));
		}
		return result;
	}
}
