/*
 * Describes one transaction caught in a deadlock: the entity whose lock it holds and the entity
 * whose lock it waits for. Each entity is given by type, namespace, id and a read or write flag.
 * The thread name and stack trace come from BaseTransactionInfo, and toString renders both sides
 * on one line for logs.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockedTransactionInfo;

import java.util.List;

final class DeadlockedTransactionInfo
	extends BaseTransactionInfo
	implements IBmDeadlockedTransactionInfo
{

	private final BmEntityType ownedEntityType;

	private final IBmInternalNamespace ownedEntityNs;

	private final Object ownedEntityId;

	private final boolean ownsForWriting;

	private final BmEntityType waitedEntityType;

	private final IBmInternalNamespace waitedEntityNs;

	private final Object waitedEntityId;

	private final boolean waitsForWriting;

	DeadlockedTransactionInfo(String threadName,
							  List<StackTraceElement> stackTrace,
							  BmEntityType ownedEntityType,
							  IBmInternalNamespace ownedEntityNs,
							  Object ownedEntityId,
							  boolean ownsForWriting,
							  BmEntityType waitedEntityType,
							  IBmInternalNamespace waitedEntityNs,
							  Object waitedEntityId,
							  boolean waitsForWriting)
	{
		// The base class stores the thread name and stack trace, which toString reads back through
		// the inherited protected fields.
		super(threadName, stackTrace);
		this.ownedEntityType = ownedEntityType;
		this.ownedEntityNs = ownedEntityNs;
		this.ownedEntityId = ownedEntityId;
		this.ownsForWriting = ownsForWriting;
		this.waitedEntityType = waitedEntityType;
		this.waitedEntityNs = waitedEntityNs;
		this.waitedEntityId = waitedEntityId;
		this.waitsForWriting = waitsForWriting;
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
		// Each side's mode prints as one letter, W when its flag is true and R otherwise. For
		// example, holding entity 5 for writing while waiting on 7 for reading prints
		// "ownedEntityId=5 (W)" and "waitedEntityId=7 (R)". The stack trace is left out.
		return String.format(
			"DeadlockedTransactionInfo(threadName=%s, ownedEntityType=%s, ownedEntityNs=%s, ownedEntityId=%s (%c), waitedEntityType=%s, waitedEntityNs=%s, waitedEntityId=%s (%c))", //$NON-NLS-1$
			threadName, ownedEntityType, ownedEntityNs, ownedEntityId, ownsForWriting ? 'W' : 'R', waitedEntityType,
			waitedEntityNs, waitedEntityId, waitsForWriting ? 'W' : 'R');
	}
}
