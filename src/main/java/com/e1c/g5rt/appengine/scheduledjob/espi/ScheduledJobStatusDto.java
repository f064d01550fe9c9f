package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * Current status of the job
 */
public enum ScheduledJobStatusDto {
	/**
	 * Job is in the schedule, but not started or finished execution yet
	 */
	PENDING,
	/**
	 * Unlike ScheduledJobResultStatusDto, these values describe the job's current state, not one
	 * attempt's outcome.
	 */
	RUNNING,
	CANCELLING,
	SUSPENDED,

	/**
	 * Job iteration was interrupted by unexpected lifecycle events,
	 * such as instance shutdown or OOM
	 */
	INTERRUPTED,

	/**
	 * Job is in the process of deleting, actual deletion or rescheduling
	 * of underlying effective job is pending on internal queues
	 */
	DELETING,
}
