package com.e1c.g5rt.appengine.ftext.espi;

import java.util.Objects;

/**
 * Describes the job that can be cancelled. It stores
 * the original operation requested by user and the cancellation handle.
 */
public class FtsCancelableJobInfo extends FtsJobInfo
{
    /**
     * Non-null, but it plays no part in equality, which compares only jobId.
     */
    protected final ICancellationHandle cancel;

    public FtsCancelableJobInfo(String jobId, ICancellationHandle cancel, String operation, boolean isReindexing)
    {
        super(jobId, operation, isReindexing);
        this.cancel = Objects.requireNonNull(cancel);
    }

    public final ICancellationHandle cancellation()
    {
        return cancel;
    }

}
