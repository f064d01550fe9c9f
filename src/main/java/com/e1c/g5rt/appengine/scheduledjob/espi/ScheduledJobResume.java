/*
 * Command that names the job to resume; the one-argument constructor defaults
 * isCheckServiceEnabled to false, and toString shows both values.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobResume extends AbstractScheduledJobCommand {
	public ScheduledJobResume(final ScheduledJobId id) {
		this(id, false);
	}

	public ScheduledJobResume(final ScheduledJobId id, final boolean isCheckServiceEnabled) {
		super(id, isCheckServiceEnabled);
	}

	@Override
	public String toString() {
		return "ScheduledJobResume{"
				+ "id=" + this.id
				+ ", isCheckServiceEnabled=" + this.isCheckServiceEnabled
				+ '}';
	}
}
