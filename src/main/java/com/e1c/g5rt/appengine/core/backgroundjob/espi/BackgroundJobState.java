/*
 * Immutable snapshot of one background job: its id, status, how long it ran and waited, its
 * serialized result bytes and any error. Whether the job has finished is derived from the status
 * alone, through the shared set of terminal statuses, not from whether a result or error is
 * present.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.util.EnumSet;
import java.util.Set;

import org.threeten.bp.Duration;

/**
 * Состояние фонового задания.
 *
 */
public final class BackgroundJobState {

    private final BackgroundJobId jobId;
    private final BackgroundJobStatus status;
    @Nullable
    private final Duration executionDuration;
    @Nullable
    private final Duration waitedDuration;
    @Nullable
    private final ByteString result;
    @Nullable
    private final BackgroundJobError error;

    /**
     * Statuses that count as finished for isDone; a status outside this set makes isDone return
     * false, whatever else the state holds.
     */
    public static final Set<BackgroundJobStatus> DONE_STATUSES = EnumSet.of(
            BackgroundJobStatus.CANCELLED,
            BackgroundJobStatus.COMPLETED,
            BackgroundJobStatus.FAILED,
            BackgroundJobStatus.INTERRUPTED
    );

    /**
     * Stores the arguments as given without checking that they agree, so a COMPLETED state may
     * carry an error or a FAILED one a result.
     */
    public BackgroundJobState(
            BackgroundJobId jobId,
            BackgroundJobStatus status,
            @Nullable Duration executionDuration,
            @Nullable Duration waitedDuration,
            @Nullable ByteString result,
            @Nullable BackgroundJobError error
    ) {

        this.jobId = jobId;
        this.status = status;
        this.executionDuration = executionDuration;
        this.waitedDuration = waitedDuration;
        this.result = result;
        this.error = error;
    }

    public BackgroundJobId getJobId() {
        return jobId;
    }

    public BackgroundJobStatus getStatus() {
        return status;
    }

    @Nullable
    public Duration getExecutionDuration() {
        return executionDuration;
    }

    @Nullable
    public Duration getWaitedDuration() {
        return waitedDuration;
    }

    @Nullable
    public ByteString getResult() {
        return result;
    }

    @Nullable
    public BackgroundJobError getError() {
        return error;
    }

    /**
     * For example, a state with status FAILED and a null error still reports done.
     */
    public boolean isDone() {
        return DONE_STATUSES.contains(status);
    }

    @Override
    public String toString() {
        return "BackgroundJobState{" +
                "jobId=" + jobId +
                ", status=" + status +
                ", executionDuration=" + executionDuration +
                ", waitedDuration=" + waitedDuration +
                ", result=" + result +
                ", error=" + error +
                '}';
    }
}
