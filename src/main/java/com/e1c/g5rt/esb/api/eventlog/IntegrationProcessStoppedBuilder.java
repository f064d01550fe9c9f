/*
 * Builds event-log entries for an integration process that has stopped, and describes that event
 * type for the log. A caller gets a builder from create(), sets the process, may change the
 * importance, and then calls build(). build() checks the process and merges it with the fixed
 * type, the INFORMATION kind and the importance into one map keyed by property UUID. getMetadata()
 * is static and independent of builder state. It attaches per-locale descriptions, produced by
 * running each localization accessor under every locale in EventMetadata.LOCALIZATION_LOCALES.
 */
package com.e1c.g5rt.esb.api.eventlog;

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

public final class IntegrationProcessStoppedBuilder implements IIntegrationProcessStopped, IEventInfoBuilder {

    /**
     * Stored in each built event as its type id and passed to EventMetadata.information, which
     * ties entries to their metadata.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("3761c5ce-8c23-4d0d-835f-ca95ad074990");
    public static final String EN_NAME = "IntegrationProcessStoppedEvent";
    public static final String RU_NAME = "СобытиеПроцессИнтеграцииОстановлен";
    public static final Term NAMESPACE = Term.term(
        "Std::IntegrationBus::Events",
        "Стд::ИнтеграционнаяШина::События");
    public static final String PROCESS_PROPERTY_NAME = "Process";
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Importance starts as GENERAL unless setImportance replaces it; unlike the stop-error
     * builder, there is no error nature to set.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private String process;

    private IntegrationProcessStoppedBuilder() {
    }

    /**
     * Before the loop it sets ThreadLocaleManager's available locales to a copy of
     * LOCALIZATION_LOCALES, then evaluates the supplier once per locale and stores each result
     * under that locale.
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

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(IntegrationProcessStoppedLocalization.LOCALIZED_FIELDS::description);
    }
    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessStoppedLocalization.LOCALIZED_FIELDS::processDescription);
    }
    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessStoppedLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    public IntegrationProcessStoppedBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    public IntegrationProcessStoppedBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * This is the only public way to obtain an instance, since the constructor is private; each
     * call starts with no process set.
     */
    public static IntegrationProcessStoppedBuilder create() {
        return new IntegrationProcessStoppedBuilder();
    }

    /**
     * The kind is fixed to INFORMATION, in line with the information descriptor returned by
     * getMetadata.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, this.importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<>();
        // Process is the only required value, so build fails with IllegalStateException until
        // setProcess has been given a non-null string.
        if (this.process == null) {
            throw new IllegalStateException("required property Process was not set");
        }
        resultMap.put(PROCESS_PROPERTY_ID, this.process);
        // The defaults are put after the process entry and would overwrite it only if a key
        // coincided.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    /**
     * The metadata declares one STRING property. Its descriptions and the presentation template
     * are re-evaluated for every locale each time this is called.
     */
    public static EventMetadata getMetadata() {

        Collection<EventMetadata.Property> properties = new ArrayList<>();

        properties.add(new EventMetadata.Property(
            PROCESS_PROPERTY_ID,
            Term.term("Process", "Процесс"),
            processDescription(),
            EventPropertyDataType.STRING
        ));

        return EventMetadata.information(
            TYPE_ID,
            Term.term(EN_NAME, RU_NAME),
            NAMESPACE,
            getDescriptionLocalized(),
            properties,
            getPresentationTemplateLocalized()
        );

    }

}
