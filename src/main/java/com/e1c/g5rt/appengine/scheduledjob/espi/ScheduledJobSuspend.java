/*
 * Command that names the job to suspend; the one-argument constructor defaults
 * isCheckServiceEnabled to false, and toString shows both values.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobSuspend extends AbstractScheduledJobCommand {
	public ScheduledJobSuspend(final ScheduledJobId id) {
		this(id, false);
	}

	public ScheduledJobSuspend(final ScheduledJobId id, final boolean isCheckServiceEnabled) {
		super(id, isCheckServiceEnabled);
	}

	@Override
	public String toString() {
		return "ScheduledJobSuspend{"
				+ "id=" + this.id
				+ ", isCheckServiceEnabled=" + this.isCheckServiceEnabled
				+ '}';
	}
}
