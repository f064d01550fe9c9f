/*
 * Immutable record of one scheduled job run: when it started and finished, how long it took, which
 * job and retry it was, its status, and an optional result value or error text.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.ScheduledJobId;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobResult {

	private final Instant startedAt;

	private final Instant completedAt;

	private final Duration duration;

	private final ScheduledJobId scheduledJobId;

	private final int retry;

	private final JobResultStatusG5Enum status;

	private final Object result;

	private final String error;

	public ScheduledJobResult(@Nullable Instant startedAt, Instant completedAt, ScheduledJobId scheduledJobId,
			int retry, JobResultStatusG5Enum status, @Nullable Object result, @Nullable String error) {
		super();
		// A null start falls back to the completion time, so getStartedAt never returns null when
		// completedAt is set.
		this.startedAt = startedAt != null ? startedAt : completedAt;
		this.completedAt = completedAt;
		// The duration is worked out once here. A start of 10:00:00 and a completion of 10:00:05
		// give PT5S. A null start gives Duration.ZERO, and a completion before the start gives a
		// negative duration.
		this.duration = startedAt == null ? Duration.ZERO : Duration.between(startedAt, completedAt);
		this.scheduledJobId = scheduledJobId;
		this.retry = retry;
		this.status = status;
		this.result = result;
		this.error = error;
	}

	public Instant getStartedAt() {
		return startedAt;
	}

	public Instant getCompletedAt() {
		return completedAt;
	}

	public Duration getDuration() {
		return duration;
	}

	public ScheduledJobId getScheduledJobId() {
		return scheduledJobId;
	}

	public int getRetry() {
		return retry;
	}

	public JobResultStatusG5Enum getStatus() {
		return status;
	}

	@Nullable
	public Object getResult() {
		return result;
	}

	@Nullable
	public String getError() {
		return error;
	}
}
