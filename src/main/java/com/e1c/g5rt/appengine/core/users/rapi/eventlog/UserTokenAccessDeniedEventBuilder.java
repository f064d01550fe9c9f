/*
 * Builds event-log records for one event type, identified by TYPE_ID, and describes that type for
 * the event log. A caller gets an instance from create(), fills the three required properties
 * through chained setters, may change the importance, and then calls build(). build() checks the
 * properties, merges them with the type, importance and kind entries, and passes the map to
 * EventInfo.deserialize. The static getMetadata() works separately from any builder instance: it
 * assembles the type's metadata and resolves each localized text once for every locale in
 * EventMetadata.LOCALIZATION_LOCALES through getLocalization.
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Описатель события "СобытиеЗапрещенДоступПользователюПоТокену"[b3e5f112-ca2c-4c68-b2af-6394292f8ca7].
 * <p>
 * Пользователь {@code UserId}:{@code UserListId} подключен к приложению, но доступ в систему по токену доступа запрещен.
 * Необходимо разрешить пользователю авторизоваться в приложении по токену доступа.
 */
public final class UserTokenAccessDeniedEventBuilder implements IUserTokenAccessDeniedEvent, IEventInfoBuilder {
    /**
     * Written as the type-id entry of every built event and passed as the type of the metadata, so
     * records and their description refer to the same id.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("b3e5f112-ca2c-4c68-b2af-6394292f8ca7");

    /**
     * Имя события на английском языке.
     */
    public static final String EN_NAME = "UserTokenAccessDeniedEvent";

    /**
     * Имя события на русском языке.
     */
    public static final String RU_NAME = "\u0421\u043e\u0431\u044b\u0442\u0438\u0435\u0417\u0430\u043f\u0440\u0435\u0449\u0435\u043d\u0414\u043e\u0441\u0442\u0443\u043f\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044e\u041f\u043e\u0422\u043e\u043a\u0435\u043d\u0443";

    /**
     * Пространство имен, в котором зарегистрировано событие.
     */
    public static final Term NAMESPACE = Term.term("Std::Users::Events", "\u0421\u0442\u0434::\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0438::\u0421\u043e\u0431\u044b\u0442\u0438\u044f");

    /**
     * Свойство "ИдПользователя"[83c925bc-33e2-4ca2-9ed1-f140b11dd182]
     */
    public static final String USER_ID_PROPERTY_NAME = "UserId";

    /**
     * Свойство "ИдПользователя"[83c925bc-33e2-4ca2-9ed1-f140b11dd182]
     */
    public static final UUID USER_ID_PROPERTY_ID = FastUUID.parseUUID("83c925bc-33e2-4ca2-9ed1-f140b11dd182");

    /**
     * Свойство "ИдСпискаПользователей"[1d589190-cd98-430e-84d7-e64885d34726]
     */
    public static final String USER_LIST_ID_PROPERTY_NAME = "UserListId";

    /**
     * Свойство "ИдСпискаПользователей"[1d589190-cd98-430e-84d7-e64885d34726]
     */
    public static final UUID USER_LIST_ID_PROPERTY_ID = FastUUID.parseUUID("1d589190-cd98-430e-84d7-e64885d34726");

    /**
     * Свойство "ИдПриложения"[57dd8f62-8dc4-426e-9c94-e5f5bf45f201]
     */
    public static final String APPLICATION_ID_PROPERTY_NAME = "ApplicationId";

    /**
     * Свойство "ИдПриложения"[57dd8f62-8dc4-426e-9c94-e5f5bf45f201]
     */
    public static final UUID APPLICATION_ID_PROPERTY_ID = FastUUID.parseUUID("57dd8f62-8dc4-426e-9c94-e5f5bf45f201");

    /**
     * Stays GENERAL unless setImportance is called; build copies the current value, unchecked,
     * into the importance entry.
     */
    private EventImportance importance = EventImportance.GENERAL;

    /**
     * Required: build throws IllegalStateException while this is null.
     */
    private java.util.UUID userId;

    private java.util.UUID userListId;

    /**
     * Required like the two UUID fields, but held as a String, which is why the metadata declares
     * this property as STRING.
     */
    private String applicationId;

    /**
     * Private, so instances are obtained only through create().
     */
    private UserTokenAccessDeniedEventBuilder() {
    }

    /**
     * Returns a locale-to-text map with one entry per locale in LOCALIZATION_LOCALES; the supplier
     * runs once per locale inside executeWithLocale, so with two locales it is called twice and
     * the map gets two entries.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        var result = new HashMap<Locale, String>();

        // Sets the available locales on ThreadLocaleManager from a new list copied from
        // LOCALIZATION_LOCALES before any text is resolved.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (var locale : EventMetadata.LOCALIZATION_LOCALES) {
            var localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }

        return result;
    }

    /**
     * Each of these five helpers passes one method of LOCALIZED_FIELDS as the supplier, so the
     * texts are resolved again on every call and nothing is cached.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(UserTokenAccessDeniedEventLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> userIdDescription() {
        return getLocalization(UserTokenAccessDeniedEventLocalization.LOCALIZED_FIELDS::userIdDescription);
    }

    private static Map<Locale, String> userListIdDescription() {
        return getLocalization(UserTokenAccessDeniedEventLocalization.LOCALIZED_FIELDS::userListIdDescription);
    }

    private static Map<Locale, String> applicationIdDescription() {
        return getLocalization(UserTokenAccessDeniedEventLocalization.LOCALIZED_FIELDS::applicationIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(UserTokenAccessDeniedEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Returns this so calls can be chained; if it is called more than once, the last value is used
     * by build.
     */
    public UserTokenAccessDeniedEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public UUID userId() {
        return this.userId;
    }

    /**
     * Like the other setters, it stores the value without checks; a null is only rejected later,
     * by build.
     */
    public UserTokenAccessDeniedEventBuilder setUserId(java.util.UUID userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public UUID userListId() {
        return this.userListId;
    }

    public UserTokenAccessDeniedEventBuilder setUserListId(java.util.UUID userListId) {
        this.userListId = userListId;
        return this;
    }

    @Override
    public String applicationId() {
        return this.applicationId;
    }

    public UserTokenAccessDeniedEventBuilder setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    /**
     * Each call gives a new builder with importance GENERAL and all three required properties
     * null.
     */
    public static UserTokenAccessDeniedEventBuilder create() {
        return new UserTokenAccessDeniedEventBuilder();
    }

    /**
     * These entries do not depend on the event properties: the type id, the current importance,
     * and a kind that is always INFORMATION.
     */
    private Map<UUID, Object> getDefaultProperties() {
        var result = new HashMap<UUID, Object>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    /**
     * Checks the properties in the order userId, userListId, applicationId and throws on the first
     * null one, so if only userListId is missing the message names UserListId. The builder is not
     * reset, so a second call gives another event with the same values.
     */
    @Override
    public EventInfo build() {
        var resultMap = new HashMap<UUID, Object>();
        if (userId != null) {
            resultMap.put(USER_ID_PROPERTY_ID, userId);
        } else {
            throw new IllegalStateException("required property " + USER_ID_PROPERTY_NAME + " was not set");
        }
        if (userListId != null) {
            resultMap.put(USER_LIST_ID_PROPERTY_ID, userListId);
        } else {
            throw new IllegalStateException("required property " + USER_LIST_ID_PROPERTY_NAME + " was not set");
        }
        if (applicationId != null) {
            resultMap.put(APPLICATION_ID_PROPERTY_ID, applicationId);
        } else {
            throw new IllegalStateException("required property " + APPLICATION_ID_PROPERTY_NAME + " was not set");
        }

        // The defaults are added after the event properties, and putAll replaces any entry with
        // the same key.
        resultMap.putAll(getDefaultProperties());

        // The map keyed by property UUIDs becomes the EventInfo; the builder keeps no reference to
        // it.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Получить описатель события.
     *
     * @return экземпляр {@link EventMetadata}
     */
    public static EventMetadata getMetadata() {
        // The properties are listed in the same order that build checks them, and each one pairs
        // its UUID with a Term name, a locale-to-description map and a data type.
        var properties = new ArrayList<EventMetadata.Property>();
        properties.add(
            new EventMetadata.Property(
                USER_ID_PROPERTY_ID,
                Term.term("UserId", "\u0418\u0434\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f"),
                userIdDescription(),
                EventPropertyDataType.UUID
            )
        );

        properties.add(
            new EventMetadata.Property(
                USER_LIST_ID_PROPERTY_ID,
                Term.term("UserListId", "\u0418\u0434\u0421\u043f\u0438\u0441\u043a\u0430\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439"),
                userListIdDescription(),
                EventPropertyDataType.UUID
            )
        );

        // Declared STRING to match the String field, while the other two properties are UUID.
        properties.add(
            new EventMetadata.Property(
                APPLICATION_ID_PROPERTY_ID,
                Term.term("ApplicationId", "\u0418\u0434\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"),
                applicationIdDescription(),
                EventPropertyDataType.STRING
            )
        );

        // The presentation template from the localization interface refers to the UserId and
        // UserListId properties through its %{...} placeholders.
        return EventMetadata.information(
            TYPE_ID,
            Term.term("UserTokenAccessDeniedEvent", "\u0421\u043e\u0431\u044b\u0442\u0438\u0435\u0417\u0430\u043f\u0440\u0435\u0449\u0435\u043d\u0414\u043e\u0441\u0442\u0443\u043f\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044e\u041f\u043e\u0422\u043e\u043a\u0435\u043d\u0443"),
            NAMESPACE,
            getDescriptionLocalized(),
            properties,
            getPresentationTemplateLocalized()
        );
    }
}
