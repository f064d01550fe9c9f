package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Used when cancellation of the thead is required.
 */
public interface ICancelableJob
{
    /**
     * Executes the job.
     *
     * @param cancellationHandle interface used to determine that cancellation was requested
     */
    void execute(ICancellationHandle cancellationHandle);
}
