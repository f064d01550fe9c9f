/*
 * Failure callbacks with defaults. An implementation has to provide only the no-argument
 * onFailure.
 */
package com._1c.g5.v8.bm.core;

/**
 * Told when the platform fails critically.
 */
public interface IBmFailureListener
{
    /**
     * Called with the cause before the platform is stopped; does nothing unless overridden.
     */
    default void beforeFailureProcessing(Exception exception)
    {
    }

    /**
     * Called after the platform has been stopped because of the failure.
     */
    void onFailure();

    /**
     * Called with the cause after the platform has been stopped because of the failure.
     */
    default void onFailure(Exception exception)
    {
        // This drops the exception, so an implementation must override this overload to see the
        // cause.
        onFailure();
    }
}
