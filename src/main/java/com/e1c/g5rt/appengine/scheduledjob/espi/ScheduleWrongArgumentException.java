package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * The exception class for the case where the parameter checking fails
 */
public final class ScheduleWrongArgumentException extends RuntimeException
{
    public ScheduleWrongArgumentException(String message)
    {
        super(message);
    }

    /**
     * Throws with the given message when expression is false and does nothing when it is true.
     */
    public static void checkArgument(
        final boolean expression, final String errorMessage)
    {
        if (!expression)
        {
            throw new ScheduleWrongArgumentException(errorMessage);
        }
    }
}
