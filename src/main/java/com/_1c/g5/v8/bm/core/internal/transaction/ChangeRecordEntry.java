package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;

/**
 * A record about generic object operation.
 *
 */
final class ChangeRecordEntry
{
	private IBmInternalNamespace ns;
	private long objectId;
	private ObjectState newState;
	private ObjectState oldState;

	/**
	 * Creates a new change record.
	 *
	 * @param ns the namespace
	 * @param objectId the object ID
	 * @param newState the new object state
	 * @param oldState the old object state
	 */
	public ChangeRecordEntry(IBmInternalNamespace ns, long objectId, ObjectState newState, ObjectState oldState)
	{
		// Stored without validation, so null states are kept as given. The parameter order is new
		// state first, then old state.
		this.ns = ns;
		this.objectId = objectId;
		this.newState = newState;
		this.oldState = oldState;
	}

	/**
	 * @return the namespace
	 */
	public IBmInternalNamespace getNs()
	{
		return ns;
	}

	/**
	 * @return the object ID
	 */
	public long getObjectId()
	{
		return objectId;
	}

	/**
	 * @return the new object state
	 */
	public ObjectState getNewState()
	{
		return newState;
	}

	/**
	 * @return the old object state
	 */
	public ObjectState getOldState()
	{
		return oldState;
	}
}
