/*
 * Unchecked base class for the full-text search exceptions.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class FtsException
    extends RuntimeException
{
    public FtsException(String message)
    {
        super(message);
    }

    public FtsException(String message, @Nullable Throwable cause)
    {
        super(message);
        // The cause is attached only when it is non-null, so a null cause leaves getCause()
        // returning null.
        if (cause != null)
            initCause(cause);
    }
}
