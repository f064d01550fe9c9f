/*
 * One-way cancellation flag: cancel() sets it for good, and volatile makes the change visible to
 * other threads.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public class CancellationHandle implements ICancellationHandle
{
    protected volatile boolean canceled = false;

    @Override
    public void cancel()
    {
        canceled = true;
    }

    @Override
    public boolean isCancelRequested()
    {
        return canceled;
    }
}
