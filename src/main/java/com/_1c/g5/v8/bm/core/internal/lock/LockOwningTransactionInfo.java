/*
 * Records a transaction that holds a lock on one entity: the entity's type, namespace and id, and
 * whether the lock is for writing, plus thread name and stack trace from BaseTransactionInfo.
 * LockWaitTimeoutInfo takes a list of such owners.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmLockOwningTransactionInfo;

import java.util.List;

final class LockOwningTransactionInfo
	extends BaseTransactionInfo
	implements IBmLockOwningTransactionInfo
{
	private final BmEntityType ownedEntityType;

	private final IBmInternalNamespace ownedEntityNs;

	private final Object ownedEntityId;

	private final boolean ownsForWriting;

	public LockOwningTransactionInfo(String threadName,
									 List<StackTraceElement> stackTrace,
									 BmEntityType ownedEntityType,
									 IBmInternalNamespace ownedEntityNs,
									 Object ownedEntityId,
									 boolean ownsForWriting)
	{
		super(threadName, stackTrace);

		this.ownedEntityType = ownedEntityType;
		this.ownedEntityNs = ownedEntityNs;
		this.ownedEntityId = ownedEntityId;
		this.ownsForWriting = ownsForWriting;
	}

	@Override
	public BmEntityType getOwnedEntityType()
	{
		return ownedEntityType;
	}

	@Override
	public IBmNamespace getOwnedEntityNamespace()
	{
		return ownedEntityNs;
	}

	@Override
	public Object getOwnedEntityId()
	{
		return ownedEntityId;
	}

	@Override
	public boolean ownsForWriting()
	{
		return ownsForWriting;
	}

	@Override
	public String toString()
	{
		// The lock mode prints as W for writing and R for reading, so a read lock on entity 3
		// shows as "ownedEntityId=3 (R)". The stack trace is not printed.
		return String.format(
				"LockOwningTransactionInfo(threadName=%s, ownedEntityType=%s, ownedEntityNs=%s, ownedEntityId=%s (%c))", //$NON-NLS-1$
				threadName, ownedEntityType, ownedEntityNs, ownedEntityId, ownsForWriting ? 'W' : 'R');
	}
}
