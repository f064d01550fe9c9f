/*
 * Collects the fields of one client-log event through chained setters and turns them into an
 * EventInfo keyed by property UUIDs, and also describes the event type as EventMetadata. build
 * checks the five required fields in a fixed order and throws IllegalStateException for the first
 * one still null. It then adds the three optional fields only when they are non-null, merges in
 * the type id, importance and INFORMATION kind, and passes the map to EventInfo.deserialize.
 * getMetadata lists the same eight properties under the same UUID constants, with each description
 * localized for every locale in LOCALIZATION_LOCALES through LOCALIZED_FIELDS.
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import static com.e1c.g5rt.appengine.ui.misc.common.eventlog.ClientLogEventLocalization.LOCALIZED_FIELDS;
import static com.e1c.g5rt.eventlog.clientapi.EventMetadata.LOCALIZATION_LOCALES;
import static com.e1c.g5rt.eventlog.clientapi.EventMetadata.information;
import static com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType.INSTANT;
import static com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType.STRING;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata.Property;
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

import org.threeten.bp.Instant;

/**
 * Implementation of {@link IClientLogEvent}.
 */
public final class ClientLogEventBuilder implements IClientLogEvent, IEventInfoBuilder {

    public static final UUID TYPE_ID = FastUUID.parseUUID("f274ba56-e799-4677-a507-9d6d473118be");
    public static final String EN_NAME = "ClientLogEvent";
    public static final String RU_NAME = "СобытиеЛогКлиента";
    /**
     * Each term pairs an English form with a Russian one, as the property terms in getMetadata do.
     */
    public static final Term NAMESPACE = term("Std::Interface::Events", "Стд::Интерфейс::События");

    public static final String LOGGER_LEVEL_PROPERTY_NAME = "LoggerLevel";
    public static final UUID LOGGER_LEVEL_PROPERTY_ID = FastUUID.parseUUID("f187a9db-41d5-4b85-acdd-584155a1211b");
    public static final String USER_AGENT_PROPERTY_NAME = "UserAgent";
    public static final UUID USER_AGENT_PROPERTY_ID = FastUUID.parseUUID("6dae1912-77c7-410c-a352-dcd1770c7b92");
    public static final String PLATFORM_KIND_PROPERTY_NAME = "PlatformKind";
    public static final UUID PLATFORM_KIND_PROPERTY_ID = FastUUID.parseUUID("458709ae-20bc-4161-a6bb-9d86abc27239");
    public static final String CLIENT_ID_PROPERTY_NAME = "ClientId";
    public static final UUID CLIENT_ID_PROPERTY_ID = FastUUID.parseUUID("c1d52678-eb3e-4702-b425-93914056adac");
    public static final String EVENT_DATE_PROPERTY_NAME = "EventDate";
    public static final UUID EVENT_DATE_PROPERTY_ID = FastUUID.parseUUID("2810b490-a93e-4376-b31e-2cb324151f79");
    public static final String LOGGER_NAME_PROPERTY_NAME = "LoggerName";
    public static final UUID LOGGER_NAME_PROPERTY_ID = FastUUID.parseUUID("d9511f93-9432-43a1-89c1-8cdc3bb891b6");
    public static final String MESSAGE_PROPERTY_NAME = "Message";
    public static final UUID MESSAGE_PROPERTY_ID = FastUUID.parseUUID("7d59f8f8-cd7f-4d3f-967a-00e5308ab4de");
    public static final String INTERNAL_EXCEPTION_INFO_PROPERTY_NAME = "InternalExceptionInfo";
    public static final UUID INTERNAL_EXCEPTION_INFO_PROPERTY_ID = FastUUID
            .parseUUID("8019e938-843d-4529-a334-20042fdf54e1");

    /**
     * Defaults to GENERAL, matching the importance in the interface annotation. build always
     * writes the current value through getDefaultProperties and does not check it for null.
     */
    private EventImportance importance = EventImportance.GENERAL;
    /**
     * This field and the next four are required: they start as null, and build throws if any of
     * them is still null.
     */
    private String loggerLevel;
    private String userAgent;
    private String platformKind;
    private String clientId;
    private Instant eventDate;
    /**
     * This field and the next two are optional: when one is null, build leaves its property out of
     * the event.
     */
    @Nullable
    private String loggerName;
    @Nullable
    private String message;
    @Nullable
    private String internalExceptionInfo;

    /**
     * Private, so create() is the only way to get an instance.
     */
    private ClientLogEventBuilder() {}

    /**
     * Evaluates the supplier once per locale inside executeWithLocale and stores each text under
     * that locale. With two locales in LOCALIZATION_LOCALES the map gets two entries, and a locale
     * that repeats overwrites its earlier entry.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        // Registers a copy of the locale list as the available locales before the loop switches
        // between them.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * This helper and the ones that follow each bind one method of LOCALIZED_FIELDS to
     * getLocalization, so every call computes a fresh per-locale map.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> loggerLevelDescription() {
        return getLocalization(LOCALIZED_FIELDS::loggerLevelDescription);
    }

    private static Map<Locale, String> userAgentDescription() {
        return getLocalization(LOCALIZED_FIELDS::userAgentDescription);
    }

    private static Map<Locale, String> platformKindDescription() {
        return getLocalization(LOCALIZED_FIELDS::platformKindDescription);
    }

    private static Map<Locale, String> clientIdDescription() {
        return getLocalization(LOCALIZED_FIELDS::clientIdDescription);
    }

    private static Map<Locale, String> eventDateDescription() {
        return getLocalization(LOCALIZED_FIELDS::eventDateDescription);
    }

    private static Map<Locale, String> loggerNameDescription() {
        return getLocalization(LOCALIZED_FIELDS::loggerNameDescription);
    }

    private static Map<Locale, String> messageDescription() {
        return getLocalization(LOCALIZED_FIELDS::messageDescription);
    }

    private static Map<Locale, String> internalExceptionInfoDescription() {
        return getLocalization(LOCALIZED_FIELDS::internalExceptionInfoDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Each setter stores its argument without checks and returns this, so calls can be chained and
     * finished with build.
     */
    public ClientLogEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getLoggerLevel() {
        return loggerLevel;
    }

    public ClientLogEventBuilder setLoggerLevel(String loggerLevel) {
        this.loggerLevel = loggerLevel;
        return this;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    public ClientLogEventBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * The platform getter and setter back the property named PlatformKind, even though their
     * method names say PlatformType.
     */
    @Override
    public String getPlatformType() {
        return platformKind;
    }

    public ClientLogEventBuilder setPlatformType(String platformKind) {
        this.platformKind = platformKind;
        return this;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    public ClientLogEventBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    @Override
    public Instant getEventDate() {
        return eventDate;
    }

    public ClientLogEventBuilder setEventDate(Instant eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    @Nullable
    @Override
    public String getLoggerName() {
        return loggerName;
    }

    /**
     * Passing null to one of the optional setters clears a value set earlier, so build then omits
     * that property.
     */
    public ClientLogEventBuilder setLoggerName(String loggerName) {
        this.loggerName = loggerName;
        return this;
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    public ClientLogEventBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    @Nullable
    @Override
    public String getInternalExceptionInfo() {
        return internalExceptionInfo;
    }

    public ClientLogEventBuilder setInternalExceptionInfo(String internalExceptionInfo) {
        this.internalExceptionInfo = internalExceptionInfo;
        return this;
    }

    public static ClientLogEventBuilder create() {
        return new ClientLogEventBuilder();
    }

    /**
     * Builds a new map on each call and reads importance at that moment, so a setImportance made
     * before build takes effect.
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
        // build does not change any field, so the builder can be built again or changed and
        // rebuilt.
        Map<UUID, Object> resultMap = new HashMap<>();
        // The checks run in this order. If both loggerLevel and clientId are null, for example,
        // the exception names LoggerLevel.
        if (loggerLevel != null) {
            resultMap.put(LOGGER_LEVEL_PROPERTY_ID, loggerLevel);
        } else {
            throw new IllegalStateException("required property LoggerLevel was not set");
        }

        if (userAgent != null) {
            resultMap.put(USER_AGENT_PROPERTY_ID, userAgent);
        } else {
            throw new IllegalStateException("required property UserAgent was not set");
        }

        if (platformKind != null) {
            resultMap.put(PLATFORM_KIND_PROPERTY_ID, platformKind);
        } else {
            throw new IllegalStateException("required property PlatformKind was not set");
        }

        if (clientId != null) {
            resultMap.put(CLIENT_ID_PROPERTY_ID, clientId);
        } else {
            throw new IllegalStateException("required property ClientId was not set");
        }

        if (eventDate != null) {
            resultMap.put(EVENT_DATE_PROPERTY_ID, eventDate);
        } else {
            throw new IllegalStateException("required property EventDate was not set");
        }

        // Optional properties are left out of the map entirely instead of being stored as null.
        if (loggerName != null) {
            resultMap.put(LOGGER_NAME_PROPERTY_ID, loggerName);
        }

        if (message != null) {
            resultMap.put(MESSAGE_PROPERTY_ID, message);
        }

        if (internalExceptionInfo != null) {
            resultMap.put(INTERNAL_EXCEPTION_INFO_PROPERTY_ID, internalExceptionInfo);
        }

        // The defaults are merged last, so a default value would replace any field entry that
        // shared its key.
        resultMap.putAll(getDefaultProperties());

        return EventInfo.deserialize(resultMap);
    }

    /**
     * Static and independent of any instance. The eight properties follow the same order as the
     * checks in build. EventDate is typed INSTANT to match its Instant field, and the rest are
     * STRING. Each call localizes ten texts: the eight property descriptions, the type description
     * and the presentation template.
     */
    public static EventMetadata getMetadata() {
        Collection<Property> properties = new ArrayList<>();
        properties.add(new Property(LOGGER_LEVEL_PROPERTY_ID,
                term(LOGGER_LEVEL_PROPERTY_NAME, "УровеньЛогирования"), loggerLevelDescription(), STRING));
        properties.add(new Property(USER_AGENT_PROPERTY_ID,
                term(USER_AGENT_PROPERTY_NAME, "ПользовательскийАгент"), userAgentDescription(), STRING));
        properties.add(new Property(PLATFORM_KIND_PROPERTY_ID,
                term(PLATFORM_KIND_PROPERTY_NAME, "ВидПлатформы"), platformKindDescription(), STRING));
        properties.add(new Property(CLIENT_ID_PROPERTY_ID,
                term(CLIENT_ID_PROPERTY_NAME, "ИдКлиента"), clientIdDescription(), STRING));
        properties.add(new Property(EVENT_DATE_PROPERTY_ID,
                term(EVENT_DATE_PROPERTY_NAME, "ДатаСобытия"), eventDateDescription(), INSTANT));
        properties.add(new Property(LOGGER_NAME_PROPERTY_ID,
                term(LOGGER_NAME_PROPERTY_NAME, "ИмяЛогера"), loggerNameDescription(), STRING));
        properties.add(new Property(MESSAGE_PROPERTY_ID,
                term(MESSAGE_PROPERTY_NAME, "Сообщение"), messageDescription(), STRING));
        properties.add(new Property(INTERNAL_EXCEPTION_INFO_PROPERTY_ID, term(INTERNAL_EXCEPTION_INFO_PROPERTY_NAME,
                "ИнформацияОВнутреннемИсключении"), internalExceptionInfoDescription(), STRING));
        // Describing the type through information matches the INFORMATION kind that build writes
        // into every event.
        return information(TYPE_ID, term(EN_NAME, RU_NAME), NAMESPACE, getDescriptionLocalized(),
                properties, getPresentationTemplateLocalized());
    }
}
