package com.e1c.g5rt.appengine.ftext.espi;

/**
 * getJobId may return null, so callers must check it before using it as a key.
 */
public interface ICancelableJobHandle extends ICancellationHandle
{
    /**
     * Gets the job ID that was assigned to job instance and can be used
     * to identify the job that code is currently in.
     * <p>
     * Can return null if <code>ICancellationHandle</code> was created
     * considering that job isn't running.
     *
     * @return job ID, or null
     */
    String getJobId();
}
