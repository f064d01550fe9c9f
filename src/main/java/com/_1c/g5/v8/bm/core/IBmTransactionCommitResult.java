/*
 * Bundles what a commit produced: its event, the affected resources, the updated FQNs and blobs,
 * and the record that undo and redo accept.
 */
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.core.event.BmPlatformEvent;

import java.util.List;

/**
 * What a commit changed.
 */
public interface IBmTransactionCommitResult
{
    BmPlatformEvent getEvent();

    List<IBmResourceInfo> getAffectedResources();

    IBmTransactionRecord getTransactionRecord();

    List<IBmUpdatedFqnInfo> getUpdatedFqns();

    List<IBmBlobInfo> getAffectedBlobs();
}
