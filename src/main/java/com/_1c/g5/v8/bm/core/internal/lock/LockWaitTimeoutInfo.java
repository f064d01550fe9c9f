/*
 * Reports a lock wait that timed out: the entity the lock was requested on, the transaction that
 * waited, and the transactions owning locks on it. MonitoringService.registerLockWaitTimeout wraps
 * it in a LOCK_WAIT_TIMEOUT event for listeners.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmLockOwningTransactionInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitingTransactionInfo;

import java.util.List;

final class LockWaitTimeoutInfo
	implements IBmLockWaitTimeoutInfo
{
	private final BmEntityType entityType;
	private final IBmInternalNamespace entityNamespace;
	private final Object entityId;

	private final IBmLockWaitingTransactionInfo waitingTransactionInfo;
	/**
	 * Stored as passed, not copied.
	 */
	private final List<IBmLockOwningTransactionInfo> owningTransactionInfos;

	LockWaitTimeoutInfo(BmEntityType entityType, IBmInternalNamespace entityNamespace, Object entityId,
			IBmLockWaitingTransactionInfo waitingTransactionInfo,
			List<IBmLockOwningTransactionInfo> owningTransactionInfos)
	{
		this.entityType = entityType;
		this.entityNamespace = entityNamespace;
		this.entityId = entityId;
		this.waitingTransactionInfo = waitingTransactionInfo;
		this.owningTransactionInfos = owningTransactionInfos;
	}

	@Override
	public BmEntityType getEntityType()
	{
		return entityType;
	}

	/**
	 * Unlike the transaction snapshot classes, this getter returns the internal namespace type
	 * directly rather than IBmNamespace.
	 */
	@Override
	public IBmInternalNamespace getEntityNamespace()
	{
		return entityNamespace;
	}

	@Override
	public Object getEntityId()
	{
		return entityId;
	}

	@Override
	public IBmLockWaitingTransactionInfo getWaitingTransactionInfo()
	{
		return waitingTransactionInfo;
	}

	@Override
	public List<IBmLockOwningTransactionInfo> getOwningTransactionInfos()
	{
		return owningTransactionInfos;
	}
}
