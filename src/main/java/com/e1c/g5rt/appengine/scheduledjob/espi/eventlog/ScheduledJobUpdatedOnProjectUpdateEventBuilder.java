/*
 * Assembles an event-log record, and its schema, for a scheduled job changed during a project
 * update. It follows the same flow as the deleted-job builder and differs only in TYPE_ID, the
 * names and the localization interface it reads. A caller calls create(), sets the flag, reason
 * and key, and then calls build(). build() refuses to proceed while any of the three is null, then
 * merges them with type, importance and kind into a map that EventInfo.deserialize turns into the
 * event. getMetadata() publishes the matching property schema with texts resolved for every
 * supported locale.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
import com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType;
import com.e1c.g5rt.eventlog.model.IEventInfoBuilder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ScheduledJobUpdatedOnProjectUpdateEventBuilder
    implements IScheduledJobUpdatedOnProjectUpdateEvent, IEventInfoBuilder
{

    /**
     * Must match between the entry build() writes under the type-id property and the id that
     * getMetadata() registers, or logged events would not link to their schema.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("b899dfd0-303d-4c82-bf32-0b66a9bf5c32"); //$NON-NLS-1$
    public static final String EN_NAME = "ScheduledJobUpdatedOnProjectUpdateEvent"; //$NON-NLS-1$
    /**
     * The same Russian text is also written inline in getMetadata(), so the two copies have to be
     * kept equal.
     */
    public static final String RU_NAME = "СобытиеЗапланированноеЗаданиеИзменено" +
        "ПриОбновленииПроекта"; //$NON-NLS-1$
    public static final Term NAMESPACE = Term.term(
        "Std::Jobs::Events", //$NON-NLS-1$
        "Стд::Задания::События" //$NON-NLS-1$
    );

    public static final String IS_PREDEFINED_PROPERTY_NAME = "IsPredefined"; //$NON-NLS-1$
    /**
     * These UUIDs are shared with the deleted-job builder, so the same three properties keep one
     * identity across both event types.
     */
    public static final UUID IS_PREDEFINED_PROPERTY_ID =
        FastUUID.parseUUID("6616f34c-0077-4594-9d5d-39e1d426dd3c"); //$NON-NLS-1$

    public static final String REASON_PROPERTY_NAME = "Reason"; //$NON-NLS-1$
    public static final UUID REASON_PROPERTY_ID =
        FastUUID.parseUUID("c8a5050f-0b85-4140-9064-14c2956e5d52"); //$NON-NLS-1$

    public static final String JOB_KEY_PROPERTY_NAME = "JobKey"; //$NON-NLS-1$
    public static final UUID JOB_KEY_PROPERTY_ID =
        FastUUID.parseUUID("f9418675-fd49-4920-af4d-e8dc1ba397e9"); //$NON-NLS-1$

    /**
     * Defaults to GENERAL, and setImportance may replace it, including with null, because that
     * setter does no checking.
     */
    private EventImportance importance = EventImportance.GENERAL;
    /**
     * A null field means the flag was never set. getIsPredefined unboxes this field and so throws
     * NullPointerException until setIsPredefined is called.
     */
    private Boolean isPredefined;
    private String reason;
    private String jobKey;

    private ScheduledJobUpdatedOnProjectUpdateEventBuilder()
    {
        super();
    }

    /**
     * Evaluates the supplier under each locale in EventMetadata.LOCALIZATION_LOCALES and collects
     * the results into a locale-keyed map. Before the loop it gives
     * ThreadLocaleManager.setAvailableLocales a fresh copy of the same list.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
    {
        final Map<Locale, String> result = new HashMap<Locale, String>();
        ThreadLocaleManager.setAvailableLocales(
            new ArrayList<Locale>(EventMetadata.LOCALIZATION_LOCALES));
        for (final Locale locale : EventMetadata.LOCALIZATION_LOCALES)
        {
            final String localized =
             G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * These helpers differ only in which localization accessor they hand to getLocalization, and
     * each call rebuilds its map.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(ScheduledJobUpdatedOnProjectUpdateEventLocalization.
            LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> isPredefinedDescription() {
        return getLocalization(ScheduledJobUpdatedOnProjectUpdateEventLocalization.
            LOCALIZED_FIELDS::isPredefinedDescription);
    }
    private static Map<Locale, String> reasonDescription() {
        return getLocalization(ScheduledJobUpdatedOnProjectUpdateEventLocalization.
            LOCALIZED_FIELDS::reasonDescription);
    }
    private static Map<Locale, String> jobKeyDescription() {
        return getLocalization(ScheduledJobUpdatedOnProjectUpdateEventLocalization.
            LOCALIZED_FIELDS::jobKeyDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(ScheduledJobUpdatedOnProjectUpdateEventLocalization.
            LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Устанавливает значение свойства "Важность".
     *
     * @param importance
     *            Значение
     *
     * @return this
     */
    public ScheduledJobUpdatedOnProjectUpdateEventBuilder setImportance(EventImportance importance)
    {
        this.importance = importance;

        return this;
    }

    /**
     * Получает значение свойства "Является предопределенным".
     *
     * @return Значение
     */
    @Override
    public boolean getIsPredefined()
    {
        return isPredefined;
    }

    /**
     * Устанавливает значение свойства "Является предопределенным".
     *
     * @param isPredefined
     *            Значение
     *
     * @return this
     */
    public ScheduledJobUpdatedOnProjectUpdateEventBuilder setIsPredefined(boolean isPredefined)
    {
        // The primitive argument is boxed, so either value counts as set for the check in build().
        this.isPredefined = isPredefined;

        return this;
    }

    /**
     * Получает значение свойства "Причина".
     *
     * @return Значение
     */
    @Override
    public String getReason()
    {
        return reason;
    }

    /**
     * Устанавливает значение свойства "Причина".
     *
     * @param reason
     *            Значение
     *
     * @return this
     */
    public ScheduledJobUpdatedOnProjectUpdateEventBuilder setReason(String reason)
    {
        // Only null is rejected by build(), and an empty reason is accepted.
        this.reason = reason;

        return this;
    }

    /**
     * Получает значение свойства "КлючЗадания".
     *
     * @return Значение
     */
    @Override
    public String getJobKey()
    {
        return jobKey;
    }

    /**
     * Устанавливает значение свойства "КлючЗадания".
     *
     * @param jobKey
     *            Значение
     *
     * @return this
     */
    public ScheduledJobUpdatedOnProjectUpdateEventBuilder setJobKey(String jobKey)
    {
        // Setting null here undoes an earlier value, and build() will then report JobKey as
        // missing.
        this.jobKey = jobKey;

        return this;
    }

    /**
     * Создает нового строителя события.
     *
     * @return Новый строитель события
     */
    public static ScheduledJobUpdatedOnProjectUpdateEventBuilder create()
    {
        // Each builder starts empty apart from the GENERAL importance, and build() can be called
        // on it more than once.
        return new ScheduledJobUpdatedOnProjectUpdateEventBuilder();
    }

    /**
     * The kind is fixed to INFORMATION, which matches EventMetadata.information in getMetadata.
     * The type id and importance come from the constant and the field.
     */
    private Map<UUID, Object> getDefaultProperties()
    {
        final Map<UUID, Object> result = new HashMap<>();

        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);

        return result;
    }

    @Override
    public EventInfo build()
    {
        // Validation stops at the first null in the order flag, reason, key. With flag and key set
        // but no reason, the exception names Reason.
        final Map<UUID, Object> resultMap = new HashMap<>();

        if (isPredefined != null)
        {
            resultMap.put(IS_PREDEFINED_PROPERTY_ID, isPredefined);
        }
        else
        {
            throw new IllegalStateException(
                "required property " + IS_PREDEFINED_PROPERTY_NAME +
                " was not set"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (reason != null)
        {
            resultMap.put(REASON_PROPERTY_ID, reason);
        }
        else
        {
            throw new IllegalStateException(
                "required property " + REASON_PROPERTY_NAME +
                " was not set"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (jobKey != null)
        {
            resultMap.put(JOB_KEY_PROPERTY_ID, jobKey);
        }
        else
        {
            throw new IllegalStateException(
                "required property " + JOB_KEY_PROPERTY_NAME +
                " was not set"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Merged after the required properties, so on any shared key the default entry would
        // overwrite them.
        resultMap.putAll(getDefaultProperties());

        return EventInfo.deserialize(resultMap);
    }

    /**
     * Получает метаданные события.
     *
     * @return Метаданные события
     *
     */
    public static EventMetadata getMetadata()
    {
        // Each entry pairs a property UUID used by build() with its two-language name, localized
        // description and type. The flag is BOOLEAN and the reason and key are STRING.
        final Collection<EventMetadata.Property> properties = new ArrayList<>();

        properties.add(
            new EventMetadata.Property(
                IS_PREDEFINED_PROPERTY_ID /*id*/,
                Term.term("IsPredefined", "ЯвляетсяПредопределенным") /*name*/,
                isPredefinedDescription() /*description*/,
                EventPropertyDataType.BOOLEAN /*type*/
            )
        );

        properties.add(
            new EventMetadata.Property(
                REASON_PROPERTY_ID /*id*/,
                Term.term("Reason", "Причина") /*name*/,
                reasonDescription() /*description*/,
                EventPropertyDataType.STRING /*type*/
            )
        );

        properties.add(
            new EventMetadata.Property(
                JOB_KEY_PROPERTY_ID /*id*/,
                Term.term("JobKey", "КлючЗадания") /*name*/,
                jobKeyDescription() /*description*/,
                EventPropertyDataType.STRING /*type*/
            )
        );

        // Declares an information event in the shared jobs events namespace, with a description
        // and presentation template localized for every supported locale.
        return EventMetadata.information(
            TYPE_ID /*id*/,
            Term.term("ScheduledJobUpdatedOnProjectUpdateEvent", "СобытиеЗапланированноеЗаданиеИзменено" +
                "ПриОбновленииПроекта") /*name*/,
            NAMESPACE /*namespace*/,
            getDescriptionLocalized() /*description*/,
            properties,
            getPresentationTemplateLocalized() /*presentationTemplate*/
            );
    }

}
