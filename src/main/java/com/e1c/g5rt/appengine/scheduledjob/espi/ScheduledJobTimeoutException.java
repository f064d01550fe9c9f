/*
 * Unchecked exception for timeouts, created with or without an underlying cause.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobTimeoutException extends RuntimeException {
	public ScheduledJobTimeoutException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public ScheduledJobTimeoutException(String message) {
		super(message);
	}
}
