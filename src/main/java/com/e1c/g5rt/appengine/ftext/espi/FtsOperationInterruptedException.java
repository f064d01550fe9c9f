/*
 * Cancellation subtype for interruption, so handlers that catch cancellation also catch it. Its
 * messages read Operation interrupted and name the operation, formatted the same way as the
 * parent's.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

import java.util.concurrent.CancellationException;

public class FtsOperationInterruptedException extends FtsOperationCancelledException
{
    /**
     * The overloads differ only in the type of cause they accept: a CancellationException or an
     * InterruptedException.
     */
    public static FtsOperationInterruptedException ofOperation(String operation, CancellationException cause)
    {
        return new FtsOperationInterruptedException(String.format("Operation interrupted. Operation: '%s'", operation),
            cause);
    }

    public static FtsOperationInterruptedException ofOperation(String operation, InterruptedException cause)
    {
        return new FtsOperationInterruptedException(String.format("Operation interrupted. Operation: '%s'", operation),
            cause);
    }

    public static FtsOperationInterruptedException ofOperation(String operation)
    {
        // The default cause is a new InterruptedException; creating it does not set the current
        // thread's interrupt flag.
        return ofOperation(operation, new InterruptedException());
    }

    public FtsOperationInterruptedException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
