/*
 * Bundles the per-part commit plans of one transaction into one object that serves both as the
 * commit operation and as a part plan itself. There is one part plan each for blobs, back
 * references, ids, the attribute index, the contained-object index, FQN mapping, object data and
 * the top-object index. The parts sit in package-visible final fields so code in this package
 * reads them directly. isEmpty combines emptiness checks over the part plans.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperation;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;

/**
 * BM Transaction Commit Plan.
 * <p>
 * The plan assembles the commit plans of all transaction parts into a complete package.
 * </p>
 *
 */
final class CommitPlan implements ITransactionCommitOperation, ITransactionPartCommitPlan
{
	/**
	 * Set once in the constructor with no null checks; isEmpty calls through each plan it tests,
	 * so those plans must be non-null.
	 */
	final ITransactionPartCommitPlan blobManagerCommitPlan;

	final ITransactionPartCommitPlan backReferenceManagerCommitPlan;

	final ITransactionPartCommitPlan idManagerCommitPlan;

	final ITransactionPartCommitPlan byAttributeIndexManagerCommitPlan;

	final ITransactionPartCommitPlan containedObjectIndexManagerCommitPlan;

	final ITransactionPartCommitPlan fqnMappingManagerCommitPlan;

	final ITransactionPartCommitPlan objectDataManagerCommitPlan;

	final ITransactionPartCommitPlan topObjectIndexManagerCommitPlan;

	CommitPlan(
		ITransactionPartCommitPlan blobManagerCommitPlan,
		ITransactionPartCommitPlan backReferenceManagerCommitPlan,
		ITransactionPartCommitPlan idManagerCommitPlan,
		ITransactionPartCommitPlan byAttributeIndexManagerCommitPlan,
		ITransactionPartCommitPlan containedObjectIndexManagerCommitPlan,
		ITransactionPartCommitPlan fqnMappingManagerCommitPlan,
		ITransactionPartCommitPlan objectDataManagerCommitPlan,
		ITransactionPartCommitPlan topObjectIndexManagerCommitPlan)
	{
		this.blobManagerCommitPlan = blobManagerCommitPlan;
		this.backReferenceManagerCommitPlan = backReferenceManagerCommitPlan;
		this.idManagerCommitPlan = idManagerCommitPlan;
		this.byAttributeIndexManagerCommitPlan = byAttributeIndexManagerCommitPlan;
		this.containedObjectIndexManagerCommitPlan = containedObjectIndexManagerCommitPlan;
		this.fqnMappingManagerCommitPlan = fqnMappingManagerCommitPlan;
		this.objectDataManagerCommitPlan = objectDataManagerCommitPlan;
		this.topObjectIndexManagerCommitPlan = topObjectIndexManagerCommitPlan;
	}

	@Override
	public boolean isEmpty()
	{
		// This is a short-circuit AND: evaluation stops at the first non-empty part, so a true
		// result requires every tested part to report empty.
		return blobManagerCommitPlan.isEmpty()
			&& backReferenceManagerCommitPlan.isEmpty()
			&& byAttributeIndexManagerCommitPlan.isEmpty()
			&& containedObjectIndexManagerCommitPlan.isEmpty()
			&& fqnMappingManagerCommitPlan.isEmpty()
			&& objectDataManagerCommitPlan.isEmpty()
			&& topObjectIndexManagerCommitPlan.isEmpty();
	}
}
