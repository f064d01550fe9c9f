/*
 * Holds the outcome of a transaction commit in final fields: the platform event, the affected
 * resources, the updated FQNs, the affected blobs and the transaction record. The lists are stored
 * and returned exactly as given, with no copying, so the caller shares them with whoever built the
 * result.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmBlobInfo;
import com._1c.g5.v8.bm.core.IBmResourceInfo;
import com._1c.g5.v8.bm.core.IBmTransactionCommitResult;
import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.IBmUpdatedFqnInfo;
import com._1c.g5.v8.bm.core.event.BmPlatformEvent;

import java.util.List;

final class TransactionCommitResult implements IBmTransactionCommitResult
{
    private final BmPlatformEvent event;
    private final List<IBmResourceInfo> affectedResources;
    private final List<IBmUpdatedFqnInfo> updatedFqns;
    private final List<IBmBlobInfo> affectedBlobs;
    private final IBmTransactionRecord transactionRecord;

    /**
     * No argument is checked, so any of them may be null and the matching getter then returns
     * null.
     */
    public TransactionCommitResult(
        BmPlatformEvent event, List<IBmResourceInfo> affectedResources,
        List<IBmUpdatedFqnInfo> updatedFqns, List<IBmBlobInfo> affectedBlobs,
        IBmTransactionRecord transactionRecord)
    {
        this.event = event;
        this.affectedResources = affectedResources;
        this.updatedFqns = updatedFqns;
        this.affectedBlobs = affectedBlobs;
        this.transactionRecord = transactionRecord;
    }

    @Override
    public BmPlatformEvent getEvent()
    {
        return event;
    }

    @Override
    public List<IBmResourceInfo> getAffectedResources()
    {
        return affectedResources;
    }

    @Override
    public IBmTransactionRecord getTransactionRecord()
    {
        return transactionRecord;
    }

    @Override
    public List<IBmUpdatedFqnInfo> getUpdatedFqns()
    {
        return updatedFqns;
    }

    @Override
    public List<IBmBlobInfo> getAffectedBlobs()
    {
        return affectedBlobs;
    }
}
