package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Cancellation is cooperative. cancel only sets a flag, and the job must poll isCancelRequested to
 * stop.
 */
public interface ICancellationHandle
{
    /**
     * Sets status of operation to 'To be cancelled'
     */
    void cancel();

    /**
     * Returns cancellation state of operation
     *
     * @return true if {@code cancel} method was called
     */
    boolean isCancelRequested();
}
