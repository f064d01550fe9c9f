/*
 * Runs a logical operation descriptor by handing it to one of two injected executors, for FQN
 * registration or for transaction commit, chosen by which interface the descriptor implements. Any
 * InternalStoreException either executor throws is rethrown wrapped in IgniteCheckedException. Any
 * other descriptor type fails with BmAssertionException.
 */
package com._1c.g5.v8.bm.core.internal.ignite.wal;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperation;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperationExecutor;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperation;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperationExecutor;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.wal.OperationExecutor;

/**
 * An executor of logical operations.
 */
public final class LogicalOperationExecutor implements OperationExecutor {

	private final IFqnRegistrationOperationExecutor fqnRegistrationOperationExecutor;

	private final ITransactionCommitOperationExecutor transactionCommitOperationExecutor;

	@Inject
    public LogicalOperationExecutor(IFqnRegistrationOperationExecutor fqnRegistrationOperationExecutor,
                                    ITransactionCommitOperationExecutor transactionCommitOperationExecutor) {

		this.fqnRegistrationOperationExecutor = fqnRegistrationOperationExecutor;
		this.transactionCommitOperationExecutor = transactionCommitOperationExecutor;
	}

	@Override
	public void executeOperation(Object descriptor) throws IgniteCheckedException {
		// Checks run in this order, so a descriptor implementing both interfaces goes to the FQN
		// registration executor.
		if (descriptor instanceof IFqnRegistrationOperation) {
		    try {
		        fqnRegistrationOperationExecutor.executeOperation((IFqnRegistrationOperation) descriptor);
		    } catch (InternalStoreException e) {
		        // Wrapping keeps the store exception as the cause while fitting the
		        // IgniteCheckedException that executeOperation declares.
		        throw new IgniteCheckedException(e);
		    }
		} else if (descriptor instanceof ITransactionCommitOperation) {
            try {
                transactionCommitOperationExecutor.executeOperation((ITransactionCommitOperation) descriptor);
            } catch (InternalStoreException e) {
                throw new IgniteCheckedException(e);
            }
		} else {
			// A null descriptor also ends here, because instanceof is false for null.
			throw new BmAssertionException("Unsupported operation descriptor");
		}
	}
}
