/*
 * Records a transaction blocked while requesting a lock. It keeps the requested entity's type,
 * namespace and id and whether write access was asked, along with thread name and stack trace from
 * BaseTransactionInfo. LockWaitTimeoutInfo holds one of these as the waiting side of a timeout.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitingTransactionInfo;

import java.util.List;

final class LockWaitingTransactionInfo
	extends BaseTransactionInfo
	implements IBmLockWaitingTransactionInfo
{
	private final BmEntityType waitedEntityType;

	private final IBmInternalNamespace waitedEntityNs;

	private final Object waitedEntityId;

	private final boolean waitsForWriting;

	public LockWaitingTransactionInfo(String threadName,
									  List<StackTraceElement> stackTrace,
									  BmEntityType waitedEntityType,
									  IBmInternalNamespace waitedEntityNs,
									  Object waitedEntityId,
									  boolean waitsForWriting)
	{
		super(threadName, stackTrace);
		this.waitedEntityType = waitedEntityType;
		this.waitedEntityNs = waitedEntityNs;
		this.waitedEntityId = waitedEntityId;
		this.waitsForWriting = waitsForWriting;
	}

	@Override
	public BmEntityType getWaitedEntityType()
	{
		return waitedEntityType;
	}

	@Override
	public IBmNamespace getWaitedEntityNamespace()
	{
		return waitedEntityNs;
	}

	@Override
	public Object getWaitedEntityId()
	{
		return waitedEntityId;
	}

	@Override
	public boolean waitsForWriting()
	{
		return waitsForWriting;
	}

	@Override
	public String toString()
	{
		// The requested mode prints as one letter, so a write wait on entity 9 shows as
		// "waitedEntityId=9 (W)". The stack trace is omitted.
		return String.format(
				"LockWaitingTransactionInfo(threadName=%s, waitedEntityType=%s, waitedEntityNs=%s, waitedEntityId=%s (%c))", //$NON-NLS-1$
				threadName, waitedEntityType, waitedEntityNs, waitedEntityId, waitsForWriting ? 'W' : 'R');
	}
}
