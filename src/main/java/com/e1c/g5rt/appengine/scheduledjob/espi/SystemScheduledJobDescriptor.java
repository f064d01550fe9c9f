/*
 * Describes a system job: its id, one or more schedules, user permissions, whether it starts
 * suspended, a description, repeat strategies, mobile start conditions and event registration. The
 * constructor rejects bad input before assigning any field, so every built instance has non-null
 * components and at least one schedule. Identity is the id alone, so two descriptors with the same
 * id are equal whatever else differs.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Descriptor of the system job
 */
public final class SystemScheduledJobDescriptor {

	private final ScheduledJobId id;
	private final Set<BaseSchedule> schedules;
	private final boolean canUserSuspend;
	private final boolean canUserUpdate;
	private final boolean isSuspendedByDefault;
	private final String description;
	private final JobRepeatStrategy repeatsOnFail;
	private final JobRepeatStrategy repeatsOnSuccess;
	private final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices;
	private final EventRegistrationStrategyDto eventRegistration;

	public SystemScheduledJobDescriptor(
			final ScheduledJobId id,
			final Collection<BaseSchedule> schedules,
			final boolean canUserSuspend,
			final boolean canUserUpdate,
			final boolean isSuspendedByDefault,
			final String description,
			final JobRepeatStrategy repeatsOnFail,
			final JobRepeatStrategy repeatsOnSuccess,
			final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices,
			final EventRegistrationStrategyDto eventRegistration) {
		// The null checks run first and throw IllegalArgumentException named after the argument;
		// checking schedules here keeps the later size() call from throwing NullPointerException.
		SystemScheduledJobDescriptor.checkArg(id, "id");
		SystemScheduledJobDescriptor.checkArg(schedules, "schedules");
		SystemScheduledJobDescriptor.checkArg(description, "description");
		SystemScheduledJobDescriptor.checkArg(repeatsOnFail, "repeatsOnFail");
		SystemScheduledJobDescriptor.checkArg(repeatsOnSuccess, "repeatsOnSuccess");
		SystemScheduledJobDescriptor.checkArg(startConditionsOnMobileDevices, "startConditionsOnMobileDevices");
		SystemScheduledJobDescriptor.checkArg(eventRegistration, "eventRegistration");
		// A job that is suspended by default must also allow user suspension: isSuspendedByDefault
		// true with canUserSuspend false fails with the message canUserSuspend.
		if (isSuspendedByDefault && !canUserSuspend) {
			throw new IllegalArgumentException("canUserSuspend");
		}
		// Refuses an empty collection, which is what guarantees at least one schedule.
		if (schedules.size() == 0) {
			throw new IllegalArgumentException("schedules");
		}
		this.id = id;
		// Copies into a HashSet so that later changes to the caller's collection do not leak in.
		// Duplicates by equals collapse, so a list of two equal schedules stores one.
		this.schedules = new HashSet<>(schedules);
		this.canUserSuspend = canUserSuspend;
		this.canUserUpdate = canUserUpdate;
		this.isSuspendedByDefault = isSuspendedByDefault;
		this.description = description;
		this.repeatsOnFail = repeatsOnFail;
		this.repeatsOnSuccess = repeatsOnSuccess;
		this.startConditionsOnMobileDevices = startConditionsOnMobileDevices;
		this.eventRegistration = eventRegistration;
	}

	private static void checkArg(final Object arg, final String argName) {
		if (arg == null) {
			throw new IllegalArgumentException(argName);
		}
	}

	/**
	 * @return id of the job
	 */
	public ScheduledJobId getId() {
		return this.id;
	}

	/**
	 * @return at least one schedule should be defined
	 */
	public Set<BaseSchedule> getSchedules() {
		// Read-only view over the internal copy; attempts to modify it throw
		// UnsupportedOperationException.
		return Collections.unmodifiableSet(this.schedules);
	}

	/**
	 * @return can user suspend the job
	 */
	public boolean canUserSuspend() {
		return this.canUserSuspend;
	}

	/**
	 * @return can user update the job params
	 */
	public boolean canUserUpdate() {
		return this.canUserUpdate;
	}

	/**
	 * @see SystemJobProperties
	 */
	public SystemJobProperties getProperties() {
		// Builds a fresh SystemJobProperties on each call from the two permission flags.
		return new SystemJobProperties(this.canUserSuspend, this.canUserUpdate);
	}

	/**
	 * @return whether the job should be suspended initially
	 */
	public boolean isSuspendedByDefault() {
		return this.isSuspendedByDefault;
	}

	/**
	 * @return description of the job
	 */
	public String getDescription() {
		return this.description;
	}

	public JobRepeatStrategy getRepeatsOnFail() {
		return this.repeatsOnFail;
	}

	public JobRepeatStrategy getRepeatsOnSuccess() {
		return this.repeatsOnSuccess;
	}

	public JobStartConditionsOnMobileDevices getStartConditionsOnMobileDevices() {
		return this.startConditionsOnMobileDevices;
	}

	public EventRegistrationStrategyDto getEventRegistration() {
		return this.eventRegistration;
	}

	/**
	 * Compares only the id, matching hashCode, so a set of descriptors keeps one entry per job id.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		final SystemScheduledJobDescriptor that = (SystemScheduledJobDescriptor) o;
		return this.id.equals(that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.id);
	}

	@Override
	public String toString() {
		return "SystemScheduledJobDescriptor{"
				+ "id=" + this.id
				+ '}';
	}
}
