/*
 * Builds event-log records for a failure to calculate a node property for a participant of an
 * integration process, and describes that event type to the log. Callers get a builder from
 * create(), set the five text properties (node, node property, participant, error text, process)
 * plus optional importance and error nature, then call build(). build() puts the values in a map
 * keyed by property UUID, adds the fixed type, kind and importance entries, and turns the map into
 * an EventInfo. The static getMetadata() is separate from builder state: it pairs the same UUIDs
 * with bilingual names and per-locale descriptions from the localization interface.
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

/**
 * Builder for {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessNodePropertyCalculationError} message type
 *
 * Description:
 * Событие регистрируется при ошибке вычисления свойства узла, связанного с участником.
 */
public final class IntegrationProcessNodePropertyCalculationErrorBuilder
        implements IntegrationProcessNodePropertyCalculationError, IEventInfoBuilder {
    /**
     * The same identifier is written into every built event by getDefaultProperties and passed to
     * EventMetadata.error in getMetadata, which is what ties built events to this metadata.
     */
    public static final UUID TYPE_ID =
            FastUUID.parseUUID("16d5974a-fdb6-4c01-99f6-c8b00473f79c");

    public static final String EN_NAME = "IntegrationProcessNodePropertyCalculationError";

    public static final String RU_NAME = "ОшибкаВычисленияСвойстваУзлаПроцессаИнтеграции";

    /**
     * Namespace with English and Russian parts; IntegrationProcessParameterChangedBuilder uses the
     * identical pair.
     */
    public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События");

    /**
     * Each property has a name constant and a UUID. build() keys the value by the UUID,
     * getMetadata() pairs the UUID with a Term built from the name, and the name also appears as a
     * %{...} placeholder in the presentation template.
     */
    public static final String NODE_PROPERTY_NAME = "Node";
    public static final UUID NODE_PROPERTY_ID =
            FastUUID.parseUUID("94628dd5-63f2-4c01-845b-c2b5b0ae0889");

    public static final String NODE_PROPERTY_PROPERTY_NAME = "NodeProperty";
    public static final UUID NODE_PROPERTY_PROPERTY_ID =
            FastUUID.parseUUID("8da7163e-f166-46c9-98ca-94a149badb5e");

    public static final String PARTICIPANT_PROPERTY_NAME = "Participant";
    public static final UUID PARTICIPANT_PROPERTY_ID =
            FastUUID.parseUUID("16254a0b-0ccb-418c-893d-5e134bd033ce");

    public static final String ERROR_PROPERTY_NAME = "Error";
    public static final UUID ERROR_PROPERTY_ID =
            FastUUID.parseUUID("a6a1b509-531b-4037-9035-a9494b5b3104");

    /**
     * This UUID equals PROCESS_PROPERTY_ID in IntegrationProcessParameterChangedBuilder, so both
     * event types store the process under the same key.
     */
    public static final String PROCESS_PROPERTY_NAME = "Process";
    public static final UUID PROCESS_PROPERTY_ID =
            FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Defaults used by build() when setImportance or setErrorNature is never called; neither of
     * them is checked for null.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private ErrorNature errorNature = ErrorNature.INTERNAL;
    /**
     * All five strings start null and are required: build() throws if any of them is still null.
     */
    private String node;
    private String nodeProperty;
    private String participant;
    private String error;
    private String process;

    /**
     * Private, so create() is the only way to obtain a builder.
     */
    private IntegrationProcessNodePropertyCalculationErrorBuilder() {
    }

    /**
     * Evaluates one localizable text once per locale in EventMetadata.LOCALIZATION_LOCALES and
     * returns a locale-to-text map. For example, with two configured locales the map has two
     * entries, each produced with its locale in effect.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        // Registers the same list that the loop walks as the thread's available locales before any
        // text is evaluated. Every call repeats this, including each of the seven calls made by
        // one getMetadata().
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> nodeDescription() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    private static Map<Locale, String> nodePropertyDescription() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::nodePropertyDescription);
    }

    private static Map<Locale, String> participantDescription() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::participantDescription);
    }

    private static Map<Locale, String> errorDescription() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::errorDescription);
    }

    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::processDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessNodePropertyCalculationErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Setters store the argument as given and return this so calls can be chained; a later call
     * replaces the earlier value.
     */
    public IntegrationProcessNodePropertyCalculationErrorBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setErrorNature(ErrorNature errorNature) {
        this.errorNature = errorNature;
        return this;
    }

    @Override
    public String getNode() {
        return node;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public String getNodeProperty() {
        return nodeProperty;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setNodeProperty(String nodeProperty) {
        this.nodeProperty = nodeProperty;
        return this;
    }

    @Override
    public String getParticipant() {
        return participant;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setParticipant(String participant) {
        this.participant = participant;
        return this;
    }

    /**
     * The error text is published under property "Error" (ERROR_PROPERTY_ID), not under a name
     * matching the accessor.
     */
    @Override
    public String getErrorText() {
        return error;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setErrorText(String error) {
        this.error = error;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    public IntegrationProcessNodePropertyCalculationErrorBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * Each call returns a new, independent builder with all required fields unset.
     */
    public static IntegrationProcessNodePropertyCalculationErrorBuilder create() {
        return new IntegrationProcessNodePropertyCalculationErrorBuilder();
    }

    /**
     * Kind is fixed to ERROR here. Only type, importance and error nature come from the builder,
     * so these entries need no caller input.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
        result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
        return result;
    }

    @Override
    public EventInfo build() {
        // Required fields are checked in a fixed order: node, node property, participant, error,
        // process. Only the first null is reported; for example, with only process set the message
        // names Node.
        Map<UUID, Object> resultMap = new HashMap<>();
        if (node != null) {
            resultMap.put(NODE_PROPERTY_ID, node);
        } else {
            throw new IllegalStateException("required property Node was not set");
        }

        if (nodeProperty != null) {
            resultMap.put(NODE_PROPERTY_PROPERTY_ID, nodeProperty);
        } else {
            throw new IllegalStateException("required property NodeProperty was not set");
        }

        if (participant != null) {
            resultMap.put(PARTICIPANT_PROPERTY_ID, participant);
        } else {
            throw new IllegalStateException("required property Participant was not set");
        }

        if (error != null) {
            resultMap.put(ERROR_PROPERTY_ID, error);
        } else {
            throw new IllegalStateException("required property Error was not set");
        }

        if (process != null) {
            resultMap.put(PROCESS_PROPERTY_ID, process);
        } else {
            throw new IllegalStateException("required property Process was not set");
        }
        // Defaults are merged last, so they would replace any caller entry with the same key.
        resultMap.putAll(getDefaultProperties());
        // Every call fills a fresh map, so the builder can be built again after changing a field
        // without affecting earlier EventInfo objects.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Static and free of builder state. It recomputes every localized text on each call, and each
     * property is declared as STRING.
     */
    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(NODE_PROPERTY_ID, Term.term(NODE_PROPERTY_NAME, "Узел"),
                nodeDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(NODE_PROPERTY_PROPERTY_ID,
                Term.term(NODE_PROPERTY_PROPERTY_NAME, "СвойствоУзла"), nodePropertyDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PARTICIPANT_PROPERTY_ID,
                Term.term(PARTICIPANT_PROPERTY_NAME, "Участник"), participantDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(ERROR_PROPERTY_ID, Term.term(ERROR_PROPERTY_NAME, "Ошибка"),
                errorDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID,
                Term.term(PROCESS_PROPERTY_NAME, "Процесс"), processDescription(), EventPropertyDataType.STRING));
        // Declared as an error event type, which matches EventKind.ERROR set in
        // getDefaultProperties.
        return EventMetadata.error(TYPE_ID,
                Term.term(EN_NAME, RU_NAME), NAMESPACE, getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
    }
}
