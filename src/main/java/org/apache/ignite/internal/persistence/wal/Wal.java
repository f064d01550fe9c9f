/*
 * Declares a write-ahead log of raw byte entries whose contents are split at the start of the
 * latest checkpoint. Entries are written either durably at once or deferred until a later durable
 * write. They are read back in write order through EntryProcessor, as either the part before or
 * the part after that split. Checkpoints are marked by paired startCheckpoint and finishCheckpoint
 * calls.
 */
package org.apache.ignite.internal.persistence.wal;

import org.apache.ignite.IgniteCheckedException;

/**
 * Write-ahead log of byte entries, split by checkpoints: entries written before the last checkpoint
 * start are only needed when that checkpoint did not finish.
 */
interface Wal {

    void start() throws IgniteCheckedException;

    /**
     * @param onError Whether the log is closed after an error.
     */
    void close(boolean onError) throws IgniteCheckedException;

    void startCheckpoint() throws IgniteCheckedException;

    void finishCheckpoint() throws IgniteCheckedException;

    /**
     * Writes the entry and returns once it is durable.
     */
    void logImmediately(byte[] data, int offset, int length) throws IgniteCheckedException;

    /**
     * Writes the entry; it becomes durable with a later immediate entry or checkpoint.
     */
    void logDeferred(byte[] data, int offset, int length) throws IgniteCheckedException;

    long size();

    /**
     * This pair and the two process methods below all divide entries by the same point, the start
     * of the last checkpoint.
     */
    boolean hasEntriesBeforeLastCheckpointStart() throws IgniteCheckedException;

    boolean hasEntriesAfterLastCheckpointStart() throws IgniteCheckedException;

    void processEntriesBeforeLastCheckpointStart(EntryProcessor entryProcessor) throws IgniteCheckedException;

    void processEntriesAfterLastCheckpointStart(EntryProcessor entryProcessor) throws IgniteCheckedException;

    /**
     * Receives the entries of the log in the order they were written.
     */
    interface EntryProcessor {

        /**
         * The array may be reused after the call returns.
         */
        void process(byte[] data, int offset, int length) throws IgniteCheckedException;
    }
}
