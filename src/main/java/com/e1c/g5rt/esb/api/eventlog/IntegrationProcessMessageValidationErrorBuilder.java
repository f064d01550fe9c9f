/*
 * Builds event-log records for a message validation failure. Callers get an instance from
 * create(), fill it through the chained setters, then call build(). build() checks that node,
 * message id, error text and process are set, keys each value by its property UUID, adds the fixed
 * type, importance, kind and error-nature entries, and turns the map into an EventInfo. The static
 * getMetadata() describes the same event type and its five string properties. It takes every
 * description and the presentation template from the localization interface, rendered once for
 * each locale in EventMetadata.LOCALIZATION_LOCALES. Builder state is plain mutable fields with no
 * synchronization.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.annotations.Nullable;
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
 * Event builder class for event Std.IntegrationBus.Events.IntegrationProcessMessageValidationError
 */
public final class IntegrationProcessMessageValidationErrorBuilder
    implements IIntegrationProcessMessageValidationError, IEventInfoBuilder
{
    /**
     * Type identifier written into every built event under TYPE_ID_PROPERTY_UUID and also passed
     * as the metadata type id, so a record and its metadata refer to the same event type.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("631dc540-f8bd-4be3-88f8-355b73fcad08");

    public static final String EN_NAME = "IntegrationProcessMessageValidationError";
    public static final String RU_NAME = "ОшибкаВалидацииСообщенияПроцессаИнтеграции";

    public static final Term NAMESPACE = Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События");

    /**
     * build() and getMetadata() both key by these same UUID constants, so each recorded value
     * lines up with the property declared for it in the metadata.
     */
    public static final String NODE_PROPERTY_NAME = "Node";
    public static final UUID NODE_PROPERTY_ID = FastUUID.parseUUID("5f0a8bb3-959c-4ab8-b73b-ab3c170f3661");

    public static final String MESSAGE_ID_PROPERTY_NAME = "MessageId";
    public static final UUID MESSAGE_ID_PROPERTY_ID = FastUUID.parseUUID("52b9c39f-01d3-4eec-92ad-597f35e9c1e2");

    public static final String PARTICIPANT_PROPERTY_NAME = "Participant";
    public static final UUID PARTICIPANT_PROPERTY_ID = FastUUID.parseUUID("9d983b10-28d5-41a9-8d05-4fdb953c5a86");

    public static final String ERROR_PROPERTY_NAME = "Error";
    public static final UUID ERROR_PROPERTY_ID = FastUUID.parseUUID("a6a1b509-531b-4037-9035-a9494b5b3104");

    public static final String PROCESS_PROPERTY_NAME = "Process";
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144");

    /**
     * Defaults used when setImportance or setErrorNature is never called; getDefaultProperties
     * copies the current values into each built event.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private ErrorNature errorNature = ErrorNature.INTERNAL;

    private String node;
    private String messageId;
    /**
     * Participant is the only property build() treats as optional; it skips it when null instead
     * of throwing.
     */
    @Nullable
    private String participant;
    private String error;
    private String process;

    /**
     * Instances come only from create().
     */
    private IntegrationProcessMessageValidationErrorBuilder() {}

    /**
     * Renders one localizable string for each locale in EventMetadata.LOCALIZATION_LOCALES and
     * returns a map from locale to text; each getMetadata call runs this once per description and
     * once for the template.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
    {
        Map<Locale, String> result = new HashMap<>();
        // Registers the localization locales as available on ThreadLocaleManager before rendering,
        // so each lookup also changes locale-manager state as a side effect.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES)
        {
            // Invokes the supplier with the given locale active, so the same interface method can
            // return a different language's text on each iteration.
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            // The map is keyed by locale, so a locale listed twice keeps only its last rendering.
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized()
    {
        return getLocalization(IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> nodeDescription()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    private static Map<Locale, String> messageIdDescription()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::messageIdDescription);
    }

    private static Map<Locale, String> participantDescription()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::participantDescription);
    }

    private static Map<Locale, String> errorDescription()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::errorDescription);
    }

    private static Map<Locale, String> processDescription()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::processDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized()
    {
        return getLocalization(
            IntegrationProcessMessageValidationErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Setters store values without checks and return this for chaining; a null passed here
     * replaces the default and goes into the property map unchanged.
     */
    public IntegrationProcessMessageValidationErrorBuilder setImportance(EventImportance importance)
    {
        this.importance = importance;
        return this;
    }

    public IntegrationProcessMessageValidationErrorBuilder setErrorNature(ErrorNature errorNature)
    {
        this.errorNature = errorNature;
        return this;
    }

    /**
     * @return Узел-источник, в котором произошла ошибка.
     */
    @Override
    public String getNode()
    {
        return node;
    }

    /**
     * @param node Узел-источник, в котором произошла ошибка.
     */
    public IntegrationProcessMessageValidationErrorBuilder setNode(String node)
    {
        this.node = node;
        return this;
    }

    /**
     * @return Идентификатор сообщения с ошибкой.
     */
    @Override
    public String getMessageId()
    {
        return messageId;
    }

    /**
     * @param messageId Идентификатор сообщения с ошибкой.
     */
    public IntegrationProcessMessageValidationErrorBuilder setMessageId(String messageId)
    {
        this.messageId = messageId;
        return this;
    }

    /**
     * @return Участник, у которого произошла ошибка.
     */
    @Override
    @Nullable
    public String getParticipant()
    {
        return participant;
    }

    /**
     * @param participant Участник, у которого произошла ошибка.
     */
    public IntegrationProcessMessageValidationErrorBuilder setParticipant(String participant)
    {
        this.participant = participant;
        return this;
    }

    /**
     * @return Текст ошибки
     */
    @Override
    public String getErrorText()
    {
        return error;
    }

    /**
     * @param error Текст ошибки
     */
    public IntegrationProcessMessageValidationErrorBuilder setErrorText(String error)
    {
        this.error = error;
        return this;
    }

    /**
     * @return Процесс интеграции, в котором было зарегистрировано событие.
     */
    @Override
    public String getProcess()
    {
        return process;
    }

    /**
     * @param process Процесс интеграции, в котором было зарегистрировано событие.
     */
    public IntegrationProcessMessageValidationErrorBuilder setProcess(String process)
    {
        this.process = process;
        return this;
    }

    /**
     * Each call returns a fresh builder that holds only the importance and error-nature defaults.
     */
    public static IntegrationProcessMessageValidationErrorBuilder create()
    {
        return new IntegrationProcessMessageValidationErrorBuilder();
    }

    /**
     * Fixed entries added to every record: the type id, the current importance, a kind that is
     * always ERROR, and the current error nature.
     */
    private Map<UUID, Object> getDefaultProperties()
    {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
        result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
        return result;
    }

    /**
     * Checks required fields in the order node, message id, error text, process, and throws
     * IllegalStateException naming the first one missing. For example, with node and message id
     * set but error text null, it fails on Error before process is checked. build() does not reset
     * state, so calling it again produces another record from the same values.
     */
    @Override
    public EventInfo build()
    {
        Map<UUID, Object> resultMap = new HashMap<>();
        if (node != null)
        {
            resultMap.put(NODE_PROPERTY_ID, node);
        }
        else
        {
            throw new IllegalStateException("required property Node was not set");
        }
        if (messageId != null)
        {
            resultMap.put(MESSAGE_ID_PROPERTY_ID, messageId);
        }
        else
        {
            throw new IllegalStateException("required property MessageId was not set");
        }
        // Participant is added only when set; a null participant leaves no entry rather than
        // causing a failure.
        if (participant != null)
        {
            resultMap.put(PARTICIPANT_PROPERTY_ID, participant);
        }
        if (error != null)
        {
            resultMap.put(ERROR_PROPERTY_ID, error);
        }
        else
        {
            throw new IllegalStateException("required property Error was not set");
        }
        if (process != null)
        {
            resultMap.put(PROCESS_PROPERTY_ID, process);
        }
        else
        {
            throw new IllegalStateException("required property Process was not set");
        }
        // Default entries go in last, so if a default key ever equalled a property UUID, the
        // default value would overwrite it.
        resultMap.putAll(getDefaultProperties());
        // The UUID-keyed map is converted into the EventInfo returned to the caller.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Declares this event type for the event log: five STRING properties, each with its UUID, Term
     * name and localized description, all recomputed on every call.
     */
    public static EventMetadata getMetadata()
    {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(NODE_PROPERTY_ID, Term.term("Node", "Узел"),
            nodeDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(MESSAGE_ID_PROPERTY_ID, Term.term("MessageId", "ИдСообщения"),
            messageIdDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PARTICIPANT_PROPERTY_ID, Term.term("Participant", "Участник"),
            participantDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(ERROR_PROPERTY_ID, Term.term("Error", "Ошибка"),
            errorDescription(), EventPropertyDataType.STRING));
        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID, Term.term("Process", "Процесс"),
            processDescription(), EventPropertyDataType.STRING));
        // EventMetadata.error receives the same TYPE_ID that build() writes, along with the
        // namespace, the localized description, the property list and the localized presentation
        // template.
        return EventMetadata.error(
            TYPE_ID, Term.term("IntegrationProcessMessageValidationError",
                "ОшибкаВалидацииСообщенияПроцессаИнтеграции"),
            NAMESPACE, getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
    }
}
