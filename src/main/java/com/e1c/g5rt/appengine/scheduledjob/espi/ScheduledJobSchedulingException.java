/*
 * Publish exception for scheduling failures, always tagged with reason SCHEDULE_ERROR.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobSchedulingException extends ScheduledJobPublishException {

	public ScheduledJobSchedulingException(final String message) {
		super(message, Reason.SCHEDULE_ERROR);
	}

}
