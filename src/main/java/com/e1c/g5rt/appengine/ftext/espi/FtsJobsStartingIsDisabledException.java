/*
 * Exception for when starting jobs is disabled.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public class FtsJobsStartingIsDisabledException extends FtsException
{
    public FtsJobsStartingIsDisabledException()
    {
        // Passes a null message to the single-argument base constructor, so getMessage() returns
        // null.
        super(null);
    }

    public FtsJobsStartingIsDisabledException(String message, @Nullable Throwable cause)
    {
        super(message, cause);
    }
}
