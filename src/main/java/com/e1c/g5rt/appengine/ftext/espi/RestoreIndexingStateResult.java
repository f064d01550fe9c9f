/*
 * Result of restoring indexing state: an optional lock key and an optional job id.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class RestoreIndexingStateResult
{
    public final @Nullable String lockKey;
    public final @Nullable String jobId;

    public RestoreIndexingStateResult(String lockKey, String jobId)
    {
        this.lockKey = lockKey;
        this.jobId = jobId;
    }

    /**
     * Result with neither a lock key nor a job id.
     */
    public static RestoreIndexingStateResult none()
    {
        return new RestoreIndexingStateResult(null, null);
    }
}
