package com._1c.g5.v8.bm.store;

import java.io.IOException;

/**
 * Transaction log (write-ahead log).
 */
public interface IBmWal
{
    /**
     * Closes transaction log.
     *
     * @param delete flag indicating that transaction log must be deleted
     * @throws IOException if transaction log close failed
     */
    void close(boolean delete)
        throws IOException;

    /**
     * Logs provided transaction data.
     *
     * @param transactionData transaction data
     * @param offset transaction data offset
     * @param length transaction data length
     * @throws IOException if transaction log write failed
     */
    void log(byte[] transactionData, int offset, int length)
        throws IOException;

    /**
     * Resets transaction log.
     *
     * @throws IOException if transaction log reset failed
     */
    void reset()
        throws IOException;

    /**
     * Returns current transaction log size in bytes.
     */
    long size()
        throws IOException;

    /**
     * Processes transaction log entries calling specified callback processor
     * implementation for every log entry.
     */
    void processEntries(IEntryProcessor entryProcessor)
        throws IOException;

    /**
     * Transaction log entries processor interface.
     */
    interface IEntryProcessor
    {
        /**
         * Processes transaction entry.
         *
         * @param transactionData transaction data
         * @param offset transaction data offset
         * @param length transaction data length
         * @throws IOException if transaction log entry parsing failed
         */
        void process(byte[] transactionData, int offset, int length)
            throws IOException;
    }
}
