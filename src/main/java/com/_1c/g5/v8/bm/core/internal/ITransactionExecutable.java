package com._1c.g5.v8.bm.core.internal;

/**
 * Represents a transaction operation as an entity that can be {@link #execute(ITransactionHandle) executed} within
 * the specified transaction.
 * 
 * @param <T> the return type of the operation
 */
public interface ITransactionExecutable<T> {

	/**
	 * Runs within the transaction the handle belongs to and returns the operation's result.
	 */
	T execute(ITransactionHandle transactionHandle);

}
