package org.apache.ignite.internal.persistence.wal;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;

/**
 * Write-ahead log manager.
 */
public interface WalManager {

    /**
     * Must be followed by finishCheckpoint. A start without a matching finish makes
     * isLastCheckpointInterrupted report true.
     */
    void startCheckpoint() throws IgniteCheckedException;

    void finishCheckpoint() throws IgniteCheckedException;

    /**
     * Informs the caller whether last checkpoint was interrupted or not. Checkpoint is considered interrupted if
     * {@link #startCheckpoint()} was called, but {@link #finishCheckpoint()} wasn't.
     */
    boolean isLastCheckpointInterrupted() throws IgniteCheckedException;

    void logicalOperation(Object operation, OperationSerializer operationSerializer) throws IgniteCheckedException;

    /**
     * @param operationDescriptor Descriptor of the passed operation.
     */
    void physicalOperation(PhysicalOperationDescriptor operationDescriptor) throws IgniteCheckedException;

    void finishLogicalOperations(OperationExecutor operationExecutor, OperationSerializer operationSerializer)
        throws IgniteCheckedException;

    long size() throws IgniteCheckedException;

    void start() throws IgniteCheckedException;

    /**
     * @param onError Whether this method is called after an error.
     */
    void stop(boolean onError);

}
