package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IObjectData;

/**
 * A record about top object attach/detach operation.
 *
 */
final class AttachDetachRecordEntry
{

	private IBmInternalNamespace ns;

	/**
	 * Never null once constructed; it is held as passed in, and getPersistentData returns this
	 * same reference.
	 */
	private IObjectData objectDataSnapshot;

	/**
	 * Creates a record of top object attach/detach operation.
	 *
	 * @param ns the namespace
	 * @param objectDataSnapshot the top object data snapshot
	 */
	public AttachDetachRecordEntry(IBmInternalNamespace ns, IObjectData objectDataSnapshot)
	{
		// Null arguments are rejected through BmAssert before any field is set.
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(objectDataSnapshot != null, "Argument 'objectDataSnapshot' may not be null"); //$NON-NLS-1$
		this.ns = ns;
		this.objectDataSnapshot = objectDataSnapshot;
	}

	/**
	 * @return the namespace
	 */
	public IBmInternalNamespace getNs()
	{
		return ns;
	}

	/**
	 * @return the top object data snapshot
	 */
	public IObjectData getPersistentData()
	{
		return objectDataSnapshot;
	}
}
