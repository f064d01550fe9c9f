/*
 * Builds event-log entries for an error raised while an integration process is being stopped, and
 * describes that event type for the log. A caller gets a fresh builder from create(), sets the
 * error text and the process, may change importance and error nature, and then calls build().
 * build() checks the two required values and merges them with the fixed type, kind and the chosen
 * importance and nature into one map keyed by property UUID. getMetadata() is static and does not
 * read builder state. It pairs the same property ids with per-locale descriptions, which
 * getLocalization evaluates once for each locale in EventMetadata.LOCALIZATION_LOCALES.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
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

public final class IntegrationProcessStopErrorBuilder implements IIntegrationProcessStopError, IEventInfoBuilder {
    /**
     * Written into every built event under the type-id property and also passed to
     * EventMetadata.error, so the entries and their metadata are matched by this value.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("da4ad17b-b47a-425b-b908-43ae2ca533f5");
    public static final String EN_NAME = "IntegrationProcessStopError";
    public static final String RU_NAME = "ОшибкаОстановкиПроцессаИнтеграции";
    public static final Term NAMESPACE = Term.term(
        "Std::IntegrationBus::Events",
        "Стд::ИнтеграционнаяШина::События");
    public static final String ERROR_PROPERTY_NAME = "Error";
    public static final UUID ERROR_PROPERTY_ID = FastUUID.parseUUID("a6a1b509-531b-4037-9035-a9494b5b3104");
    public static final String PROCESS_PROPERTY_NAME = "Process";
    /**
     * Holds the same UUID string as PROCESS_PROPERTY_ID in IntegrationProcessStoppedBuilder, so
     * both event types store the process under one property id.
     */
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * These defaults reach the event unless a setter replaces them. The setters do not check for
     * null, so a null passed to them is stored and put into the map as is.
     */
    private EventImportance importance = EventImportance.MINOR;
    private ErrorNature errorNature = ErrorNature.INTERNAL;
    private String error;
    private String process;

    private IntegrationProcessStopErrorBuilder() {
    }

    /**
     * Sets ThreadLocaleManager's available locales to a new ArrayList copy of
     * LOCALIZATION_LOCALES, then runs the supplier once under each of those locales. The map gets
     * one entry per locale; with two locales, for example, the accessor runs twice and yields two
     * strings.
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
        return getLocalization(IntegrationProcessStopErrorLocalization.LOCALIZED_FIELDS::description);
    }
    private static Map<Locale, String> errorDescription() {
        return getLocalization(IntegrationProcessStopErrorLocalization.LOCALIZED_FIELDS::errorDescription);
    }
    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessStopErrorLocalization.LOCALIZED_FIELDS::processDescription);
    }
    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessStopErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    public IntegrationProcessStopErrorBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    public IntegrationProcessStopErrorBuilder setErrorNature(ErrorNature errorNature) {
        this.errorNature = errorNature;
        return this;
    }

    @Override
    public String getErrorText() {
        return error;
    }

    public IntegrationProcessStopErrorBuilder setErrorText(String error) {
        this.error = error;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    public IntegrationProcessStopErrorBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * The constructor is private, so this is the only way to get a builder, and each call returns
     * a new one with default importance and nature and no error or process.
     */
    public static IntegrationProcessStopErrorBuilder create() {
        return new IntegrationProcessStopErrorBuilder();
    }

    /**
     * The kind is always ERROR here, matching the EventMetadata.error descriptor built in
     * getMetadata.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, this.importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
        result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, this.errorNature);
        return result;
    }

    @Override
    public EventInfo build() {
        // Error is checked before Process, so when both are missing the exception names Error.
        // Nothing is reset after building, so the same builder can produce further events with the
        // same values.
        Map<UUID, Object> resultMap = new HashMap<>();
        if (this.error == null) {
            throw new IllegalStateException("required property Error was not set");
        }
        resultMap.put(ERROR_PROPERTY_ID, this.error);
        if (this.process == null) {
            throw new IllegalStateException("required property Process was not set");
        }
        resultMap.put(PROCESS_PROPERTY_ID, this.process);
        // The defaults are merged after the two event properties, so if a key were shared, the
        // default value would replace the property value.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Every call rebuilds the descriptors and evaluates all four localized texts again for each
     * locale; both properties are declared as STRING, matching the String fields.
     */
    public static EventMetadata getMetadata() {

        Collection<EventMetadata.Property> properties = new ArrayList<>();

        properties.add(new EventMetadata.Property(
            ERROR_PROPERTY_ID,
            Term.term("Error", "Ошибка"),
            errorDescription(),
            EventPropertyDataType.STRING
        ));

        properties.add(new EventMetadata.Property(
            PROCESS_PROPERTY_ID,
            Term.term("Process", "Процесс"),
            processDescription(),
            EventPropertyDataType.STRING
        ));

        return EventMetadata.error(
            TYPE_ID,
            Term.term(EN_NAME, RU_NAME),
            NAMESPACE,
            getDescriptionLocalized(),
            properties,
            getPresentationTemplateLocalized()
        );

    }

}
