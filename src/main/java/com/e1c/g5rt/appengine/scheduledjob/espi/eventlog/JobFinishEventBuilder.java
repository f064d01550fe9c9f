/*
 * Assembles the event-log record written when a scheduled job finishes. Callers get an instance
 * from create(), fill it through chained setters, and call build(). build checks the required
 * values and puts every set value into a map keyed by property UUIDs, which EventInfo.deserialize
 * turns into an EventInfo. The getters implement IJobFinishEvent by returning the same fields. The
 * static getMetadata describes those same UUIDs with names, data types and descriptions localized
 * for each locale in EventMetadata.LOCALIZATION_LOCALES, using the texts from
 * JobFinishEventLocalization.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import static com.e1c.g5rt.appengine.scheduledjob.espi.eventlog.JobFinishEventLocalization.LOCALIZED_FIELDS;
import static com.e1c.g5rt.eventlog.clientapi.EventProperties.IMPORTANCE_PROPERTY_UUID;
import static com.e1c.g5rt.eventlog.clientapi.EventProperties.KIND_PROPERTY_UUID;
import static com.e1c.g5rt.eventlog.clientapi.EventProperties.TYPE_ID_PROPERTY_UUID;
import static com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType.DURATION;
import static com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType.INSTANT;
import static com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType.STRING;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.eatthepath.uuid.FastUUID.parseUUID;

import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata.Property;
import com.e1c.g5rt.eventlog.model.IEventInfoBuilder;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

@SuppressWarnings("PMD.TooManyStaticImports")
public final class JobFinishEventBuilder
        implements IJobFinishEvent, IEventInfoBuilder {

    /**
     * build stores this as the event type id of every record, and getMetadata uses it as the id of
     * the metadata, so both sides refer to the same event type.
     */
    public static final UUID TYPE_ID =
            parseUUID("b5e89f63-ce6f-4f87-bc23-6ec4cbc2369d");
    public static final String EN_NAME =
            "ScheduledJobFinishEvent";
    public static final String RU_NAME =
            "СобытиеЗапланированноеЗаданиеЗавершено";
    public static final Term NAMESPACE =
            term("Std::Jobs::Events", "Стд::Задания::События");

    /**
     * Each property has a name and UUID pair: build keys values only by the UUID, while
     * getMetadata uses the name as the English term that the presentation template placeholders
     * spell out.
     */
    public static final String STATUS_PROPERTY_NAME = "Status";
    public static final UUID STATUS_PROPERTY_ID =
            parseUUID("51955963-f64c-45eb-abd8-fadb54950cf7");
    public static final String EXECUTION_DURATION_PROPERTY_NAME =
            "ExecutionDuration";
    public static final UUID EXECUTION_DURATION_PROPERTY_ID =
            parseUUID("885ba7a2-ad9c-4f63-802a-4bdcddf1da22");
    public static final String WAITED_DURATION_PROPERTY_NAME =
            "WaitedDuration";
    public static final UUID WAITED_DURATION_PROPERTY_ID =
            parseUUID("783a14aa-2338-407c-b793-74227a0de950");
    public static final String STARTED_AT_PROPERTY_NAME =
            "StartedAt";
    public static final UUID STARTED_AT_PROPERTY_ID =
            parseUUID("5eb61988-e61d-452a-bcf8-7f504c672dd5");
    public static final String SCHEDULED_AT_PROPERTY_NAME =
            "ScheduledAt";
    public static final UUID SCHEDULED_AT_PROPERTY_ID =
            parseUUID("539bdf77-1905-48cd-9789-791467ba7dac");
    public static final String ERROR_PROPERTY_NAME =
            "Error";
    public static final UUID ERROR_PROPERTY_ID =
            parseUUID("e3c6fb6a-955d-4d60-8e5d-55d3096d7d37");
    public static final String JOB_KEY_PROPERTY_NAME =
            "JobKey";
    public static final UUID JOB_KEY_PROPERTY_ID =
            parseUUID("f9418675-fd49-4920-af4d-e8dc1ba397e9");

    /**
     * Defaults to MINOR unless setImportance is called; getDefaultProperties copies it into every
     * built record.
     */
    private EventImportance importance = EventImportance.MINOR;
    private String status;

    /**
     * The two durations and the error are optional: build leaves their keys out of the map when
     * they are null instead of storing null values.
     */
    @Nullable
    private Duration executionDuration;

    @Nullable
    private Duration waitedDuration;
    /**
     * Status, startedAt, scheduledAt and jobKey are required; build throws IllegalStateException
     * if any of them is still null.
     */
    private Instant startedAt;
    private Instant scheduledAt;

    @Nullable
    private String error;
    private String jobKey;

    /**
     * Private so that instances come only from create().
     */
    private JobFinishEventBuilder() { }

    /**
     * Builds a locale-to-text map by running the supplier once per locale in
     * EventMetadata.LOCALIZATION_LOCALES, each time under that locale via executeWithLocale.
     * Before the loop it replaces the available locales in ThreadLocaleManager with a copy of the
     * same list, and that setting stays in place after the method returns.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * This helper and the ones below each pass one method of LOCALIZED_FIELDS as the supplier, so
     * each call re-evaluates that text for every locale.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> statusDescription() {
        return getLocalization(LOCALIZED_FIELDS::statusDescription);
    }

    private static Map<Locale, String> executionDurationDescription() {
        return getLocalization(LOCALIZED_FIELDS::executionDurationDescription);
    }

    private static Map<Locale, String> waitedDurationDescription() {
        return getLocalization(LOCALIZED_FIELDS::waitedDurationDescription);
    }

    private static Map<Locale, String> startedAtDescription() {
        return getLocalization(LOCALIZED_FIELDS::startedAtDescription);
    }

    private static Map<Locale, String> scheduledAtDescription() {
        return getLocalization(LOCALIZED_FIELDS::scheduledAtDescription);
    }

    private static Map<Locale, String> errorDescription() {
        return getLocalization(LOCALIZED_FIELDS::errorDescription);
    }

    private static Map<Locale, String> jobKeyDescription() {
        return getLocalization(LOCALIZED_FIELDS::jobKeyDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * The setters check nothing and return this for chaining; a null set here for a required field
     * only fails later in build.
     */
    public JobFinishEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public JobFinishEventBuilder setStatus(String status) {
        this.status = status;
        return this;
    }
    @Override
    @Nullable
    public Duration getExecutionDuration() {
        return executionDuration;
    }

    public JobFinishEventBuilder setExecutionDuration(Duration executionDuration) {
        this.executionDuration = executionDuration;
        return this;
    }
    @Override
    @Nullable
    public Duration getWaitedDuration() {
        return waitedDuration;
    }

    public JobFinishEventBuilder setWaitedDuration(Duration waitedDuration) {
        this.waitedDuration = waitedDuration;
        return this;
    }
    @Override
    public Instant getStartedAt() {
        return startedAt;
    }

    public JobFinishEventBuilder setStartedAt(Instant startedAt) {
        this.startedAt = startedAt;
        return this;
    }
    @Override
    public Instant getScheduledAt() {
        return scheduledAt;
    }

    public JobFinishEventBuilder setScheduledAt(Instant scheduledAt) {
        this.scheduledAt = scheduledAt;
        return this;
    }
    @Override
    @Nullable
    public String getError() {
        return error;
    }

    public JobFinishEventBuilder setError(String error) {
        this.error = error;
        return this;
    }
    @Override
    public String getJobKey() {
        return jobKey;
    }

    public JobFinishEventBuilder setJobKey(String jobKey) {
        this.jobKey = jobKey;
        return this;
    }

    /**
     * Each call returns a fresh builder with importance MINOR and every other field null.
     */
    public static JobFinishEventBuilder create() {
        return new JobFinishEventBuilder();
    }

    /**
     * Adds the record type id, the current importance and the information kind; build merges these
     * only after every required check has passed.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(IMPORTANCE_PROPERTY_UUID, importance);
        result.put(KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    @Override
    public EventInfo build() {
        // Required values are checked in a fixed order: Status, StartedAt, ScheduledAt, JobKey,
        // and only the first missing one is reported. For example, if status is set but startedAt
        // and jobKey are null, the message names StartedAt. Optional values put into the map
        // before a later check fails are discarded along with the map when the exception is
        // thrown.
        Map<UUID, Object> resultMap = new HashMap<>();
        if (status != null) {
            resultMap.put(STATUS_PROPERTY_ID, status);

            if (executionDuration != null) {
                resultMap.put(EXECUTION_DURATION_PROPERTY_ID, executionDuration);
            }

            if (waitedDuration != null) {
                resultMap.put(WAITED_DURATION_PROPERTY_ID, waitedDuration);
            }

            if (startedAt != null) {
                resultMap.put(STARTED_AT_PROPERTY_ID, startedAt);

                if (scheduledAt != null) {
                    resultMap.put(SCHEDULED_AT_PROPERTY_ID, scheduledAt);

                    if (error != null) {
                        resultMap.put(ERROR_PROPERTY_ID, error);
                    }

                    // This is the only path that returns a record: it is reached only when all
                    // four required values are non-null.
                    if (jobKey != null) {
                        resultMap.put(JOB_KEY_PROPERTY_ID, jobKey);
                        resultMap.putAll(getDefaultProperties());
                        return EventInfo.deserialize(resultMap);
                    } else {
                        throw new IllegalStateException("required property JobKey was not set");
                    }
                } else {
                    throw new IllegalStateException("required property ScheduledAt was not set");
                }
            } else {
                throw new IllegalStateException("required property StartedAt was not set");
            }
        } else {
            throw new IllegalStateException("required property Status was not set");
        }

    }

    /**
     * Describes seven properties. The declared data types match the values build stores under the
     * same UUIDs: STRING for status, error and job key, DURATION for the two durations, and
     * INSTANT for the two moments. Every call rebuilds all nine localization maps, running each of
     * them over every locale.
     */
    public static EventMetadata getMetadata() {
        Collection<Property> properties = new ArrayList<>();
        // The first argument of term is the English name, matching the placeholder in the
        // presentation template, and the second is the Russian name.
        properties.add(new Property(STATUS_PROPERTY_ID,
                                    term(STATUS_PROPERTY_NAME, "Статус"),
                                    statusDescription(),
                                    STRING));

        properties.add(new Property(EXECUTION_DURATION_PROPERTY_ID,
                                    term(EXECUTION_DURATION_PROPERTY_NAME, "ДлительностьВыполнения"),
                                    executionDurationDescription(),
                                    DURATION));

        properties.add(new Property(WAITED_DURATION_PROPERTY_ID,
                                    term(WAITED_DURATION_PROPERTY_NAME, "ДлительностьОжидания"),
                                    waitedDurationDescription(),
                                    DURATION));

        properties.add(new Property(STARTED_AT_PROPERTY_ID,
                                    term(STARTED_AT_PROPERTY_NAME, "НачатоВ"),
                                    startedAtDescription(),
                                    INSTANT));

        properties.add(new Property(SCHEDULED_AT_PROPERTY_ID,
                                    term(SCHEDULED_AT_PROPERTY_NAME, "ЗапланированоВ"),
                                    scheduledAtDescription(),
                                    INSTANT));

        properties.add(new Property(ERROR_PROPERTY_ID,
                                    term(ERROR_PROPERTY_NAME, "Ошибка"),
                                    errorDescription(),
                                    STRING));

        properties.add(new Property(JOB_KEY_PROPERTY_ID,
                                    term(JOB_KEY_PROPERTY_NAME, "КлючЗадания"),
                                    jobKeyDescription(),
                                    STRING));

        // Uses the same TYPE_ID and NAMESPACE that identify the records produced by build,
        // together with the localized event description and presentation template.
        return EventMetadata.information(TYPE_ID,
                                         term(EN_NAME, RU_NAME),
                                         NAMESPACE,
                                         getDescriptionLocalized(),
                                         properties,
                                         getPresentationTemplateLocalized());
    }
}
