package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * Status of the job after attempted run
 */
public enum ScheduledJobResultStatusDto {
	SUCCEEDED,
	CANCELLED,
	SYSTEM_ERROR,
	APPLICATION_ERROR,
	/**
	 * A value of the same name exists in ScheduledJobStatusDto; the two enums are separate types.
	 */
	INTERRUPTED
}
