/*
 * Converts commit operations to and from a binary form through java.io DataOutput and DataInput,
 * with IOException on stream failure.
 */
package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface ITransactionCommitOperationSerializer {

	void serializeOperation(ITransactionCommitOperation operation, DataOutput output) throws IOException;

	ITransactionCommitOperation deserializeOperation(DataInput input) throws IOException;

}
