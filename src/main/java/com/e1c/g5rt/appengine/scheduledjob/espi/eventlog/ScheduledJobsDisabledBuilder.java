/*
 * Produces event-log data for one fixed event type. create() yields a builder whose only setting
 * is the importance, and build() turns the type id, that importance and the INFORMATION kind into
 * an EventInfo through EventInfo.deserialize. The static getMetadata() describes the same type
 * through the shared TYPE_ID, with texts rendered for every locale in
 * EventMetadata.LOCALIZATION_LOCALES from ScheduledJobsDisabledLocalization. Importance set on a
 * builder never reaches the metadata.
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

public final class ScheduledJobsDisabledBuilder implements IScheduledJobsDisabled, IEventInfoBuilder {
    /**
     * The same constant feeds both build() and getMetadata(), which is what ties a built event to
     * its metadata.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("739f2481-9a7d-41cd-a6f8-3d70d70fbe78");
    public static final String EN_NAME = "ScheduledJobsDisabledEvent"; //$NON-NLS-1$
    public static final String RU_NAME = "СобытиеЗапланированныеЗаданияВыключены"; //$NON-NLS-1$
    public static final Term NAMESPACE = Term.term("Std::Jobs::Events", "Стд::Задания::События"); //$NON-NLS-1$ //$NON-NLS-2$
    
    private EventImportance importance;
    
    private ScheduledJobsDisabledBuilder() {
        // GENERAL stays unless setImportance is called before build().
        importance = EventImportance.GENERAL;
    }
    
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        final Map<Locale, String> result = new HashMap<>();
        // Replaces ThreadLocaleManager's available locales with a copy of the list the loop walks,
        // so every locale handed to executeWithLocale is among them; the list stays set after
        // returning.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            // Keyed by locale, so a duplicate locale would overwrite its earlier entry.
            result.put(locale, localized);
        }
        return result;
    }
    
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(ScheduledJobsDisabledLocalization.LOCALIZED_FIELDS::description);
    }
    
    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(ScheduledJobsDisabledLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }
    
    /**
     * Returns this for chaining. Under the package's non-null default, callers must not pass null,
     * which would otherwise land unchecked in the property map.
     */
    public ScheduledJobsDisabledBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }
    
    /**
     * Создаёт новый экземпляр <code>ScheduledJobsDisabledBuilder</code>, используемый для построения
     * {@link EventInfo} представления данных для {@link EventInfo} в сервисе регистрации событий.
     */
    public static ScheduledJobsDisabledBuilder create() {
        return new ScheduledJobsDisabledBuilder();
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
     * в соответствии с {@link IScheduledJobsDisabled} и значениями
     * установленными сеттерами {@link ScheduledJobsDisabledBuilder}, либо значениями по умолчанию для не заданных свойств
     *
     * @return {@link EventInfo} представление данных для {@link EventInfo} в сервисе регистрации событий.
     */
    @Override
    public EventInfo build() {
        final Map<UUID, Object> resultMap = new HashMap<>();
        // A fresh map is built per call, so one builder can build repeatedly, and each result
        // reflects the importance at that moment.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }
    
    public static EventMetadata getMetadata() {
        // Left empty because build() supplies only the three standard properties and none specific
        // to this event.
        final Collection<EventMetadata.Property> properties = new ArrayList<>();
        return EventMetadata.information(TYPE_ID,
                Term.term(EN_NAME, RU_NAME),
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getPresentationTemplateLocalized());
    }
}
