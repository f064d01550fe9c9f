/*
 * Holds the definition of a scheduled job: the background job to run, creation time, start delay,
 * repeat strategies for success and failure, publication strategy, schedules, result storage,
 * mobile start conditions, event registration, and an optional template link with its overrides.
 * Instances come only from the nested Builder. The Builder keeps a default for every optional
 * setting, null-checks most setters and hands all values to the private constructor on build. The
 * constructor checks the required values again with G5Preconditions and truncates the creation
 * time to whole seconds. JobStateDescriptor reads these getters to seed a job's initial state.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.RepeatNone;
import com.e1c.g5rt.appengine.scheduledjob.espi.schedules.BaseSchedule;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.JobResultsStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.storage.StorageAll;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Inherits id and isCheckServiceEnabled from AbstractScheduledJobCommand; both take part in
 * equals, hashCode and toString.
 */
public final class ScheduledJob extends AbstractScheduledJobCommand //NOPMD
{

    private final BackgroundJob backgroundJob;

    private final Instant createdAt;
    private final Duration delay;
    private final JobRepeatStrategy repeatsOnFail;
    private final JobRepeatStrategy repeatsOnSuccess;
    private final PublicationStrategyDto publicationStrategy;
    private final String description;
    /**
     * Held by reference exactly as passed to the builder; getSchedules returns this same set.
     */
    private final Set<BaseSchedule> schedules;
    private final JobResultsStorageStrategy resultsStorage;
    /**
     * The only optional text field; it is checked neither in the builder nor in the constructor,
     * and the builder's default is null.
     */
    private final String onLastRepeatError;
    private final JobStartConditionsOnMobileDevices startConditionsOnMobileDevices;
    private final EventRegistrationStrategyDto eventRegistration;
    @Nullable private final UUID templateScheduledJob;
    /**
     * templateScheduledJob and templateOverrides may both be null; isOverridesTemplate treats a
     * null override set as containing nothing.
     */
    @Nullable private final Set<JobChange> templateOverrides;
    private final boolean predefined;


    /**
     * Private, so only Builder.build creates instances. The G5Preconditions recheck here is the
     * only null check eventRegistration receives, because withEventRegistration stores its
     * argument unchecked.
     */
    private ScheduledJob(ScheduledJobId id, //NOPMD
                         BackgroundJob backgroundJob,
                         Instant createdAt,
                         Duration delay,
                         JobRepeatStrategy repeatsOnFail,
                         JobRepeatStrategy repeatsOnSuccess,
                         PublicationStrategyDto publicationStrategy,
                         String description,
                         Set<BaseSchedule> schedules,
                         JobResultsStorageStrategy resultsStorage,
                         @Nullable String onLastRepeatError,
                         JobStartConditionsOnMobileDevices startConditionsOnMobileDevices,
                         boolean isCheckServiceEnabled,
                         EventRegistrationStrategyDto eventRegistration,
                         @Nullable UUID templateScheduledJob,
                         @Nullable Set<JobChange> templateOverrides,
                         boolean predefined)
    {
        super(id, isCheckServiceEnabled);
        this.backgroundJob = G5Preconditions.checkArgumentNotNull(backgroundJob, "backgroundJobDto");
        // Drops sub-second precision, e.g. 10:15:42.750 becomes 10:15:42. Creation times that
        // differ only in milliseconds therefore compare equal, and getCreatedAt never returns a
        // fraction of a second.
        this.createdAt = G5Preconditions.checkArgumentNotNull(createdAt, "createdAt").truncatedTo(ChronoUnit.SECONDS);
        this.delay = G5Preconditions.checkArgumentNotNull(delay, "delay");
        this.repeatsOnFail = G5Preconditions.checkArgumentNotNull(repeatsOnFail, "repeatsOnFail");
        this.repeatsOnSuccess = G5Preconditions.checkArgumentNotNull(repeatsOnSuccess, "repeatsOnSuccess");
        this.publicationStrategy = G5Preconditions.checkArgumentNotNull(publicationStrategy, "publicationStrategy");
        this.description = G5Preconditions.checkArgumentNotNull(description, "description");
        this.schedules = G5Preconditions.checkArgumentNotNull(schedules, "schedules");
        this.resultsStorage = G5Preconditions.checkArgumentNotNull(resultsStorage, "resultsStorage");
        this.onLastRepeatError = onLastRepeatError;
        this.startConditionsOnMobileDevices = G5Preconditions.checkArgumentNotNull(startConditionsOnMobileDevices,
                                                                                   "startConditionsOnMobileDevices");
        this.eventRegistration = G5Preconditions.checkArgumentNotNull(eventRegistration, "eventRegistration");
        this.templateScheduledJob = templateScheduledJob;
        // Stored by reference and possibly null; unlike JobStateDescriptor, no empty-set
        // substitution happens here.
        this.templateOverrides = templateOverrides;
        this.predefined = predefined;
    }


    public Instant getCreatedAt()
    {
        return createdAt;
    }


    public Duration getDelay()
    {
        return delay;
    }


    public JobRepeatStrategy getRepeatsOnFail()
    {
        return repeatsOnFail;
    }


    public JobRepeatStrategy getRepeatsOnSuccess()
    {
        return repeatsOnSuccess;
    }


    public PublicationStrategyDto getPublicationStrategy()
    {
        return publicationStrategy;
    }


    public JobResultsStorageStrategy getResultsStorage()
    {
        return resultsStorage;
    }


    public BackgroundJob getBackgroundJob()
    {
        return backgroundJob;
    }


    public String getDescription()
    {
        return description;
    }


    public Set<BaseSchedule> getSchedules()
    {
        return schedules;
    }


    @Nullable public String getOnLastRepeatError()
    {
        return onLastRepeatError;
    }


    public JobStartConditionsOnMobileDevices getStartConditionsOnMobileDevices()
    {
        return startConditionsOnMobileDevices;
    }


    @Nullable public UUID getTemplateScheduledJob()
    {
        return templateScheduledJob;
    }


    /**
     * May return null when no overrides were given; isOverridesTemplate offers a null-tolerant
     * membership test.
     */
    @Nullable public Set<JobChange> getTemplateOverrides()
    {
        return templateOverrides;
    }


    /**
     * Returns false when the override set is null, otherwise whether the set contains the given
     * setting.
     */
    public boolean isOverridesTemplate(JobChange setting)
    {
        return templateOverrides != null && templateOverrides.contains(setting);
    }


    public boolean isPredefined()
    {
        return predefined;
    }


    public EventRegistrationStrategyDto getEventRegistration()
    {
        return eventRegistration;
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
        ScheduledJob that = (ScheduledJob)o;
        // Compares every field, including the inherited id and isCheckServiceEnabled.
        // publicationStrategy, eventRegistration and the booleans are compared with ==, and the
        // rest go through Guava's null-tolerant Objects.equal.
        return Objects.equal(id, that.id)
            && Objects.equal(backgroundJob, that.backgroundJob)
            && Objects.equal(createdAt, that.createdAt)
            && Objects.equal(delay, that.delay)
            && Objects.equal(repeatsOnFail, that.repeatsOnFail)
            && Objects.equal(repeatsOnSuccess, that.repeatsOnSuccess)
            && publicationStrategy == that.publicationStrategy
            && Objects.equal(description, that.description)
            && Objects.equal(schedules, that.schedules)
            && Objects.equal(resultsStorage, that.resultsStorage)
            && Objects.equal(onLastRepeatError, that.onLastRepeatError)
            && Objects.equal(startConditionsOnMobileDevices, that.startConditionsOnMobileDevices)
            && isCheckServiceEnabled == that.isCheckServiceEnabled
            && eventRegistration == that.eventRegistration
            && Objects.equal(templateScheduledJob, that.templateScheduledJob)
            && Objects.equal(templateOverrides, that.templateOverrides)
            && predefined == that.predefined;
    }


    @Override
    public int hashCode()
    {
        // Hashes the same seventeen fields that equals compares, so equal jobs always get equal
        // hash codes.
        return Objects.hashCode(
            id,
        backgroundJob,
        createdAt,
        delay,
        repeatsOnFail,
        repeatsOnSuccess,
        publicationStrategy,
        description,
        schedules,
        resultsStorage,
        onLastRepeatError,
        startConditionsOnMobileDevices,
        isCheckServiceEnabled,
        eventRegistration,
        templateScheduledJob,
        templateOverrides,
        predefined);
    }


    @Override
    public String toString()
    {
        // Shows only the id, the check-service flag and the background job; all other settings are
        // omitted.
        return "ScheduledJob{"
            + "id=" + id
            + ", isCheckServiceEnabled=" + isCheckServiceEnabled
            + ", backgroundJobDto=" + backgroundJob
            + '}';
    }

    /**
     * Mutable builder whose id, background job and creation time are fixed when it is created.
     * Every other setting starts from a default and can be replaced by the with-methods, which
     * return this for chaining. build can be called repeatedly, and each call creates a new
     * ScheduledJob from the current settings.
     */
    public static class Builder //NOPMD
    {
        /**
         * Creates a second builder with the same settings. The schedules and templateOverrides
         * sets are passed on by reference, so changing the contents of one builder's set also
         * changes what the other builder will build.
         */
        public Builder copy()
        {
            return new Builder(this.id, this.backgroundJobDto, this.createdAt)
                .withStartConditionsOnMobileDevices(this.startConditionsOnMobileDevices)
                .withDelay(this.delay)
                .withOnLastRepeatError(this.onLastRepeatError)
                .withPublicationStrategy(this.publicationStrategy)
                .withDescription(this.description)
                .withResultsStorage(this.resultsStorage)
                .withSchedules(this.schedules)
                .withRepeatsOnSuccess(this.repeatsOnSuccess)
                .withRepeatsOnFail(this.repeatsOnFail)
                .withIsCheckServiceEnabled(this.isCheckServiceEnabled)
                .withEventRegistration(this.eventRegistration)
                .withTemplateScheduledJobId(this.templateScheduledJobId)
                .withPredefined(this.predefined)
                .withTemplateOverrides(this.templateOverrides);
        }


        /**
         * Public entry point; each of the three arguments must be non-null, or
         * IllegalArgumentException is thrown with the argument's name as its message.
         */
        public static Builder create(ScheduledJobId id, BackgroundJob backgroundJobDto, Instant createdAt)
        {
            return new Builder(id, backgroundJobDto, createdAt);
        }


        private final ScheduledJobId id;
        private final BackgroundJob backgroundJobDto;
        private final Instant createdAt;

        /**
         * Defaults used when a setter is never called: no delay, no repeats after success or
         * failure, RESTART publication, empty description, no schedules, StorageAll result
         * storage, and default mobile start conditions and event registration. Check service is
         * off, the job is not predefined, and there is no template or override set.
         */
        private Duration delay = Duration.ZERO;
        private JobRepeatStrategy repeatsOnFail = RepeatNone.INSTANCE;
        private JobRepeatStrategy repeatsOnSuccess = RepeatNone.INSTANCE;
        private PublicationStrategyDto publicationStrategy = PublicationStrategyDto.RESTART;
        private String description = "";
        /**
         * Each builder instance starts with its own new empty set, so building without
         * withSchedules yields a job with no schedules.
         */
        private Set<BaseSchedule> schedules = new HashSet<>();
        private JobResultsStorageStrategy resultsStorage = StorageAll.INSTANCE;
        @Nullable private String onLastRepeatError = null;
        private JobStartConditionsOnMobileDevices startConditionsOnMobileDevices
            = JobStartConditionsOnMobileDevices.DEFAULT;
        private boolean isCheckServiceEnabled = false;
        private EventRegistrationStrategyDto eventRegistration = EventRegistrationStrategyDto.DEFAULT;
        @Nullable private UUID templateScheduledJobId;
        private boolean predefined;
        @Nullable private Set<JobChange> templateOverrides;


        /**
         * Private, so create and copy are the only ways to get a builder.
         */
        private Builder(ScheduledJobId id, BackgroundJob backgroundJobDto, Instant createdAt)
        {
            this.id = checkNonNull("id", id);
            this.backgroundJobDto = checkNonNull("backgroundJobDto", backgroundJobDto);
            this.createdAt = checkNonNull("createdAt", createdAt);
        }


        /**
         * Passes the current values to the private constructor, which rechecks nulls and truncates
         * createdAt; the builder itself keeps the untruncated instant.
         */
        public ScheduledJob build()
        {
            return new ScheduledJob(this.id,
                                    this.backgroundJobDto,
                                    this.createdAt,
                                    this.delay,
                                    this.repeatsOnFail,
                                    this.repeatsOnSuccess,
                                    this.publicationStrategy,
                                    this.description,
                                    this.schedules,
                                    this.resultsStorage,
                                    this.onLastRepeatError,
                                    this.startConditionsOnMobileDevices,
                                    this.isCheckServiceEnabled,
                                    this.eventRegistration,
                                    this.templateScheduledJobId,
                                    this.templateOverrides,
                                    this.predefined);
        }


        /**
         * Each null-checking setter throws IllegalArgumentException named after its argument and
         * leaves the previous value in place.
         */
        public Builder withDelay(Duration delay)
        {
            this.delay = checkNonNull("delay", delay);
            return this;
        }


        public Builder withRepeatsOnFail(JobRepeatStrategy repeatsOnFail)
        {
            this.repeatsOnFail = checkNonNull("repeatsOnFail", repeatsOnFail);
            return this;
        }


        public Builder withRepeatsOnSuccess(JobRepeatStrategy repeatsOnSuccess)
        {
            this.repeatsOnSuccess = checkNonNull("repeatsOnSuccess", repeatsOnSuccess);
            return this;
        }


        public Builder withPublicationStrategy(PublicationStrategyDto publicationStrategy)
        {
            this.publicationStrategy = checkNonNull("publicationStrategy", publicationStrategy);
            return this;
        }


        public Builder withDescription(String description)
        {
            this.description = checkNonNull("description", description);
            return this;
        }


        public Builder withSchedules(Set<BaseSchedule> schedules)
        {
            this.schedules = checkNonNull("schedules", schedules);
            return this;
        }


        public Builder withResultsStorage(JobResultsStorageStrategy resultsStorage)
        {
            this.resultsStorage = checkNonNull("resultsStorage", resultsStorage);
            return this;
        }


        /**
         * Accepts null, which clears a previously set message.
         */
        public Builder withOnLastRepeatError(@Nullable String onLastRepeatError)
        {
            this.onLastRepeatError = onLastRepeatError;
            return this;
        }


        public Builder withStartConditionsOnMobileDevices(JobStartConditionsOnMobileDevices startConditionsOnMobileDevices)
        {
            this.startConditionsOnMobileDevices = checkNonNull("startConditionsOnMobileDevices",
                                                               startConditionsOnMobileDevices);
            return this;
        }


        public Builder withIsCheckServiceEnabled(boolean isCheckServiceEnabled)
        {
            this.isCheckServiceEnabled = isCheckServiceEnabled;
            return this;
        }


        /**
         * Unlike most setters, this one stores null without complaint; a null is caught only at
         * build time by the constructor's G5Preconditions check.
         */
        public Builder withEventRegistration(EventRegistrationStrategyDto eventRegistration)
        {
            this.eventRegistration = eventRegistration;
            return this;
        }


        /**
         * Null clears the template link.
         */
        public Builder withTemplateScheduledJobId(@Nullable UUID templateScheduledJobUuid)
        {
            this.templateScheduledJobId = templateScheduledJobUuid;
            return this;
        }


        /**
         * Null is kept as null, not turned into an empty set; isOverridesTemplate then reports
         * false for every setting.
         */
        public Builder withTemplateOverrides(@Nullable Set<JobChange> templateOverrides)
        {
            this.templateOverrides = templateOverrides;
            return this;
        }


        public Builder withPredefined(boolean predefined)
        {
            this.predefined = predefined;
            return this;
        }


        /**
         * Returns the value unchanged, so setters can check and assign in one expression; the
         * exception message is only the argument name.
         */
        private static <T> T checkNonNull(String argumentName, T value)
        {
            if (value == null)
            {
                throw new IllegalArgumentException(argumentName);
            }
            return value;
        }
    }


}
