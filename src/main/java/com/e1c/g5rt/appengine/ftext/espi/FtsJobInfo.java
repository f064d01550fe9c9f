package com.e1c.g5rt.appengine.ftext.espi;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents identifiers of the job being performed.
 */
public class FtsJobInfo
{
    protected final String jobId;
    /**
     * Both can change after construction. Volatile makes an update visible to other threads.
     */
    protected volatile String operation;
    protected volatile boolean isReindexing;

    public FtsJobInfo(String jobId, String operation, boolean isReindexing)
    {
        this.jobId = Objects.requireNonNull(jobId);
        this.operation = Objects.requireNonNull(operation);
        this.isReindexing = isReindexing;
    }

    /**
     * Creates fake job info that may be used to identify
     * operations executed by user.
     *
     * @param operation string representation of operation requested by user
     * @return new job info
     */
    public static FtsJobInfo admin(String operation)
    {
        // Every admin job gets this same fixed id, so any two admin infos are equal to each other.
        String zero = new UUID(0, 0).toString();
        FtsJobInfo job = new FtsJobInfo(zero, operation, false);
        return job;
    }

    public final String getJobId()
    {
        return jobId;
    }

    public final String getOperation()
    {
        return operation;
    }

    public final void setOperation(String operation)
    {
        this.operation = Objects.requireNonNull(operation);
    }

    public final boolean isReindexing()
    {
        return isReindexing;
    }

    public final void setReindexing(boolean reindexing)
    {
        isReindexing = reindexing;
    }

    /**
     * Equality and hash use jobId only. Changing the operation or reindexing flag never moves an
     * entry in a hash map.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof FtsJobInfo))
            return false;
        FtsJobInfo that = (FtsJobInfo) o;
        return jobId.equals(that.jobId);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(jobId);
    }
}
