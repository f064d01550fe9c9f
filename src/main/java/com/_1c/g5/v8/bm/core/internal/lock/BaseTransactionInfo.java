/*
 * Holds the thread name and stack trace shared by the lock monitoring snapshots; subclasses pass
 * both to this constructor and add their own entity details.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.core.monitoring.IBmTransactionInfo;

import java.util.List;

abstract class BaseTransactionInfo
	implements IBmTransactionInfo
{

	protected final String threadName;

	protected final List<StackTraceElement> stackTrace;

	protected BaseTransactionInfo(String threadName, List<StackTraceElement> stackTrace)
	{
		this.threadName = threadName;
		this.stackTrace = stackTrace;
	}

	@Override
	public String getThreadName()
	{
		return threadName;
	}

	@Override
	public List<StackTraceElement> getStackTrace()
	{
		return stackTrace;
	}
}
