/*
 * Exception raised when indexing is switched off; the no-argument form uses a fixed message and no
 * cause.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class FtsIndexingIsTurnedOffException extends FtsException
{
    public FtsIndexingIsTurnedOffException()
    {
        super("The indexing is turned off.");
    }

    public FtsIndexingIsTurnedOffException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
