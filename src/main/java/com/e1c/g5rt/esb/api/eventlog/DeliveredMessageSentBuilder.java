/*
 * Assembles a delivered-message-sent event for the event log from three required strings (node,
 * message id and process) and an importance that starts as GENERAL. Callers get an instance from
 * create, chain the setters, then call build. build checks that all three strings are set and
 * turns them into an EventInfo keyed by property UUIDs. The static getMetadata describes the same
 * event type and its properties, with the descriptions and presentation template rendered once for
 * each localization locale. The UUID and name constants must stay equal to the ids and names in
 * the annotated IDeliveredMessageSent and IIntegrationProcessEvent interfaces.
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

public final class DeliveredMessageSentBuilder implements IDeliveredMessageSent, IEventInfoBuilder {

    public static final UUID TYPE_ID = FastUUID.parseUUID("89a1bc3a-5696-4358-95c1-78f8a4ca6770");

    public static final String EN_NAME = "DeliveredMessageSentEvent";

    public static final String RU_NAME = "СобытиеДоставленноеСообщениеОтправлено";

    public static final Term NAMESPACE =
            Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События");

    public static final String NODE_PROPERTY_NAME = "Node";

    public static final UUID NODE_PROPERTY_ID = FastUUID.parseUUID("7c08cfbe-0c77-4a2d-8a31-0c4f342ef978");

    public static final String MESSAGE_ID_PROPERTY_NAME = "MessageId";

    public static final UUID MESSAGE_ID_PROPERTY_ID = FastUUID.parseUUID("e41ceec5-9c68-42d7-9b16-1deda8d488df");

    public static final String PROCESS_PROPERTY_NAME = "Process";

    /**
     * Matches the Process property id declared on IIntegrationProcessEvent.
     */
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    private EventImportance importance = EventImportance.GENERAL;

    private String node;

    private String messageId;

    private String process;

    /**
     * Private, so instances come only from create.
     */
    private DeliveredMessageSentBuilder() {}

    /**
     * Hands ThreadLocaleManager the localization locales as the available ones, then runs the
     * supplier once under each locale through executeWithLocale. Example: with two localization
     * locales the map gets two entries, one text per locale.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        final Map<Locale, String> result = new HashMap<>();
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            var localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(DeliveredMessageSentLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> nodeDescription() {
        return getLocalization(DeliveredMessageSentLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    private static Map<Locale, String> messageIdDescription() {
        return getLocalization(DeliveredMessageSentLocalization.LOCALIZED_FIELDS::messageIdDescription);
    }

    private static Map<Locale, String> processDescription() {
        return getLocalization(DeliveredMessageSentLocalization.LOCALIZED_FIELDS::processDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(DeliveredMessageSentLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    public DeliveredMessageSentBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getNode() {
        return node;
    }

    public DeliveredMessageSentBuilder setNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    public DeliveredMessageSentBuilder setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    public DeliveredMessageSentBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    public static DeliveredMessageSentBuilder create() {
        return new DeliveredMessageSentBuilder();
    }

    /**
     * Type id, current importance and the INFORMATION kind, added to every built event.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    /**
     * Checks node, message id and process in that order, so the exception names the first one
     * missing. The defaults are merged last and replace any entry with the same key.
     */
    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<>();
        if (this.node != null) {
            resultMap.put(NODE_PROPERTY_ID, this.node);
        } else {
            throw new IllegalStateException("required property Node was not set");
        }
        if (this.messageId != null) {
            resultMap.put(MESSAGE_ID_PROPERTY_ID, this.messageId);
        } else {
            throw new IllegalStateException("required property MessageId was not set");
        }
        if (this.process != null) {
            resultMap.put(PROCESS_PROPERTY_ID, this.process);
        } else {
            throw new IllegalStateException("required property Process was not set");
        }
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Declares all three properties as STRING with English and Russian names, then wraps them in
     * information-event metadata. Each description helper renders every locale again on each call.
     */
    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(NODE_PROPERTY_ID, Term.term("Node", "Узел"), nodeDescription(),
                EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(MESSAGE_ID_PROPERTY_ID, Term.term("MessageId", "ИдСообщения"),
                messageIdDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID, Term.term("Process", "Процесс"),
                processDescription(), EventPropertyDataType.STRING));
        return EventMetadata.information(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE, getDescriptionLocalized(),
                properties, getPresentationTemplateLocalized());
    }
}
