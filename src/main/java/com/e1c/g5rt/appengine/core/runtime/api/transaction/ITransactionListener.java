/*
 * Callbacks for the commit and rollback outcomes of a transaction.
 */
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

public interface ITransactionListener
{
	void beforeCommit();

	void committed();

	void rolledBack();
}
