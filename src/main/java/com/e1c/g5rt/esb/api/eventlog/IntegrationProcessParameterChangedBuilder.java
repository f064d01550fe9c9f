/*
 * Builds event-log records reporting that a parameter of an integration process changed, and
 * describes that event type. create() returns a builder. The caller sets the parameter name,
 * parameter value and process, with optional importance, and build() maps them by property UUID
 * and adds the type, importance and a fixed INFORMATION kind. Unlike the calculation-error
 * builder, it carries no error nature. The static getMetadata() registers the three STRING
 * properties with bilingual names and per-locale descriptions.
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

/**
 * Builder for {@link com.e1c.g5rt.esb.api.eventlog.IIntegrationProcessParameterChanged} message type
 */
public final class IntegrationProcessParameterChangedBuilder
        implements IIntegrationProcessParameterChanged, IEventInfoBuilder {
    /**
     * Written into each built event and passed to EventMetadata.information, linking built events
     * to this metadata.
     */
    public static final UUID TYPE_ID =
            FastUUID.parseUUID("faa64a1a-1a5a-4807-84f2-d72b0c143424");

    public static final String EN_NAME = "IntegrationProcessParameterChangedEvent";

    public static final String RU_NAME = "СобытиеПараметрПроцессаИнтеграцииИзменен";

    public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События");

    public static final String PARAMETER_NAME_PROPERTY_NAME = "ParameterName";
    public static final UUID PARAMETER_NAME_PROPERTY_ID =
            FastUUID.parseUUID("bdaab4d0-d7a2-4176-baa9-d8c984fc269e");

    public static final String PARAMETER_VALUE_PROPERTY_NAME = "ParameterValue";
    public static final UUID PARAMETER_VALUE_PROPERTY_ID =
            FastUUID.parseUUID("17aa1bd2-4ee9-4f07-80df-a4db0de01cfe");

    public static final String PROCESS_PROPERTY_NAME = "Process";
    /**
     * This UUID equals the Process property UUID in the calculation-error builder, so the process
     * is stored under one key across both event types.
     */
    public static final UUID PROCESS_PROPERTY_ID =
            FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Default used when setImportance is not called. The three string fields are required by
     * build().
     */
    private EventImportance importance = EventImportance.GENERAL;
    private String parameterName;
    private String parameterValue;
    private String process;

    private IntegrationProcessParameterChangedBuilder() {
    }

    /**
     * Returns one text per locale in EventMetadata.LOCALIZATION_LOCALES, each evaluated with that
     * locale in effect. It first sets the thread's available locales to the same list.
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
        return getLocalization(IntegrationProcessParameterChangedLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> parameterNameDescription() {
        return getLocalization(IntegrationProcessParameterChangedLocalization.LOCALIZED_FIELDS::parameterNameDescription);
    }

    private static Map<Locale, String> parameterValueDescription() {
        return getLocalization(IntegrationProcessParameterChangedLocalization.LOCALIZED_FIELDS::parameterValueDescription);
    }

    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessParameterChangedLocalization.LOCALIZED_FIELDS::processDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessParameterChangedLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    public IntegrationProcessParameterChangedBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getParameterName() {
        return parameterName;
    }

    /**
     * Setters store the argument without checks and return this for chaining.
     */
    public IntegrationProcessParameterChangedBuilder setParameterName(String parameterName) {
        this.parameterName = parameterName;
        return this;
    }

    @Override
    public String getParameterValue() {
        return parameterValue;
    }

    public IntegrationProcessParameterChangedBuilder setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    public IntegrationProcessParameterChangedBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    public static IntegrationProcessParameterChangedBuilder create() {
        return new IntegrationProcessParameterChangedBuilder();
    }

    /**
     * Kind is fixed to INFORMATION. No error-nature entry is added, because this event type is not
     * an error.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    @Override
    public EventInfo build() {
        // Checks run in the order parameter name, parameter value, process, and the first null
        // throws. For example, with only the name set, the message names ParameterValue.
        Map<UUID, Object> resultMap = new HashMap<>();
        if (parameterName != null) {
            resultMap.put(PARAMETER_NAME_PROPERTY_ID, parameterName);
        } else {
            throw new IllegalStateException("required property ParameterName was not set");
        }

        if (parameterValue != null) {
            resultMap.put(PARAMETER_VALUE_PROPERTY_ID, parameterValue);
        } else {
            throw new IllegalStateException("required property ParameterValue was not set");
        }

        if (process != null) {
            resultMap.put(PROCESS_PROPERTY_ID, process);
        } else {
            throw new IllegalStateException("required property Process was not set");
        }
        // Default entries go in last, so they would override any property entry sharing a key.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Independent of builder state. Each call evaluates five localized texts anew through
     * getLocalization.
     */
    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(PARAMETER_NAME_PROPERTY_ID,
                Term.term(PARAMETER_NAME_PROPERTY_NAME, "ИмяПараметра"), parameterNameDescription(),
                EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PARAMETER_VALUE_PROPERTY_ID,
                Term.term(PARAMETER_VALUE_PROPERTY_NAME, "ЗначениеПараметра"), parameterValueDescription(),
                EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID,
                Term.term(PROCESS_PROPERTY_NAME, "Процесс"), processDescription(),
                EventPropertyDataType.STRING));
        return EventMetadata.information(TYPE_ID,
                Term.term(EN_NAME, RU_NAME), NAMESPACE, getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
    }
}
