/*
 * Unchecked exception that carries a message and a Reason, whose only value is SCHEDULE_ERROR.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * Ошибка публикации задания, с причиной.
 */
public class ScheduledJobPublishException extends RuntimeException
{
    /**
     * Причина, по которой задание не опубликовано.
     */
    public enum Reason
    {
        SCHEDULE_ERROR
    }

    private final Reason reason;

    public ScheduledJobPublishException(String message, Reason reason)
    {
        super(message);
        // Stored as given, because the constructor does not check it for null.
        this.reason = reason;
    }
}
