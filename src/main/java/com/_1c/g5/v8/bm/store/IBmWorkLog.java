package com._1c.g5.v8.bm.store;

import java.io.IOException;

/**
 * Work event log.
 *
 * @deprecated use {@link IBmWal} instead.
 */
@Deprecated
public interface IBmWorkLog
{
    /**
     * Method lifecycle:
     * <ol>
     *     <li> {@link #preStart(IEntryProcessor)}
     *     <li> {@link #start()}
     *     <li> {@link #log(byte[], int, int)} / {@link #reset()}
     *     <li> {@link #close()}
     * </ol>
     *
     * Performs preparation before start.
     * This includes reading log file and delivering all entries to an entry processor BEFORE any work log action.
     * In other words, we can recover from a work log file before starting the work log.
     * No work log action can be performed while recovering from log file (causes IllegalStateException).
     *
     * @throws IllegalStateException if object is not in initial state.
     * @throws IOException if work log read failed
     */
    void preStart(IEntryProcessor entryProcessor)
        throws IOException;

    /**
     * Starts work log.
     * This method can be called only if preStart method was called previously.
     *
     * @throws IllegalStateException if object is not in ready_to_start state.
     * @throws IOException if work log open failed.
     */
    void start()
        throws IOException;

    /**
     * Closes work log. After that no work log action be performed
     *
     * @throws IllegalStateException if object is not in started state.
     * @throws IOException if work log close failed
     */
    void close()
        throws IOException;

    /**
     * Closes work log.
     *
     * @param fileIsFinished indicates that the file is ready for processing and there is no need to keep it
     * @throws IOException if work log close failed
     */
    void close(boolean fileIsFinished)
        throws IOException;

    /**
     * Log event.
     *
     * @param buffer buffer with data to save to log
     * @param offset data offset in buffer
     * @param bytesCount bytes count to save
     * @return false if size threshold exceeded. No data saved to log in this case.
     * @throws IOException if work log write failed
     */
    boolean log(byte[] buffer, int offset, int bytesCount)
        throws IOException;

    /**
     * Reset work log. Cleans log data but keeps log open.
     *
     * @throws IOException if work log clean failed
     */
    void reset()
        throws IOException;

    /**
     * Entry processor interface
     */
    interface IEntryProcessor
    {
        /**
         * Process work log entry
         *
         * @param entryBuffer entry buffer
         * @param offset entry offset in buffer
         * @param length entry length
         * @throws IOException if entry processing failed
         */
        void process(byte[] entryBuffer, int offset, int length)
            throws IOException;
    }
}
