/*
 * Participant lifecycle, as the parameters tie it together: a begin call returns a part,
 * prepareCommitPlan turns that part into a plan, executeCommitPlan runs the plan, and
 * disposeTransaction releases the part. Plans can also be written to DataOutput and read back from
 * DataInput.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A participant of transactions that keeps its own transaction parts and commit plans.
 */
public interface ITransactionParticipant {

	ITransactionPart beginReadWriteTransaction();

	/**
	 * Only the read-only begin takes the snapshot flag.
	 */
	ITransactionPart beginReadOnlyTransaction(boolean snapshot);

	void disposeTransaction(ITransactionPart transactionPart);

	ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart);

	void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean undo) throws InternalStoreException;

	void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput output) throws IOException;

	ITransactionPartCommitPlan deserializeCommitPlan(DataInput input) throws IOException;

}
