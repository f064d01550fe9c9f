/*
 * Mirrors ScheduledJobsDisabledBuilder for a second event type with its own TYPE_ID and texts from
 * ScheduledJobsEnabledLocalization. A builder from create() holds only an importance, and build()
 * packs the type id, that importance and the INFORMATION kind into a new map for
 * EventInfo.deserialize. getMetadata() is static and builds the matching EventMetadata with an
 * empty property list and per-locale description and presentation maps, so it needs no builder.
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
import com.e1c.g5rt.eventlog.model.IEventInfoBuilder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ScheduledJobsEnabledBuilder implements IScheduledJobsEnabled, IEventInfoBuilder {
    /**
     * Used by both build() and getMetadata(); changing it changes which metadata a built event
     * matches.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("d4a57ff7-68ab-4bd1-bdc4-36be37ea3921");
    public static final String EN_NAME = "ScheduledJobsEnabledEvent"; //$NON-NLS-1$
    public static final String RU_NAME = "СобытиеЗапланированныеЗаданияВключены"; //$NON-NLS-1$
    /**
     * Equals the namespace of ScheduledJobsDisabledBuilder, so both event types share one
     * namespace term.
     */
    public static final Term NAMESPACE = Term.term("Std::Jobs::Events", "Стд::Задания::События"); //$NON-NLS-1$ //$NON-NLS-2$
    
    private EventImportance importance;
    
    private ScheduledJobsEnabledBuilder() {
        // The private constructor forces creation through create(), which always starts from
        // GENERAL.
        importance = EventImportance.GENERAL;
    }
    
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        final Map<Locale, String> result = new HashMap<>();
        // Each call resets the available locales to exactly the locales iterated below, and the
        // setting remains on the thread afterwards.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            // Runs the supplier once under this locale; for example, with two locales the supplier
            // runs twice and the map gets two entries.
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }
    
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(ScheduledJobsEnabledLocalization.LOCALIZED_FIELDS::description);
    }
    
    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(ScheduledJobsEnabledLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }
    
    /**
     * The last value set before build() wins, and null is excluded by the package's non-null
     * parameter default.
     */
    public ScheduledJobsEnabledBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

  /**
   * Создаёт новый экземпляр <code>ScheduledJobsEnabledBuilder</code>, используемый для построения
   * {@link EventInfo} представления данных для {@link EventInfo} в сервисе регистрации событий.
     */
    public static ScheduledJobsEnabledBuilder create() {
        return new ScheduledJobsEnabledBuilder();
    }

    private Map<UUID, Object> getDefaultProperties() {
        final Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    /**
     * Возвращает {@link EventInfo} с заполненными свойствами
     * в соответствии с {@link IScheduledJobsEnabled} и значениями
     * установленными сеттерами {@link ScheduledJobsEnabledBuilder}, либо значениями по умолчанию для не заданных свойств
     *
     * @return {@link EventInfo} представление данных для {@link EventInfo} в сервисе регистрации событий.
     */
    @Override
    public EventInfo build() {
        final Map<UUID, Object> resultMap = new HashMap<>();
        // Copies into a new map on every call, so repeated build() calls never share state.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    public static EventMetadata getMetadata() {
        // Empty to match build(), which sets no event-specific properties.
        final Collection<EventMetadata.Property> properties = new ArrayList<>();
        return EventMetadata.information(TYPE_ID,
                                         Term.term(EN_NAME, RU_NAME),
                                         NAMESPACE,
                                         getDescriptionLocalized(),
                                         properties,
                                         getPresentationTemplateLocalized());
    }
}
