/*
 * Builds one event-log entry for a message delivered within an integration process, and separately
 * publishes the description of that event type. A caller gets a fresh instance from create(),
 * chains the setters, and calls build(). build() checks that node, message id and process are set,
 * adds participant only when it is non-null, and merges in the fixed type id, importance and kind.
 * It then hands the UUID-keyed map to EventInfo.deserialize. The static getMetadata needs no
 * instance: it declares the same four property UUIDs with their names and per-locale texts, which
 * getLocalization draws from the localization interface.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.annotations.Nullable;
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
 * Builder for the "Integration process - message delivered" event.
 */
public final class IntegrationProcessMessageDeliveredBuilder
        implements IIntegrationProcessMessageDelivered, IEventInfoBuilder {

    /**
     * Fixed identifier of this event type; build() writes it as the type-id property and
     * getMetadata registers it, so this value is what ties a built event to its metadata.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("ccd757ea-98fc-46f7-bc1d-94e87ee10bff");

    public static final String EN_NAME = "IntegrationProcessMessageDeliveredEvent";

    /**
     * Second form of the event name, kept as Unicode escapes and paired with EN_NAME in the Term
     * that getMetadata passes as the event name.
     */
    public static final String RU_NAME =
            "\u0421\u043e\u0431\u044b\u0442\u0438\u0435\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
            + "\u041f\u0440\u043e\u0446\u0435\u0441\u0441\u0430\u0418\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u0438"
            + "\u0414\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e";

    /**
     * Namespace term in two forms, passed unchanged to EventMetadata.information.
     */
    public static final Term NAMESPACE = Term.term(
            "Std::IntegrationBus::Events",
            "\u0421\u0442\u0434::\u0418\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f"
            + "\u0428\u0438\u043d\u0430::\u0421\u043e\u0431\u044b\u0442\u0438\u044f");

    /**
     * Each property has a name and a UUID: the name appears only in the metadata Term, while the
     * UUID is the map key in build() and the property id in getMetadata, so both places must keep
     * using the same constant.
     */
    public static final String NODE_PROPERTY_NAME = "Node";

    public static final UUID NODE_PROPERTY_ID = FastUUID.parseUUID("980dc090-bdee-49c3-a08d-10ac0d42d00c");

    public static final String MESSAGE_ID_PROPERTY_NAME = "MessageId";

    public static final UUID MESSAGE_ID_PROPERTY_ID = FastUUID.parseUUID("ebaad019-4d58-4a5a-b004-279532cce123");

    public static final String PARTICIPANT_PROPERTY_NAME = "Participant";

    public static final UUID PARTICIPANT_PROPERTY_ID = FastUUID.parseUUID("ac56a828-b5a9-4cba-85d9-84c27bbaabc2");

    public static final String PROCESS_PROPERTY_NAME = "Process";

    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Defaults to GENERAL so build() succeeds without setImportance; unlike the required
     * properties it is never null-checked, so a null passed to setImportance goes into the map as
     * is.
     */
    private EventImportance importance = EventImportance.GENERAL;

    private String node;

    private String messageId;

    /**
     * The only optional property: when it stays null, build() leaves its key out of the event map
     * entirely rather than storing null.
     */
    @Nullable
    private String participant;

    private String process;

    /**
     * Private so that instances come only from create().
     */
    private IntegrationProcessMessageDeliveredBuilder() {
    }

    /**
     * Evaluates the supplier once per locale in EventMetadata.LOCALIZATION_LOCALES, each time with
     * that locale in effect, and collects the results as locale-to-text; an empty locale
     * collection yields an empty map.
     */
    private static Map<Locale, String> getLocalization(
            ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<Locale, String>();
        // Registers the localization locales as the available ones before any supplier runs; a new
        // ArrayList copy of the collection is passed.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<Locale>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(
                    locale,
                    localizableParameter
            );
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * Each of these wrappers passes one method reference of LOCALIZED_FIELDS to getLocalization;
     * nothing is cached, so every getMetadata call recomputes all the maps.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> nodeDescription() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    private static Map<Locale, String> messageIdDescription() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::messageIdDescription);
    }

    private static Map<Locale, String> participantDescription() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::participantDescription);
    }

    private static Map<Locale, String> processDescription() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::processDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(IntegrationProcessMessageDeliveredLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Sets importance of event {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}.
     * @param importance value for the {@link com.e1c.g5rt.eventlog.clientapi.EventProperties#IMPORTANCE_PROPERTY_UUID}
     *     property.
     * @return {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     */
    public IntegrationProcessMessageDeliveredBuilder setImportance(EventImportance importance) {
        // No null check here; the value is stored and later copied into the event by
        // getDefaultProperties.
        this.importance = importance;
        return this;
    }

    @Override
    public String getNode() {
        return node;
    }

    /**
     * Sets Node.
     * @param node the node.
     * @return {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * Node: Node to which the message was delivered.
     */
    public IntegrationProcessMessageDeliveredBuilder setNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets MessageId.
     * @param messageId the message identifier.
     * @return {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * MessageId: Identifier of a delivered message.
     */
    public IntegrationProcessMessageDeliveredBuilder setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    @Nullable
    @Override
    public String getParticipant() {
        return participant;
    }

    /**
     * Sets Participant.
     * @param participant the participant.
     * @return {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * Participant: Integration process participant for whom the message is being delivered.
     */
    public IntegrationProcessMessageDeliveredBuilder setParticipant(@Nullable String participant) {
        this.participant = participant;
        return this;
    }

    @Override
    public String getProcess() {
        return process;
    }

    /**
     * Sets Process.
     * @param process the process.
     * @return {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * Process: Integration process in which the event is registered.
     */
    public IntegrationProcessMessageDeliveredBuilder setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * Creates an instance of type {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * @return a new builder
     */
    public static IntegrationProcessMessageDeliveredBuilder create() {
        // Each call returns an independent builder with GENERAL importance and all four properties
        // null, so build() on it fails until the required ones are set.
        return new IntegrationProcessMessageDeliveredBuilder();
    }

    /**
     * Properties common to every event of this type: the type id, the current importance, and a
     * kind that is always INFORMATION.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<UUID, Object>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    /**
     * Creates an instance of {@link com.e1c.g5rt.eventlog.clientapi.EventInfo} object.
     * <br>The object is assembled from {@link com.e1c.g5rt.esb.api.eventlog.IntegrationProcessMessageDeliveredBuilder}
     * @return {@link EventInfo}
     */
    @Override
    public EventInfo build() {
        // Keys are property UUIDs, not names; values are the raw strings from the setters.
        Map<UUID, Object> resultMap = new HashMap<UUID, Object>();
        // required property Node
        if (node == null) {
            // Checks run in the order Node, MessageId, Process and stop at the first missing one;
            // for example, with node and process both null, only the Node message is reported.
            throw new IllegalStateException("required property Node was not set");
        }
        resultMap.put(NODE_PROPERTY_ID, node);

        // required property MessageId
        if (messageId == null) {
            throw new IllegalStateException("required property MessageId was not set");
        }
        resultMap.put(MESSAGE_ID_PROPERTY_ID, messageId);

        // optional property Participant
        if (participant != null) {
            resultMap.put(PARTICIPANT_PROPERTY_ID, participant);
        }

        // required property Process
        if (process == null) {
            throw new IllegalStateException("required property Process was not set");
        }
        resultMap.put(PROCESS_PROPERTY_ID, process);

        // Defaults are merged last, so if any default key coincided with a property key, the
        // default value would replace it.
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Creates an instance of {@link com.e1c.g5rt.eventlog.clientapi.EventMetadata} object.
     * @return {@link EventMetadata}
     */
    public static EventMetadata getMetadata() {
        // Lists all four properties, including the optional Participant, each typed STRING and
        // built in the same order build() fills them.
        Collection<EventMetadata.Property> properties = new ArrayList<EventMetadata.Property>();
        properties.add(new EventMetadata.Property(
                NODE_PROPERTY_ID,
                Term.term(
                        NODE_PROPERTY_NAME,
                        "\u0423\u0437\u0435\u043b"
                ),
                nodeDescription(),
                EventPropertyDataType.STRING
        ));
        properties.add(new EventMetadata.Property(
                MESSAGE_ID_PROPERTY_ID,
                Term.term(
                        MESSAGE_ID_PROPERTY_NAME,
                        "\u0418\u0434\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"
                ),
                messageIdDescription(),
                EventPropertyDataType.STRING
        ));
        properties.add(new EventMetadata.Property(
                PARTICIPANT_PROPERTY_ID,
                Term.term(
                        PARTICIPANT_PROPERTY_NAME,
                        "\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a"
                ),
                participantDescription(),
                EventPropertyDataType.STRING
        ));
        properties.add(new EventMetadata.Property(
                PROCESS_PROPERTY_ID,
                Term.term(
                        PROCESS_PROPERTY_NAME,
                        "\u041f\u0440\u043e\u0446\u0435\u0441\u0441"
                ),
                processDescription(),
                EventPropertyDataType.STRING
        ));

        // Combines the type id, two-form name, namespace, localized description, property list and
        // localized presentation template into the event-type metadata.
        return EventMetadata.information(
                TYPE_ID,
                Term.term(
                        EN_NAME,
                        RU_NAME
                ),
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getPresentationTemplateLocalized()
        );
    }

}
