/*
 * Unchecked exception holding a message and, through the two-argument constructor, the causing
 * throwable.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobReceiveException extends RuntimeException
{
    public ScheduledJobReceiveException(String message, Throwable e)
    {
        super(message, e);
    }

    public ScheduledJobReceiveException(String message)
    {
        super(message);
    }
}
