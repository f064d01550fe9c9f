package com._1c.g5.v8.bm.core.monitoring;

/**
 * Provides information about a transaction involved in deadlock: both the entity it waits for and the entity it owns.
 */
public interface IBmDeadlockedTransactionInfo extends IBmLockWaitingTransactionInfo, IBmLockOwningTransactionInfo {
}
