/*
 * Snapshot of one scheduled job's runtime state. It pairs the job's configuration (schedules,
 * repeat strategies, result storage, mobile start conditions, template link) with execution data
 * such as status, retry number, start and next-run instants, and success and failure counters.
 * Besides the full constructor, two shortcut constructors seed a fresh pending state from a
 * ScheduledJob or a ScheduledJobUpdate, with zeroed counters and no timing. All fields are final
 * and only getters are exposed, so a changed state means building a new descriptor. Equality and
 * hashing cover the same field set, while toString prints only the id.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.JobResultsStorageStrategy;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Immutable descriptor of ScheduledJob's state
 */
public final class JobStateDescriptor //NOPMD
{
    /**
     * Null when the descriptor was built from a ScheduledJobUpdate, because that constructor
     * passes no background job.
     */
    private final BackgroundJob backgroundJobDescriptor;
    private final ScheduledJobStatusDto status;
    private final ScheduledJobId id;
    /**
     * Starts at 0 in both shortcut constructors.
     */
    private final int retry;
    @Nullable private final Instant startedAt;
    @Nullable private final Instant nextExecutionAt;
    private final Collection<BaseSchedule> schedules;
    private final JobRepeatStrategy repeatOnSuccess;
    private final JobRepeatStrategy repeatOnFail;
    private final String description;
    private final boolean isSystem;
    /**
     * Null means no system-job restrictions, so getSuspendAllowed and getUpdateAllowed both return
     * true.
     */
    @Nullable private final SystemJobProperties systemJobProperties;
    @Nullable private final String lastExecutionError;
    @Nullable private final Duration lastExecutionDuration;
    private final long successfulExecutionsCount;
    private final long failedExecutionsCount;
    private final JobResultsStorageStrategy resultsStorage;
    private final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices;
    private final EventRegistrationStrategyDto eventRegistration;
    @Nullable private final UUID templateId;
    private final boolean isPredefined;
    /**
     * Never null after construction; a null argument is replaced by an empty immutable set.
     */
    private final Set<JobChange> templateOverrides;


    /**
     * Stores every argument as given, without null checks, except templateOverrides, which becomes
     * an empty set when null. The schedules collection is kept by reference, so later changes to
     * its contents are visible through getSchedules.
     */
    public JobStateDescriptor(ScheduledJobId id, //NOPMD
                              @Nullable BackgroundJob backgroundJobDescriptor,
                              ScheduledJobStatusDto status,
                              int retry,
                              @Nullable Instant startedAt,
                              @Nullable Instant nextExecutionAt,
                              Collection<BaseSchedule> schedules, //NOPMD
                              JobRepeatStrategy repeatOnSuccess,
                              JobRepeatStrategy repeatOnFail,
                              String description,
                              boolean isSystem,
                              @Nullable SystemJobProperties systemJobProperties,
                              @Nullable String lastExecutionError,
                              @Nullable Duration lastExecutionDuration,
                              long successfulExecutionsCount,
                              long failedExecutionsCount,
                              JobResultsStorageStrategy resultsStorage,
                              JobStartConditionsOnMobileDevices startConditionsOnMobileDevices,
                              EventRegistrationStrategyDto eventRegistration,
                              @Nullable UUID templateId,
                              boolean isPredefined,
                              @Nullable Set<JobChange> templateOverrides)
    {
        this.backgroundJobDescriptor = backgroundJobDescriptor;
        this.status = status;
        this.id = id;
        this.retry = retry;
        this.startedAt = startedAt;
        this.nextExecutionAt = nextExecutionAt;
        this.schedules = schedules;
        this.repeatOnSuccess = repeatOnSuccess;
        this.repeatOnFail = repeatOnFail;
        this.description = description;
        this.isSystem = isSystem;
        this.systemJobProperties = systemJobProperties;
        this.lastExecutionError = lastExecutionError;
        this.lastExecutionDuration = lastExecutionDuration;
        this.successfulExecutionsCount = successfulExecutionsCount;
        this.failedExecutionsCount = failedExecutionsCount;
        this.resultsStorage = resultsStorage;
        this.startConditionsOnMobileDevices = startConditionsOnMobileDevices;
        this.eventRegistration = eventRegistration;
        this.templateId = templateId;
        this.isPredefined = isPredefined;
        // Set.of() yields an immutable empty set, so getTemplateOverrides never wraps null.
        this.templateOverrides = templateOverrides == null ? Set.of() : templateOverrides;
    }


    /**
     * Builds the initial state for a newly defined job: PENDING, retry 0, no start or
     * next-execution time, empty error text, zero duration and zero counters. Configuration is
     * taken from the job's getters. The result is never a system job and has no system properties,
     * so suspend and update are both allowed.
     */
    public JobStateDescriptor(ScheduledJob job)
    {
        this(job.getId(),
             job.getBackgroundJob(),
             ScheduledJobStatusDto.PENDING,
             0,
             null,
             null,
             job.getSchedules(),
             job.getRepeatsOnSuccess(),
             job.getRepeatsOnFail(),
             job.getDescription(),
             false,
             null,
             "",
             Duration.ZERO,
             0L,
             0L,
             job.getResultsStorage(),
             job.getStartConditionsOnMobileDevices(),
             job.getEventRegistration(),
             job.getTemplateScheduledJob(),
             job.isPredefined(),
             job.getTemplateOverrides());
    }


    /**
     * Gives the same initial pending state as the ScheduledJob variant, but the background job is
     * passed as null and the description is a fixed literal instead of a value read from the
     * update. The update's changed fields become the template overrides.
     */
    public JobStateDescriptor(ScheduledJobUpdate job)
    {
        this(job.getId(),
             null,
             ScheduledJobStatusDto.PENDING,
             0,
             null,
             null,
             job.getSchedules(),
             job.getRepeatsOnSuccess(),
             job.getRepeatsOnFail(),
             "???",
             false,
             null,
             "",
             Duration.ZERO,
             0L,
             0L,
             job.getResultsStorage(),
             job.getStartConditionsOnMobileDevices(),
             job.getEventRegistration(),
             job.getTemplateId(),
             job.isPredefined(),
             job.getChangedFields());
    }


    public ScheduledJobId getId()
    {
        return id;
    }


    public ScheduledJobStatusDto getStatus()
    {
        return status;
    }


    public int getRetry()
    {
        return retry;
    }


    @Nullable public Instant getStartedAt()
    {
        return startedAt;
    }


    @Nullable public Instant getNextExecutionAt()
    {
        return nextExecutionAt;
    }


    /**
     * Returns the stored collection itself, not a read-only view, unlike getTemplateOverrides.
     */
    public Collection<BaseSchedule> getSchedules()
    {
        return schedules;
    }


    public JobRepeatStrategy getRepeatOnSuccess()
    {
        return repeatOnSuccess;
    }


    public JobRepeatStrategy getRepeatsOnFail()
    {
        return repeatOnFail;
    }


    public String getDescription()
    {
        return description;
    }


    @Nullable public String getLastExecutionError()
    {
        return lastExecutionError;
    }


    public boolean isSystem()
    {
        return isSystem;
    }


    /**
     * True when systemJobProperties is null, otherwise the result of canUserSuspend. Descriptors
     * from the two shortcut constructors therefore always return true.
     */
    public boolean getSuspendAllowed()
    {
        return systemJobProperties == null || systemJobProperties.canUserSuspend();
    }


    /**
     * Follows the same rule as getSuspendAllowed, using canUserUpdate instead.
     */
    public boolean getUpdateAllowed()
    {
        return systemJobProperties == null || systemJobProperties.canUserUpdate();
    }


    @Nullable public Duration getLastExecutionDuration()
    {
        return lastExecutionDuration;
    }


    public long getSuccessfulExecutionsCount()
    {
        return successfulExecutionsCount;
    }


    public long getFailedExecutionsCount()
    {
        return failedExecutionsCount;
    }


    public JobResultsStorageStrategy getResultsStorage()
    {
        return resultsStorage;
    }


    public JobStartConditionsOnMobileDevices getStartConditionsOnMobileDevices()
    {
        return startConditionsOnMobileDevices;
    }


    public EventRegistrationStrategyDto getEventRegistration()
    {
        return eventRegistration;
    }


    @Nullable public UUID getTemplateId()
    {
        return templateId;
    }


    public boolean isPredefined()
    {
        return isPredefined;
    }


    /**
     * Not annotated as nullable, yet returns null for descriptors made from a ScheduledJobUpdate.
     */
    public BackgroundJob getBackgroundJobDescriptor()
    {
        return backgroundJobDescriptor;
    }


    /**
     * Wraps the set in a new read-only view on each call; callers cannot change the descriptor's
     * overrides through it.
     */
    public Set<JobChange> getTemplateOverrides()
    {
        return Collections.unmodifiableSet(templateOverrides);
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        JobStateDescriptor that = (JobStateDescriptor)o;
        // Primitives, status and eventRegistration are compared with ==. The other object fields
        // go through Guava's null-tolerant Objects.equal. templateOverrides and
        // systemJobProperties take no part in the comparison.
        return retry == that.retry
            && isSystem == that.isSystem
            && successfulExecutionsCount == that.successfulExecutionsCount
            && failedExecutionsCount == that.failedExecutionsCount
            && status == that.status
            && isPredefined == that.isPredefined
            && Objects.equal(id, that.id)
            && Objects.equal(templateId, that.templateId)
            && Objects.equal(startedAt, that.startedAt)
            && Objects.equal(nextExecutionAt, that.nextExecutionAt)
            && Objects.equal(schedules, that.schedules)
            && Objects.equal(repeatOnSuccess, that.repeatOnSuccess)
            && Objects.equal(repeatOnFail, that.repeatOnFail)
            && Objects.equal(description, that.description)
            && Objects.equal(lastExecutionError, that.lastExecutionError)
            && Objects.equal(lastExecutionDuration, that.lastExecutionDuration)
            && Objects.equal(startConditionsOnMobileDevices, that.startConditionsOnMobileDevices)
            && Objects.equal(backgroundJobDescriptor, that.backgroundJobDescriptor)
            && Objects.equal(resultsStorage, that.resultsStorage)
            && eventRegistration == that.eventRegistration;
    }


    @Override
    public int hashCode()
    {
        // Hashes the same twenty fields that equals compares, so equal descriptors always get
        // equal hash codes.
        return Objects.hashCode(status,
                                id,
                                retry,
                                startedAt,
                                nextExecutionAt,
                                schedules,
                                repeatOnSuccess,
                                repeatOnFail,
                                description,
                                isSystem,
                                lastExecutionError,
                                lastExecutionDuration,
                                successfulExecutionsCount,
                                failedExecutionsCount,
                                resultsStorage,
                                startConditionsOnMobileDevices,
                                eventRegistration,
                                isPredefined,
                                templateId,
                                backgroundJobDescriptor);
    }


    @Override
    public String toString()
    {
        // Prints only the id; status, schedules and error text are left out.
        return "JobStateDescriptor{"
            + "id=" + id
            + "}";
    }
}
