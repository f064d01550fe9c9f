/*
 * Command carrying a new definition for an existing scheduled job: creation time, start delay,
 * repeat strategies for failure and success, schedules, result storage, mobile start conditions,
 * event registration, the set of changed fields, an optional template id and a predefined flag. It
 * extends the common command, which supplies the id and isCheckServiceEnabled, and both of those
 * take part in equality. Its own fields never change, but the two sets are held exactly as given,
 * so a caller that later mutates them also alters this command and its hash.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.JobResultsStorageStrategy;
import com.google.common.base.Objects;

import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobUpdate extends AbstractScheduledJobCommand {

	private final Instant createdAt;
	private final Duration delay;
	private final JobRepeatStrategy repeatsOnFail;
	private final JobRepeatStrategy repeatsOnSuccess;
	private final Set<BaseSchedule> schedules;
	private final JobResultsStorageStrategy resultsStorage;
	private final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices;
	private final EventRegistrationStrategyDto eventRegistration;
	private final Set<JobChange> changedFields;
	private final UUID templateId;
	private final boolean isPredefined;

	/**
	 * Convenience form that defaults isCheckServiceEnabled to false; in the delegated call the
	 * flag goes in before changedFields, matching the full constructor's parameter order.
	 */
	public ScheduledJobUpdate(
				final ScheduledJobId id,
				final Instant createdAt,
				final Duration delay,
				final JobRepeatStrategy repeatsOnFail,
				final JobRepeatStrategy repeatsOnSuccess,
				final Set<BaseSchedule> schedules,
				final JobResultsStorageStrategy resultsStorage,
				final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices,
				final EventRegistrationStrategyDto eventRegistration,
				final Set<JobChange> changedFields,
				@Nullable final UUID templateId,
				final boolean isPredefined
			) {
		this(
				id,
				createdAt,
				delay,
				repeatsOnFail,
				repeatsOnSuccess,
				schedules,
				resultsStorage,
				startConditionsOnMobileDevices,
				eventRegistration,
				false,
				changedFields,
				templateId,
				isPredefined);
	}

	public ScheduledJobUpdate(
			final ScheduledJobId id,
			final Instant createdAt,
			final Duration delay,
			final JobRepeatStrategy repeatsOnFail,
			final JobRepeatStrategy repeatsOnSuccess,
			final Set<BaseSchedule> schedules,
			final JobResultsStorageStrategy resultsStorage,
			final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices,
			final EventRegistrationStrategyDto eventRegistration,
			final boolean isCheckServiceEnabled,
			final Set<JobChange> changedFields,
			@Nullable final UUID templateId,
			final boolean isPredefined) {
		// Stores every reference as passed, with no null checks or copies; only templateId is
		// declared nullable.
		super(id, isCheckServiceEnabled);
		this.createdAt = createdAt;
		this.delay = delay;
		this.repeatsOnFail = repeatsOnFail;
		this.repeatsOnSuccess = repeatsOnSuccess;
		this.schedules = schedules;
		this.resultsStorage = resultsStorage;
		this.startConditionsOnMobileDevices = startConditionsOnMobileDevices;
		this.eventRegistration = eventRegistration;
		this.changedFields = changedFields;
		this.templateId = templateId;
		this.isPredefined = isPredefined;
	}

	public Instant getCreatedAt() {
		return createdAt;
	}

	public Duration getDelay() {
		return this.delay;
	}

	public JobRepeatStrategy getRepeatsOnFail() {
		return this.repeatsOnFail;
	}

	public JobRepeatStrategy getRepeatsOnSuccess() {
		return this.repeatsOnSuccess;
	}

	public JobResultsStorageStrategy getResultsStorage() {
		return this.resultsStorage;
	}

	public Set<BaseSchedule> getSchedules() {
		return this.schedules;
	}

	public JobStartConditionsOnMobileDevices getStartConditionsOnMobileDevices() {
		return this.startConditionsOnMobileDevices;
	}

	public Set<JobChange> getChangedFields() {
		return changedFields;
	}

	public EventRegistrationStrategyDto getEventRegistration() {
		return eventRegistration;
	}

	/**
	 * May return null, since both constructors accept a null templateId.
	 */
	public UUID getTemplateId() {
		return this.templateId;
	}

	public boolean isPredefined() {
		return isPredefined;
	}

	/**
	 * Compares every field, including the inherited id and isCheckServiceEnabled, using the
	 * null-safe Guava Objects.equal. eventRegistration is compared by reference, and the two
	 * booleans by value.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		final ScheduledJobUpdate that = (ScheduledJobUpdate) o;
		return Objects.equal(this.id, that.id)
				&& Objects.equal(this.createdAt, that.createdAt)
				&& Objects.equal(this.delay, that.delay)
				&& Objects.equal(this.repeatsOnFail, that.repeatsOnFail)
				&& Objects.equal(this.repeatsOnSuccess, that.repeatsOnSuccess)
				&& Objects.equal(this.schedules, that.schedules)
				&& Objects.equal(this.startConditionsOnMobileDevices, that.startConditionsOnMobileDevices)
				&& Objects.equal(this.resultsStorage, that.resultsStorage)
				&& Objects.equal(this.templateId,that.templateId)
				&& Objects.equal(this.changedFields, that.changedFields)
				&& this.isPredefined == that.isPredefined
				&& this.eventRegistration == that.eventRegistration
				&& this.isCheckServiceEnabled == that.isCheckServiceEnabled;
	}

	/**
	 * Hashes the same thirteen values that equals compares; only the order differs, and that does
	 * not affect consistency.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.id, this.createdAt, this.delay, this.repeatsOnFail, this.repeatsOnSuccess,
				this.schedules, this.resultsStorage, this.startConditionsOnMobileDevices, this.eventRegistration,
				this.changedFields, this.isCheckServiceEnabled, this.templateId, this.isPredefined);
	}

	/**
	 * Prints only the id and the flag, leaving all payload fields out.
	 */
	@Override
	public String toString() {
		return "ScheduledJobUpdate{"
				+ "id=" + this.id
				+ ", isCheckServiceEnabled=" + this.isCheckServiceEnabled
				+ '}';
	}
}
