/*
 * Cancellation exception whose message names the operation that was cancelled.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

import java.util.concurrent.CancellationException;

/**
 * Describes job cancellation.
 */
public class FtsOperationCancelledException extends FtsException
{
    /**
     * Wraps the given CancellationException as the cause; for example, operation reindex yields
     * Operation cancelled. Operation: 'reindex'.
     */
    public static FtsOperationCancelledException ofOperation(String operation, CancellationException cause)
    {
        return new FtsOperationCancelledException(String.format("Operation cancelled. Operation: '%s'", operation),
            cause);
    }

    public static FtsOperationCancelledException ofOperation(String operation)
    {
        // Supplies a fresh CancellationException, so this form always carries a cause.
        return ofOperation(operation, new CancellationException());
    }

    public FtsOperationCancelledException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
