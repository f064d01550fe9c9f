/*
 * ITransactionListener with empty callbacks, so a subclass overrides only the ones it needs.
 */
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

public class TransactionListenerBase implements ITransactionListener
{

	@Override
	public void beforeCommit()
	{
		// nop
	}

	@Override
	public void committed()
	{
		// nop
	}

	@Override
	public void rolledBack()
	{
		// nop
	}
}
