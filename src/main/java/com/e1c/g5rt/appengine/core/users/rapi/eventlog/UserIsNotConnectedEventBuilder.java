/*
 * Builds the log event reporting that a user appears in an application's user lists but is not
 * connected, and provides the static metadata for that event type. Callers get an instance from
 * create(), chain the three required identifier setters (and optionally setImportance), then call
 * build(). build() checks the fields, merges them with fixed type, importance and kind entries
 * into a UUID-keyed map, and passes that map to EventInfo.deserialize. getMetadata() uses no
 * instance state: it pairs each property UUID with bilingual names, a data type and per-locale
 * descriptions taken from UserIsNotConnectedEventLocalization.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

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

public final class UserIsNotConnectedEventBuilder implements IUserIsNotConnectedEvent, IEventInfoBuilder {

    /**
     * Identifies this event type: build() writes it under the type-id key and getMetadata()
     * registers the metadata under it, so both sides always agree.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("28360635-5c06-4add-81a9-9b7f386c6be4");
    public static final String EN_NAME = "UserIsNotConnectedEvent";
    public static final String RU_NAME = "СобытиеПользовательНеПодключен";
    public static final Term NAMESPACE = Term.term("Std::Users::Events", "Стд::Пользователи::События");
    /**
     * Each *_PROPERTY_NAME matches the English term given to that property in getMetadata(); the
     * UUID beside it is the key used both in the built map and in the metadata.
     */
    public static final String USER_ID_PROPERTY_NAME = "UserId";
    public static final UUID USER_ID_PROPERTY_ID = FastUUID.parseUUID("83c925bc-33e2-4ca2-9ed1-f140b11dd182");
    public static final String USER_LIST_ID_PROPERTY_NAME = "UserListId";
    public static final UUID USER_LIST_ID_PROPERTY_ID = FastUUID.parseUUID("1d589190-cd98-430e-84d7-e64885d34726");
    public static final String APPLICATION_ID_PROPERTY_NAME = "ApplicationId";
    public static final UUID APPLICATION_ID_PROPERTY_ID = FastUUID.parseUUID("57dd8f62-8dc4-426e-9c94-e5f5bf45f201");

    /**
     * Defaults to GENERAL, so an event built without setImportance still carries an importance
     * entry.
     */
    private EventImportance importance = EventImportance.GENERAL;

    /**
     * Required fields: each stays null until its setter runs, and build() throws while any of them
     * is null.
     */
    private java.util.UUID userId;
    private java.util.UUID userListId;
    private java.lang.String applicationId;

    /**
     * Private, so create() is the only way to obtain an instance.
     */
    private UserIsNotConnectedEventBuilder() {
    }

    /**
     * Runs the supplier once for each locale in EventMetadata.LOCALIZATION_LOCALES and returns a
     * locale-to-text map; with two locales the supplier runs twice and the map holds two entries,
     * and an empty list gives an empty map. Before the loop it sets the available locales from a
     * copy of that same list.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        final Map<Locale, String> result = new HashMap<>();

        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));

        for (final Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            final String localized =
                    G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);

            result.put(locale, localized);
        }

        return result;
    }

    /**
     * Each helper below binds one accessor of LOCALIZED_FIELDS to getLocalization; nothing is
     * cached, so every call localizes again.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(UserIsNotConnectedEventLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> userIdDescription() {
        return getLocalization(UserIsNotConnectedEventLocalization.LOCALIZED_FIELDS::userIdDescription);
    }

    private static Map<Locale, String> userListIdDescription() {
        return getLocalization(UserIsNotConnectedEventLocalization.LOCALIZED_FIELDS::userListIdDescription);
    }

    private static Map<Locale, String> applicationIdDescription() {
        return getLocalization(UserIsNotConnectedEventLocalization.LOCALIZED_FIELDS::applicationIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(UserIsNotConnectedEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * The argument is not checked; whatever is stored here goes into the event map through
     * getDefaultProperties().
     */
    public UserIsNotConnectedEventBuilder setImportance(final EventImportance importance) {
        this.importance = importance;
        return this;
    }

    /**
     * Accessors return the last value set, or null before the matching setter has run.
     */
    @Override
    public java.util.UUID userId() {
        return userId;
    }

    public UserIsNotConnectedEventBuilder setUserId(final java.util.UUID userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public java.util.UUID userListId() {
        return userListId;
    }

    public UserIsNotConnectedEventBuilder setUserListId(final java.util.UUID userListId) {
        this.userListId = userListId;
        return this;
    }

    @Override
    public java.lang.String applicationId() {
        return applicationId;
    }

    public UserIsNotConnectedEventBuilder setApplicationId(final java.lang.String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public static UserIsNotConnectedEventBuilder create() {
        return new UserIsNotConnectedEventBuilder();
    }

    /**
     * Fixed entries added to every built event: this type's id, the current importance and the
     * INFORMATION kind.
     */
    private Map<UUID, Object> getDefaultProperties() {
        final Map<UUID, Object> result = new HashMap<>();

        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);

        return result;
    }

    @Override
    public EventInfo build() {
        // checking required params
        final Map<UUID, Object> resultMap = new HashMap<>();
        // Checks run in field order, so when several fields are null the message names the first
        // one; for example, with only applicationId set it names UserId.
        if (userId != null) {
            resultMap.put(USER_ID_PROPERTY_ID, userId);
        } else {
            throw new IllegalStateException("required property UserId was not set");
        }

        if (userListId != null) {
            resultMap.put(USER_LIST_ID_PROPERTY_ID, userListId);
        } else {
            throw new IllegalStateException("required property UserListId was not set");
        }

        if (applicationId != null) {
            resultMap.put(APPLICATION_ID_PROPERTY_ID, applicationId);
        } else {
            throw new IllegalStateException("required property ApplicationId was not set");
        }

        // Defaults are added last, so if a default key ever equalled a property key, the default
        // value would replace the property value.
        resultMap.putAll(getDefaultProperties());

        // build() does not change the builder's fields, so after changing a setter the builder can
        // be built again into a new map.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Describes the event type: the two identifiers typed UUID and the application id typed
     * STRING, plus the bilingual name, namespace, localized description and presentation template.
     * Each call makes five getLocalization passes.
     */
    public static EventMetadata getMetadata() {
        final Collection<EventMetadata.Property> properties = new ArrayList<>();

        properties.add(new EventMetadata.Property(USER_ID_PROPERTY_ID,
                Term.term("UserId", "ИдПользователя"),
                userIdDescription(),
                EventPropertyDataType.UUID));

        properties.add(new EventMetadata.Property(USER_LIST_ID_PROPERTY_ID,
                Term.term("UserListId", "ИдСпискаПользователей"),
                userListIdDescription(),
                EventPropertyDataType.UUID));

        properties.add(new EventMetadata.Property(APPLICATION_ID_PROPERTY_ID,
                Term.term("ApplicationId", "ИдПриложения"),
                applicationIdDescription(),
                EventPropertyDataType.STRING));

        // Registered as an information event, which matches the INFORMATION kind that
        // getDefaultProperties() puts on built events.
        return EventMetadata.information(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE,
                getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
    }
}
