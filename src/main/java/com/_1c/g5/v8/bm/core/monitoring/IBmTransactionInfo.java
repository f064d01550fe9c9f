package com._1c.g5.v8.bm.core.monitoring;

import java.util.List;

/**
 * Provides information about a transaction.
 */
public interface IBmTransactionInfo {

    /**
     * Returns name of the thread, that started this transaction.
     *
     * @return name of the thread that started this transaction
     */
    String getThreadName();

    /**
     * Returns stack trace of moment, when transaction wait for specific object started.
     *
     * @return stack trace of the moment when transaction started waiting for specific object
     */
    List<StackTraceElement> getStackTrace();

}
