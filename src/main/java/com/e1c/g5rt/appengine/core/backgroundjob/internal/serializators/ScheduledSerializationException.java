/*
 * Unchecked exception that SchedulerBaseSerializer throws when the plain serialize path is called.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

public final class ScheduledSerializationException extends RuntimeException {
    public ScheduledSerializationException() {
    }
    ScheduledSerializationException(final String message) {
        super(message);
    }
}
