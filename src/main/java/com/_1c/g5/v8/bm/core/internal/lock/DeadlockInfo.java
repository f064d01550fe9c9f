/*
 * Wraps the list of transaction snapshots that together make up one deadlock, which
 * MonitoringService.registerDeadlock delivers to listeners.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockedTransactionInfo;

import java.util.List;

final class DeadlockInfo
	implements IBmDeadlockInfo
{

	private List<IBmDeadlockedTransactionInfo> deadlockedTransactionInfos;

	public DeadlockInfo(List<IBmDeadlockedTransactionInfo> deadlockedTransactionInfos)
	{
		super();
		// The list is stored by reference and not copied.
		this.deadlockedTransactionInfos = deadlockedTransactionInfos;
	}

	@Override
	public List<IBmDeadlockedTransactionInfo> getDeadlockedTransactionInfos()
	{
		return deadlockedTransactionInfos;
	}

}
