/*
 * Applies a single commit operation, with store failures raised as InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal;

public interface ITransactionCommitOperationExecutor {

	void executeOperation(ITransactionCommitOperation operation) throws InternalStoreException;

}
