/*
 * Exception for an indexing lock in an invalid state. All three constructors end at the base, and
 * the first two share the fixed default message.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

/**
 * Raised when the indexing lock state is invalid or unknown.
 */
public class FtsIndexingLockInFailedStateException extends FtsException
{
    public FtsIndexingLockInFailedStateException()
    {
        // Passes a null cause, which the base leaves unset.
        this(null);
    }

    public FtsIndexingLockInFailedStateException(Throwable cause)
    {
        super("Invalid or unknown indexing lock state.", cause);
    }

    public FtsIndexingLockInFailedStateException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
