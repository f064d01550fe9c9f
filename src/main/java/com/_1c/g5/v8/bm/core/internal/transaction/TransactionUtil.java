package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.internal.ITransactionExecutable;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.monitoring.IBmLockOwningTransactionInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitingTransactionInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmTransactionInfo;

import java.util.List;

/**
 * Utility class for handling transactions.
 */
public final class TransactionUtil
{
	/**
	 * Executes the specified read-only transactional action.
	 * 
	 * <p>If there is a transaction associated with the current thread,
	 * the given action is executed within that transaction. Otherwise
	 * a new transaction is created, the action is executed within it,
	 * and then the transaction is committed.</p>
	 * 
	 * @param transactionService transaction service
	 * @param executable a function performing some read-only action
	 * 		within the given read-only transaction
	 * @return the result of the action
	 * @param <T> result type
	 */
	public static <T> T executeInReadOnlyTransaction(ITransactionService transactionService,
		ITransactionExecutable<T> executable)
	{	
		// Runs inside the thread's current transaction when there is one. Committing that
		// transaction is then left to whoever opened it.
		ITransactionHandle handle = transactionService.getCurrentTransactionHandle();
		if (handle != null)
		{
			return executable.execute(handle);
		}
		
		// The transaction opened here is committed in the finally block, so it is committed even
		// when the action throws. An exception from commit replaces the action's exception.
		handle = transactionService.beginReadOnlyTransaction(false);
		try
		{
			return executable.execute(handle);
		}
		finally
		{
			transactionService.commit(handle, null);
		}
	}
	
	/**
	 * Constructs the text of the exception that is thrown when an attempt to
	 * lock a model entity for a write or read access times out.
	 * 
	 * @param ns the namespace that needs to be locked when the exception occurs
	 * @param entityRepresentation the string representation of the entity that needs
	 * 		to be locked
	 * @param waitingTransactionInfo the information about the waiting transaction 
	 * 		that has timed out
	 * @param owningTransactionInfos the information about the transactions that are
	 * 		blocking the waiting transaction
	 * @return the exception message
	 */
	public static String buildLockWaitTimeoutExceptionMessage(IBmNamespace ns, String entityRepresentation,
		IBmLockWaitingTransactionInfo waitingTransactionInfo,
		List<IBmLockOwningTransactionInfo> owningTransactionInfos)
	{
		// Example layout: Transaction "t1" failed to lock X belonging to namespace "ns" for
		// writing held by "t2" (reading), "t3" (writing). A blank line and the stack traces
		// follow.
		StringBuilder sb = new StringBuilder();
		sb.append("Transaction \""); //$NON-NLS-1$
		sb.append(getTransactionRepresentation(waitingTransactionInfo));
		sb.append("\" failed to lock "); //$NON-NLS-1$
		sb.append(entityRepresentation);
		sb.append(" belonging to namespace \""); //$NON-NLS-1$
		sb.append(ns.getName());
		sb.append("\" for "); //$NON-NLS-1$
		sb.append(waitingTransactionInfo.waitsForWriting() ? "writing" : "reading"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(" held by "); //$NON-NLS-1$
		
		// With an empty owner list, nothing follows "held by ".
		for (int i = 0; i < owningTransactionInfos.size(); i++)
		{
			if (i > 0)
			{
				sb.append(", "); //$NON-NLS-1$
			}
			IBmLockOwningTransactionInfo owningTransactionInfo = owningTransactionInfos.get(i);
			sb.append('"');
			sb.append(getTransactionRepresentation(owningTransactionInfo));
			sb.append('"');
			sb.append(owningTransactionInfo.ownsForWriting() ? " (writing)" : " (reading)"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		sb.append("\n\n"); //$NON-NLS-1$
		sb.append("Stack traces:\n\n"); //$NON-NLS-1$
		
		printStackTrace(sb, waitingTransactionInfo);
		
		// The waiting transaction's trace comes first. Each owner's trace is then followed by a
		// blank line.
		for (IBmTransactionInfo owningTransactionInfo : owningTransactionInfos)
		{
			printStackTrace(sb, owningTransactionInfo);
			sb.append("\n"); //$NON-NLS-1$
		}
		
		return sb.toString();
	}
	
	/**
	 * A transaction is shown only by its thread name, so two transactions on threads with the same
	 * name look alike in the message.
	 */
	private static String getTransactionRepresentation(IBmTransactionInfo transactionInfo)
	{
		return transactionInfo.getThreadName();
	}
    
	private static void printStackTrace(StringBuilder sb, IBmTransactionInfo transactionInfo)
	{
		sb.append('"');
		sb.append(getTransactionRepresentation(transactionInfo));
		sb.append('"');
		sb.append('\n');
		for (StackTraceElement ste : transactionInfo.getStackTrace())
		{
			sb.append('\t');
			sb.append(ste.toString());
			sb.append('\n');
		}
	}
	
	/**
	 * Private constructor to forbid instantiation of this utility class.
	 */
	private TransactionUtil()
	{
		// Do nothing
	}
}
