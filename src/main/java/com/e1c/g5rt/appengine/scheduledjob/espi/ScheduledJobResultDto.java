/*
 * Carries the outcome of one attempted run of a scheduled job: timing, the job id, the retry
 * number, a status, an optional result payload or error text, and an optional retention instant.
 * Instances are immutable. They come either from the full constructor, which also takes the two
 * durations and the planned start, or from the Builder. The Builder goes through the short
 * constructor, so it always leaves executionDuration, waitDuration and scheduledFor null.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobResultDto {
	private final Instant startedAt;
	private final Instant completedAt;
	private final ScheduledJobId scheduledJobId;
	private final int retry;
	private final ScheduledJobResultStatusDto status;
	@Nullable private final ByteString result;
	@Nullable private final String error;
	@Nullable private final Instant keepTill;
	@Nullable private final Duration executionDuration;
	@Nullable private final Duration waitDuration;
	@Nullable private final Instant scheduledFor;

	public ScheduledJobResultDto (
			@Nullable Instant startedAt,
			Instant completedAt,
			ScheduledJobId scheduledJobId, int retry,
			ScheduledJobResultStatusDto status,
			@Nullable ByteString result,
			@Nullable String error,
			@Nullable Instant keepTill,
			@Nullable Duration executionDuration,
			@Nullable Duration waitDuration,
			@Nullable Instant scheduledFor) {
		this.executionDuration = executionDuration;
		this.waitDuration = waitDuration;
		// A missing start time falls back to the completion time, so a result built without
		// startedAt reports a zero-length run: startedAt null and completedAt T give
		// getStartedAt() == T.
		this.startedAt = startedAt != null ? startedAt : completedAt;
		this.completedAt = completedAt;
		this.scheduledJobId = scheduledJobId;
		this.retry = retry;
		this.status = status;
		this.result = result;
		this.error = error;
		this.keepTill = keepTill;
		this.scheduledFor = scheduledFor;
	}

	/**
	 * Short form used by the Builder; it passes null for executionDuration, waitDuration and
	 * scheduledFor.
	 */
	public ScheduledJobResultDto (
			@Nullable Instant startedAt,
			Instant completedAt,
			ScheduledJobId scheduledJobId, int retry,
			ScheduledJobResultStatusDto status,
			@Nullable ByteString result,
			@Nullable String error,
			@Nullable Instant keepTill) {
		this(startedAt, completedAt, scheduledJobId, retry, status, result, error, keepTill, null, null, null);
	}

	/**
	 * Non-null whenever completedAt was non-null, because of the fallback in the constructor.
	 */
	public Instant getStartedAt() {
		return this.startedAt;
	}

	@Nullable
	public Instant getScheduledFor() {
		return scheduledFor;
	}

	public Instant getCompletedAt() {
		return completedAt;
	}

	public ScheduledJobId getScheduledJobId() {
		return this.scheduledJobId;
	}

	public int getRetry() {
		return this.retry;
	}

	public ScheduledJobResultStatusDto getStatus() {
		return this.status;
	}

	@Nullable
	public ByteString getResult() {
		return this.result;
	}

	@Nullable
	public String getError() {
		return this.error;
	}

	@Nullable
	public Instant getKeepTill() {
		return this.keepTill;
	}

	@Nullable
	public Duration getExecutionDuration() {
		return executionDuration;
	}

	@Nullable
	public Duration getWaitDuration() {
		return waitDuration;
	}

	/**
	 * keepTill and scheduledFor are not printed.
	 */
	@Override
	public String toString() {
		return "ScheduledJobResultDto{"
				+ "startedAt=" + this.startedAt
				+ ", completedAt=" + this.completedAt
				+ ", scheduledJobId=" + this.scheduledJobId
				+ ", retry=" + this.retry
				+ ", status=" + this.status
				+ ", executionDuration=" + this.executionDuration
				+ ", waitDuration=" + this.waitDuration
				+ ", result=" + this.result
				+ ", error='" + this.error + '\''
				+ '}';
	}

	/**
	 * Equality covers only the eight fields the short constructor sets. executionDuration,
	 * waitDuration and scheduledFor are ignored, so two results that differ only in those are
	 * equal. status is an enum, hence the identity check.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		final ScheduledJobResultDto that = (ScheduledJobResultDto) o;
		return this.retry == that.retry
				&& this.startedAt.equals(that.startedAt)
				&& this.completedAt.equals(that.completedAt)
				&& this.scheduledJobId.equals(that.scheduledJobId)
				&& this.status == that.status
				&& Objects.equals(this.result, that.result)
				&& Objects.equals(this.error, that.error)
				&& Objects.equals(this.keepTill, that.keepTill);
	}

	/**
	 * Hashes exactly the fields that equals compares, keeping the two consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.startedAt, this.completedAt, this.scheduledJobId, this.retry, this.status, this.result, this.error, this.keepTill);
	}

	public static Builder create(final ScheduledJobId jobId) {
		return new Builder(jobId);
	}

	/**
	 * Mutable accumulator whose job id is fixed at creation; every other field starts unset, with
	 * retry at 0.
	 */
	public static final class Builder {
		@Nullable private Instant startedAt;
		private Instant completedAt;
		private final ScheduledJobId jobId;
		private int retry;
		private ScheduledJobResultStatusDto status;
		@Nullable private String error;
		private ByteString result;
		@Nullable private Instant keepTill = null;

		private Builder(final ScheduledJobId jobId) {
			this.jobId = jobId;
		}

		public Builder withStartedAt(@Nullable final Instant startedAt) {
			this.startedAt = startedAt;
			return this;
		}

		public Builder withCompletedAt(final Instant completedAt) {
			this.completedAt = completedAt;
			return this;
		}

		public Builder withRetry(final int retry) {
			this.retry = retry;
			return this;
		}

		public Builder withResult(final ByteString result) {
			this.result = result;
			return this;
		}

		public Builder withError(@Nullable final String error) {
			this.error = error;
			return this;
		}

		public Builder withStatus(final ScheduledJobResultStatusDto status) {
			this.status = status;
			return this;
		}

		public Builder withKeepTill(@Nullable final Instant value) {
			this.keepTill = value;
			return this;
		}

		/**
		 * Returns an independent builder with the same job id and field values, so a template can
		 * be varied without touching the original; the Instant and ByteString references
		 * themselves are shared.
		 */
		public Builder copy() {
			return new Builder(jobId)
					.withCompletedAt(completedAt)
					.withRetry(retry)
					.withKeepTill(keepTill)
					.withError(error)
					.withStartedAt(startedAt)
					.withResult(result)
					.withStatus(status);
		}

		/**
		 * Validates before constructing: completedAt must be set, and at least one of error or
		 * status must be set, otherwise it throws IllegalStateException with no message. A builder
		 * given only an error therefore yields a result whose status is null.
		 */
		public ScheduledJobResultDto build() {
			if (completedAt == null) {
				throw new IllegalStateException();
			}
			// result is not required, so it can be null
			if (error == null && status == null) {
				throw new IllegalStateException();
			}
			return new ScheduledJobResultDto(
					startedAt,
					completedAt,
					jobId,
					retry,
					status,
					result,
					error,
					keepTill);
		}
	}
}
