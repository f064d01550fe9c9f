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
 * Builder to generate undelivered messages were sent event information according to event log schema.
 *
 * <p>
 *     You can fill all properties using corresponding setters as well as using method chaining.
 *     Some properties have default value, some are required to be set.
 *     Trying to build event without at least one required property set will lead to exception.
 * </p>
 */
public final class UndeliveredMessageSentBuilder implements IUndeliveredMessageSent, IEventInfoBuilder {
    /**
     * Written as the type property of every built event and passed as the type of the metadata, so
     * events from build() and the metadata from getMetadata() share this id.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("dfa1df8e-f369-404c-be0b-8557f6316cc2");
    public static final String EN_NAME = "UndeliveredMessageSentEvent";
    public static final String RU_NAME = "СобытиеНедоставленноеСообщениеОтправлено";
    public static final Term NAMESPACE =
        Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События");
    /**
     * These English property names are also the placeholders %{Node}, %{MessageId} and %{Process}
     * in the presentation template, so renaming one means changing the template as well.
     */
    public static final String NODE_PROPERTY_NAME = "Node";
    /**
     * Each property id is both the key of its value in build() and the id of its entry in
     * getMetadata(). The two uses must stay equal.
     */
    public static final UUID NODE_PROPERTY_ID = FastUUID.parseUUID("980dc090-bdee-49c3-a08d-10ac0d42d00c");
    public static final String MESSAGE_ID_PROPERTY_NAME = "MessageId";
    public static final UUID MESSAGE_ID_PROPERTY_ID = FastUUID.parseUUID("ebaad019-4d58-4a5a-b004-279532cce123");
    public static final String PROCESS_PROPERTY_NAME = "Process";
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Only importance has a default. node, messageId and process stay null until set, and build()
     * rejects null.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private String node;
    private String messageId;
    private String process;

    /**
     * Instances come only from create().
     */
    private UndeliveredMessageSentBuilder() {
    }

    /**
     * Template for parameterized localization.
     *
     * @param localizableParameter parameterized field for localization
     * @return map with localization translating and templates.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        // Yields one entry per locale in EventMetadata.LOCALIZATION_LOCALES by evaluating the
        // supplier under each locale in turn.
        Map<Locale, String> result = new HashMap<>();
        // Replaces the calling thread's available locales with the localization locales, and they
        // are left set after this method returns.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));

        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * Localized event description.
     *
     * @return description translation map.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(UndeliveredMessageSentLocalization.LOCALIZED_FIELDS::description);
    }

    /**
     * Get localized {@link UndeliveredMessageSentBuilder#node} parameter description.
     *
     * @return parameter description translation map.
     */
    private static Map<Locale, String> nodeDescription() {
        return getLocalization(UndeliveredMessageSentLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    /**
     * Get localized {@link UndeliveredMessageSentBuilder#messageId} parameter description.
     *
     * @return parameter description translation map.
     */
    private static Map<Locale, String> messageIdDescription() {
        return getLocalization(UndeliveredMessageSentLocalization.LOCALIZED_FIELDS::messageIdDescription);
    }

    /**
     * Get localized {@link UndeliveredMessageSentBuilder#process} parameter description.
     *
     * @return parameter description translation map.
     */
    private static Map<Locale, String> processDescription() {
        return getLocalization(UndeliveredMessageSentLocalization.LOCALIZED_FIELDS::processDescription);
    }

    /**
     * Get localized presentation template.
     *
     * @return presentation translation map.
     */
    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(UndeliveredMessageSentLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Set importance level.
     * <p>
     *     By default is set to {@link EventImportance#GENERAL}.
     * </p>
     *
     * @param importance event importance level.
     * @return self
     */
    public UndeliveredMessageSentBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getNode() {
        return node;
    }

    /**
     * Set value to {@link IUndeliveredMessageSent#getNode()} description parameter.
     *
     * @param node node value
     * @return self
     */
    public UndeliveredMessageSentBuilder setNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    /**
     * Set value to {@link IUndeliveredMessageSent#getMessageId()} description parameter.
     *
     * @param messageId messageId value
     * @return self
     */
    public UndeliveredMessageSentBuilder setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    /**
     * Set value to {@link IUndeliveredMessageSent#getProcess()} description parameter.
     *
     * @param process process value
     * @return self
     */
    public UndeliveredMessageSentBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * Create an event information builder.
     *
     * @return new event information builder.
     */
    public static UndeliveredMessageSentBuilder create() {
        return new UndeliveredMessageSentBuilder();
    }

    /**
     * Default values of event deserialization properties.
     *
     * @return map with default event description.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        // Type, importance and kind are not taken from the property setters. Kind is always
        // INFORMATION.
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);

        return result;
    }

    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<>();

        // Checked in the order Node, MessageId, Process, so only the first missing one is
        // reported. Only null is rejected; an empty string passes.
        if (node == null) throw new IllegalStateException("required property Node was not set");
        resultMap.put(NODE_PROPERTY_ID, node);

        if (messageId == null) throw new IllegalStateException("required property MessageId was not set");
        resultMap.put(MESSAGE_ID_PROPERTY_ID, messageId);

        if (process == null) throw new IllegalStateException("required property Process was not set");
        resultMap.put(PROCESS_PROPERTY_ID, process);

        // Added last, so a default key equal to a property id would replace that property's value.
        resultMap.putAll(getDefaultProperties());

        // The map is keyed by property UUIDs, not by names.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Generate event metadata.
     *
     * <p>
     *     Metadata includes event description as well as all properties.
     * </p>
     *
     * @return event metadata.
     */
    public static EventMetadata getMetadata() {
        // Rebuilds every localized map on each call, and through getLocalization this also resets
        // the thread's available locales. All three properties are declared as strings.
        Collection<EventMetadata.Property> properties = new ArrayList<>();

        properties.add(new EventMetadata.Property(NODE_PROPERTY_ID, Term.term(NODE_PROPERTY_NAME, "Узел"),
            nodeDescription(), EventPropertyDataType.STRING));

        properties.add(new EventMetadata.Property(MESSAGE_ID_PROPERTY_ID,
            Term.term(MESSAGE_ID_PROPERTY_NAME, "ИдСообщения"), messageIdDescription(),
            EventPropertyDataType.STRING));

        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID,
            Term.term(PROCESS_PROPERTY_NAME, "Процесс"), processDescription(),
            EventPropertyDataType.STRING));

        return EventMetadata.information(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE,
            getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
    }
}
