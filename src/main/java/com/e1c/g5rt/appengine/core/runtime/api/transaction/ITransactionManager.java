/*
 * Request-scoped transaction control. Listeners can be attached either to the current transaction
 * only or to every transaction, and the two doInTransaction forms wrap a throwing runnable or a
 * throwing supplier.
 */
package com.e1c.g5rt.appengine.core.runtime.api.transaction;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface ITransactionManager
{

	void beginTransaction();

	void commit();

	void rollback();

	void rollback(Exception cause);

	void listenCurrentTransaction(ITransactionListener listener);

	void listenAllTransactions(ITransactionListener listener);

	String getTransactionId();

	boolean isMainTransaction();

	void checkTransactionStarted();

	boolean isTransactionStarted();

	void doInTransaction(ThrowingRunnable r);

	<T> T doInTransaction(ThrowingSupplier<T, Exception> s);
}
