/*
 * Builds user-authenticated event records for the event log and describes their schema. A caller
 * gets an instance from create() and chains setters for the user ID, user list ID and application
 * ID, optionally changing importance. It then calls build(), which checks that all three values
 * are set and packs them, with type, importance and kind, into a UUID-keyed map handed to
 * EventInfo.deserialize. The static getMetadata() describes the same three properties with
 * two-language names and with descriptions localized through UserAuthenticatedEventLocalization,
 * so the IDs used by build() and getMetadata() must stay in step.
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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UserAuthenticatedEventBuilder implements IUserAuthenticatedEvent, IEventInfoBuilder {

	/**
	 * Fixed type identifier, parsed once at class load, written into every built event under the
	 * type-ID key and passed to getMetadata(), so records and their schema are matched by this
	 * value.
	 */
	public static final UUID TYPE_ID = FastUUID.parseUUID("1887392e-d62d-48ba-944a-d71b01a0f042");
	public static final String EN_NAME = "UserAuthenticatedEvent";
	public static final String RU_NAME = "\u0421\u043e\u0431\u044b\u0442\u0438\u0435\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u0446\u0438\u0440\u043e\u0432\u0430\u043d"; //$NON-NLS-1$
	/**
	 * Same two namespace strings as in UserConnectionErrorBuilder, which puts both event types in
	 * one namespace.
	 */
	public static final Term NAMESPACE = Term.term("Std::Users::Events", "\u0421\u0442\u0434::\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0438::\u0421\u043e\u0431\u044b\u0442\u0438\u044f"); //$NON-NLS-1$ //$NON-NLS-2$

	// Property UserId:Uuid
	public static final String USER_ID_PROPERTY_NAME = "UserId";
	/**
	 * Property IDs are the keys build() stores values under and getMetadata() declares; the same
	 * three IDs for UserId, UserListId and ApplicationId also appear in
	 * UserConnectionErrorBuilder.
	 */
	public static final UUID USER_ID_PROPERTY_ID = FastUUID.parseUUID("83c925bc-33e2-4ca2-9ed1-f140b11dd182");

	// Property UserListId:Uuid
	public static final String USER_LIST_ID_PROPERTY_NAME = "UserListId";
	public static final UUID USER_LIST_ID_PROPERTY_ID = FastUUID.parseUUID("1d589190-cd98-430e-84d7-e64885d34726");

	// Property ApplicationId:String
	public static final String APPLICATION_ID_PROPERTY_NAME = "ApplicationId";
	public static final UUID APPLICATION_ID_PROPERTY_ID = FastUUID.parseUUID("57dd8f62-8dc4-426e-9c94-e5f5bf45f201");

	/**
	 * Stays GENERAL unless setImportance is called; it is read only when build() gathers the
	 * default properties.
	 */
	private EventImportance importance = EventImportance.GENERAL;
	/**
	 * The three fields below are required by build(); null means the setter was not called.
	 */
	private UUID userId;
	private UUID userListId;
	private String applicationId;

	/**
	* Private constructor to avoid publicly created objects
	* Use {@link UserAuthenticatedEventBuilder#create()} instead
	*/
	private UserAuthenticatedEventBuilder() {
	}

	/**
	 * Resolves one localizable text for each locale in EventMetadata.LOCALIZATION_LOCALES and
	 * returns a map from locale to text. It first registers a copy of that list as the thread's
	 * available locales, then evaluates the supplier once per locale through executeWithLocale. A
	 * locale listed twice would only overwrite its own entry. Every description helper below goes
	 * through here.
	 */
	private static Map<Locale, String> getLocalization(final ISupplier<String> localizableParameter) {
		final Map<Locale, String> result = new HashMap<>();
		final List<Locale> langs = new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES);
		ThreadLocaleManager.setAvailableLocales(langs);
		for (Locale l : EventMetadata.LOCALIZATION_LOCALES) {
			final String localized = G5I18nSupplierTemplate.executeWithLocale(l, localizableParameter);
			result.put(l, localized);
		}
		return result;
	}

	private static Map<Locale, String> getDescriptionLocalized() {
		return getLocalization(UserAuthenticatedEventLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> userIdDescription() {
		return getLocalization(UserAuthenticatedEventLocalization.LOCALIZED_FIELDS::userIdDescription);
	}

	private static Map<Locale, String> userListIdDescription() {
		return getLocalization(UserAuthenticatedEventLocalization.LOCALIZED_FIELDS::userListIdDescription);
	}

	private static Map<Locale, String> applicationIdDescription() {
		return getLocalization(UserAuthenticatedEventLocalization.LOCALIZED_FIELDS::applicationIdDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized() {
		return getLocalization(UserAuthenticatedEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * Setters return this so calls chain after create(); none checks its argument, and build()
	 * rejects null only for the three required fields.
	 */
	public UserAuthenticatedEventBuilder setImportance(EventImportance importance) {
		this.importance = importance;
		return this;
	}

	@Override
	public UUID userId() {
		return userId;
	}

	public UserAuthenticatedEventBuilder setUserId(UUID userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public UUID userListId() {
		return userListId;
	}

	public UserAuthenticatedEventBuilder setUserListId(UUID userListId) {
		this.userListId = userListId;
		return this;
	}

	@Override
	public String applicationId() {
		return applicationId;
	}

	public UserAuthenticatedEventBuilder setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public static UserAuthenticatedEventBuilder create() {
		return new UserAuthenticatedEventBuilder();
	}

	/**
	 * Standard properties shared by every record of this type: the fixed type ID, the current
	 * importance and the INFORMATION kind.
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
		// Required values are checked in the order UserId, UserListId, ApplicationId. The first
		// null aborts with an IllegalStateException naming that property, so no event is built
		// from a partial record.
		final Map<UUID, Object> resultMap = new HashMap<>();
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
		// Defaults are added last, so on any key shared with a required property the default value
		// wins.
		resultMap.putAll(getDefaultProperties());
		return EventInfo.deserialize(resultMap);
	}

	/**
	 * Builds the schema from static constants alone, so no builder instance is needed. Each
	 * property gets its ID, a name in two languages, a localized description and a data type (two
	 * UUIDs and one string). The event is declared through EventMetadata.information with a
	 * localized description and presentation template.
	 */
	public static EventMetadata getMetadata() {
		final Collection<EventMetadata.Property> properties = new ArrayList<>();

		properties.add(new EventMetadata.Property(USER_ID_PROPERTY_ID, Term.term(USER_ID_PROPERTY_NAME, "\u0418\u0434\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f"), userIdDescription(), EventPropertyDataType.UUID)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(USER_LIST_ID_PROPERTY_ID, Term.term(USER_LIST_ID_PROPERTY_NAME, "\u0418\u0434\u0421\u043f\u0438\u0441\u043a\u0430\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439"), userListIdDescription(), EventPropertyDataType.UUID)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(APPLICATION_ID_PROPERTY_ID, Term.term(APPLICATION_ID_PROPERTY_NAME, "\u0418\u0434\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"), applicationIdDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$

		return EventMetadata.information(TYPE_ID,
				Term.term(EN_NAME, RU_NAME),
				NAMESPACE,
				getDescriptionLocalized(),
				properties, getPresentationTemplateLocalized());
	}
}
