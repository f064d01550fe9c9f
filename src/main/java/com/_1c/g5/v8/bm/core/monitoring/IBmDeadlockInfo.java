package com._1c.g5.v8.bm.core.monitoring;

import java.util.List;

/**
 * Provides information about detected deadlock.
 */
public interface IBmDeadlockInfo {

    /**
     * Gets information about involved transactions.
     *
     * @return list of infos for involved transactions
     */
    List<IBmDeadlockedTransactionInfo> getDeadlockedTransactionInfos();

}
