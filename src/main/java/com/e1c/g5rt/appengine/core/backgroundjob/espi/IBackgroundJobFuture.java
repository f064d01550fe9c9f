/*
 * Defines the handle callers get for an asynchronously running background job: completion checks,
 * a blocking join that yields the JobResult, a bounded wait and registration of completion
 * callbacks. Callbacks receive a CompletionEvent that bundles the outcome with the timing and
 * operation context captured for the run. An operation context can be attached with
 * setOperationContext and read back later.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.jobs.JobResult;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;

import org.threeten.bp.Duration;

public interface IBackgroundJobFuture {

    void setOperationContext(@Nullable IOperationContext operationContext);

    @Nullable
    IOperationContext getOperationContext();

    @Nullable
    Duration getExecutionDuration();

    @Nullable
    Duration getWaitedDuration();

    boolean isDone();

    boolean isCompletedExceptionally();

    JobResult join();

    /**
     * The callback type is this interface's own ICompleteCallback, the same one
     * IBackgroundJobService takes when starting a job.
     */
    void whenComplete(ICompleteCallback action);

    boolean isCancelled();

    boolean awaitCompletion(Duration timeout) throws InterruptedException;

    interface ICompleteCallback {
        void accept(CompletionEvent ev);
    }

    /**
     * Immutable carrier passed to ICompleteCallback; every field may be null, so a callback must
     * check result and error before use rather than assume one of them is set.
     */
    final class CompletionEvent {

        @Nullable
        private final JobResult result;
        @Nullable
        private final BackgroundJobError error;
        @Nullable
        private final Duration executionDuration;
        @Nullable
        private final Duration waitedDuration;
        @Nullable
        private final IOperationContext operationContext;

        public CompletionEvent(
                @Nullable JobResult result,
                @Nullable BackgroundJobError error,
                @Nullable Duration executionDuration,
                @Nullable Duration waitedDuration,
                @Nullable IOperationContext operationContext
        ) {
            this.result = result;
            this.error = error;
            this.executionDuration = executionDuration;
            this.waitedDuration = waitedDuration;
            this.operationContext = operationContext;
        }

        @Nullable
        public JobResult getResult() {
            return result;
        }

        @Nullable
        public BackgroundJobError getError() {
            return error;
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
        public IOperationContext getOperationContext() {
            return operationContext;
        }
    }
}
