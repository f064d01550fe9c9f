/*
 * Exception for a service that cannot be reached.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

import java.util.concurrent.TimeoutException;

public class FtsServiceNotAvailableException extends FtsException
{
    public FtsServiceNotAvailableException(String message)
    {
        // The message-only form records a TimeoutException with the same message as its cause.
        super(message, new TimeoutException(message));
    }

    public FtsServiceNotAvailableException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
