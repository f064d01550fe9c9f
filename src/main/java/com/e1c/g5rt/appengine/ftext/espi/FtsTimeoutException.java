/*
 * Timeout exception for full-text operations.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

import java.util.concurrent.TimeoutException;

public class FtsTimeoutException extends FtsException
{
    public FtsTimeoutException(String message)
    {
        // The message-only form also attaches a TimeoutException carrying the same message, so
        // callers can inspect it as the cause.
        super(message, new TimeoutException(message));
    }

    public FtsTimeoutException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
