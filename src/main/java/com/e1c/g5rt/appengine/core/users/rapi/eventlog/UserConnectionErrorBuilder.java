/*
 * Builds user-connection-error records for the event log and describes their schema. A caller gets
 * an instance from create() and chains setters for five required values: log message, fail reason,
 * user ID, user list ID and application ID. Importance and error nature keep their defaults unless
 * changed. build() checks the required values in a fixed order, adds type, importance, the ERROR
 * kind and error nature, and hands the UUID-keyed map to EventInfo.deserialize. The static
 * getMetadata() declares the same five properties with texts from UserConnectionErrorLocalization,
 * so the IDs in build() and getMetadata() must stay in step.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UserConnectionErrorBuilder implements IUserConnectionError, IEventInfoBuilder {

	/**
	 * Type identifier written into every built record and passed to getMetadata(); it differs from
	 * the authenticated-event type ID, so the two event kinds are told apart by it.
	 */
	public static final UUID TYPE_ID = FastUUID.parseUUID("cb80216c-b10b-4e3a-893d-7d4190d754a2");
	public static final String EN_NAME = "UserConnectionError";
	public static final String RU_NAME = "\u041e\u0448\u0438\u0431\u043a\u0430\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f"; //$NON-NLS-1$
	/**
	 * Same namespace strings as UserAuthenticatedEventBuilder, so both event types share one
	 * namespace.
	 */
	public static final Term NAMESPACE = Term.term("Std::Users::Events", "\u0421\u0442\u0434::\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0438::\u0421\u043e\u0431\u044b\u0442\u0438\u044f"); //$NON-NLS-1$ //$NON-NLS-2$

	// Property LogMessage:String
	public static final String LOG_MESSAGE_PROPERTY_NAME = "LogMessage";
	/**
	 * LogMessage and FailReason are specific to this event; the UserId, UserListId and
	 * ApplicationId IDs below match those in UserAuthenticatedEventBuilder.
	 */
	public static final UUID LOG_MESSAGE_PROPERTY_ID = FastUUID.parseUUID("7a58ed0b-5bf0-4591-861d-94880d5561db");

	// Property FailReason:String
	public static final String FAIL_REASON_PROPERTY_NAME = "FailReason";
	public static final UUID FAIL_REASON_PROPERTY_ID = FastUUID.parseUUID("15ceaccd-6986-4c10-9fb1-12b2b4fbf849");

	// Property UserId:Uuid
	public static final String USER_ID_PROPERTY_NAME = "UserId";
	public static final UUID USER_ID_PROPERTY_ID = FastUUID.parseUUID("83c925bc-33e2-4ca2-9ed1-f140b11dd182");

	// Property UserListId:Uuid
	public static final String USER_LIST_ID_PROPERTY_NAME = "UserListId";
	public static final UUID USER_LIST_ID_PROPERTY_ID = FastUUID.parseUUID("1d589190-cd98-430e-84d7-e64885d34726");

	// Property ApplicationId:String
	public static final String APPLICATION_ID_PROPERTY_NAME = "ApplicationId";
	public static final UUID APPLICATION_ID_PROPERTY_ID = FastUUID.parseUUID("57dd8f62-8dc4-426e-9c94-e5f5bf45f201");

	/**
	 * Defaults to MINOR, unlike the GENERAL default of the authenticated event, and is read only
	 * by getDefaultProperties().
	 */
	private EventImportance importance = EventImportance.MINOR;
	/**
	 * Defaults to FOR_END_USER; stored under the error-nature key, which only this builder writes.
	 */
	private ErrorNature errorNature = ErrorNature.FOR_END_USER;
	/**
	 * All five fields below are required by build(); null means the setter was not called.
	 */
	private String logMessage;
	private String failReason;
	private UUID userId;
	private UUID userListId;
	private String applicationId;

	/**
	* Private constructor to avoid publicly created objects
	* Use {@link UserConnectionErrorBuilder#create()} instead
	*/
	private UserConnectionErrorBuilder() {
	}

	/**
	 * Gives one resolved text per locale in EventMetadata.LOCALIZATION_LOCALES. It first sets a
	 * copy of that list as the thread's available locales, then runs the supplier under each
	 * locale through executeWithLocale. All description helpers below delegate here.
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
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> logMessageDescription() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::logMessageDescription);
	}

	private static Map<Locale, String> failReasonDescription() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::failReasonDescription);
	}

	private static Map<Locale, String> userIdDescription() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::userIdDescription);
	}

	private static Map<Locale, String> userListIdDescription() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::userListIdDescription);
	}

	private static Map<Locale, String> applicationIdDescription() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::applicationIdDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized() {
		return getLocalization(UserConnectionErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * Importance and error nature are optional because they already have defaults; build()
	 * performs no null check on either of them.
	 */
	public UserConnectionErrorBuilder setImportance(EventImportance importance) {
		this.importance = importance;
		return this;
	}

	public UserConnectionErrorBuilder setErrorNature(ErrorNature errorNature) {
		this.errorNature = errorNature;
		return this;
	}

	@Override
	public String getLogMessage() {
		return logMessage;
	}

	/**
	 * Value setters return this for chaining after create(); they accept null, which build() later
	 * rejects.
	 */
	public UserConnectionErrorBuilder setLogMessage(String logMessage) {
		this.logMessage = logMessage;
		return this;
	}

	@Override
	public String getFailReason() {
		return failReason;
	}

	public UserConnectionErrorBuilder setFailReason(String failReason) {
		this.failReason = failReason;
		return this;
	}

	@Override
	public UUID userId() {
		return userId;
	}

	public UserConnectionErrorBuilder setUserId(UUID userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public UUID userListId() {
		return userListId;
	}

	public UserConnectionErrorBuilder setUserListId(UUID userListId) {
		this.userListId = userListId;
		return this;
	}

	@Override
	public String applicationId() {
		return applicationId;
	}

	public UserConnectionErrorBuilder setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public static UserConnectionErrorBuilder create() {
		return new UserConnectionErrorBuilder();
	}

	/**
	 * Default properties: type ID, importance, the ERROR kind and error nature. The error-nature
	 * entry has no counterpart in the information-event builder.
	 */
	private Map<UUID, Object> getDefaultProperties() {
		final Map<UUID, Object> result = new HashMap<>();
		result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
		result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
		result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
		result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
		return result;
	}

	@Override
	public EventInfo build() {
		// Checks run in the order LogMessage, FailReason, UserId, UserListId, ApplicationId. With
		// only LogMessage missing, the first check throws "required property LogMessage was not
		// set" before any other field is examined.
		final Map<UUID, Object> resultMap = new HashMap<>();
		if (logMessage != null) {
			resultMap.put(LOG_MESSAGE_PROPERTY_ID, logMessage);
		} else {
			throw new IllegalStateException("required property LogMessage was not set");
		}
		if (failReason != null) {
			resultMap.put(FAIL_REASON_PROPERTY_ID, failReason);
		} else {
			throw new IllegalStateException("required property FailReason was not set");
		}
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
		// Defaults go in last, so if a default key ever equals a required property's ID, the
		// default overwrites it.
		resultMap.putAll(getDefaultProperties());
		return EventInfo.deserialize(resultMap);
	}

	/**
	 * Builds the schema without a builder instance. It declares five properties, each with its ID,
	 * a two-language name, a localized description and a type (three strings and two UUIDs).
	 */
	public static EventMetadata getMetadata() {
		final Collection<EventMetadata.Property> properties = new ArrayList<>();

		properties.add(new EventMetadata.Property(LOG_MESSAGE_PROPERTY_ID, Term.term(LOG_MESSAGE_PROPERTY_NAME, "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435\u0418\u0437\u041b\u043e\u0433\u0430"), logMessageDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(FAIL_REASON_PROPERTY_ID, Term.term(FAIL_REASON_PROPERTY_NAME, "\u041f\u0440\u0438\u0447\u0438\u043d\u0430\u041d\u0435\u0443\u0434\u0430\u0447\u0438"), failReasonDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(USER_ID_PROPERTY_ID, Term.term(USER_ID_PROPERTY_NAME, "\u0418\u0434\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f"), userIdDescription(), EventPropertyDataType.UUID)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(USER_LIST_ID_PROPERTY_ID, Term.term(USER_LIST_ID_PROPERTY_NAME, "\u0418\u0434\u0421\u043f\u0438\u0441\u043a\u0430\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439"), userListIdDescription(), EventPropertyDataType.UUID)); //$NON-NLS-1$
		properties.add(new EventMetadata.Property(APPLICATION_ID_PROPERTY_ID, Term.term(APPLICATION_ID_PROPERTY_NAME, "\u0418\u0434\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"), applicationIdDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$

		// Declared through EventMetadata.error rather than information, matching the ERROR kind
		// that build() writes into each record.
		return EventMetadata.error(TYPE_ID,
				Term.term(EN_NAME, RU_NAME),
				NAMESPACE,
				getDescriptionLocalized(),
				properties, getPresentationTemplateLocalized());
	}
}
