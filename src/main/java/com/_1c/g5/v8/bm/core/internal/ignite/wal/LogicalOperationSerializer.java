/*
 * Writes a logical operation descriptor as a one-byte type tag followed by the body from the
 * matching per-type serializer, and reads it back in the same shape. serializeOperation picks the
 * tag by the descriptor's interface. deserializeOperation reads the tag first and passes the rest
 * of the input to the serializer that tag names. Both methods must map each tag to the same
 * serializer, and descriptors of any other type or tag fail with BmAssertionException.
 */
package com._1c.g5.v8.bm.core.internal.ignite.wal;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperation;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperationSerializer;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperation;
import com._1c.g5.v8.bm.core.internal.ITransactionCommitOperationSerializer;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.ignite.internal.persistence.wal.OperationSerializer;

/**
 * A serializer of logical operations.
 */
public final class LogicalOperationSerializer implements OperationSerializer {

	/**
	 * Tag values go into the output, so changing one leaves data already written with the old
	 * value unreadable as that operation type.
	 */
	private static final int FQN_REGISTRATION_OPERATION = 1;

    private static final int TRANSACTION_COMMIT_OPERATION = 2;

    private final IFqnRegistrationOperationSerializer fqnRegistrationOperationSerializer;

    private final ITransactionCommitOperationSerializer transactionCommitOperationSerializer;

    @Inject
    public LogicalOperationSerializer(IFqnRegistrationOperationSerializer fqnRegistrationOperationSerializer,
                                      ITransactionCommitOperationSerializer transactionCommitOperationSerializer) {

        this.fqnRegistrationOperationSerializer = fqnRegistrationOperationSerializer;
        this.transactionCommitOperationSerializer = transactionCommitOperationSerializer;
    }

    @Override
    public void serializeOperation(Object descriptor, DataOutput out) throws IOException {
        if (descriptor instanceof IFqnRegistrationOperation) {
            // writeByte keeps only the low eight bits, so tag 1 is written as the single byte
            // 0x01.
            out.writeByte(FQN_REGISTRATION_OPERATION);
            fqnRegistrationOperationSerializer.serializeOperation((IFqnRegistrationOperation)descriptor, out);
        } else if (descriptor instanceof ITransactionCommitOperation) {
            out.writeByte(TRANSACTION_COMMIT_OPERATION);
            transactionCommitOperationSerializer.serializeOperation((ITransactionCommitOperation)descriptor, out);
        } else {
			throw new BmAssertionException("Unsupported operation descriptor");
		}
    }

    @Override
    public Object deserializeOperation(DataInput in) throws IOException {
        // readByte returns a signed byte, which widens to int for the switch, so bytes 0x01 and
        // 0x02 match the two tag constants.
        byte opType = in.readByte();

        switch (opType) {
            case FQN_REGISTRATION_OPERATION:
                return fqnRegistrationOperationSerializer.deserializeOperation(in);
            // As in serializeOperation, the interface check for FQN registration comes first, so a
            // descriptor implementing both interfaces is written with tag 1 and read back through
            // the FQN registration serializer.
            case TRANSACTION_COMMIT_OPERATION:
                return transactionCommitOperationSerializer.deserializeOperation(in);
        }

        // The switch has no default, so any other tag byte falls through to here, such as 3 or a
        // byte from damaged input.
        throw new BmAssertionException("Unsupported operation descriptor");
    }
}
