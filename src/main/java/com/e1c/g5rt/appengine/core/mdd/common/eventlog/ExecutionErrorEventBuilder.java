/*
 * Assembles an execution-error event for the event log and publishes the static metadata that
 * describes it. Callers get an instance from create(), chain setters, then call build(). build()
 * copies the non-null fields into a map keyed by property UUID, adds the type, importance, kind
 * and error-nature entries, and turns the map into an EventInfo. getMetadata() needs no instance:
 * it pairs each property UUID with a bilingual term, a per-locale description and a data type,
 * using getLocalization to render each localized text once per supported locale.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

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

import org.threeten.bp.Instant;

public final class ExecutionErrorEventBuilder implements IExecutionErrorEvent, IEventInfoBuilder
{
	/**
	 * TYPE_ID tags every built event. Each *_PROPERTY_ID is the key used both in build() and in
	 * getMetadata(), so changing a value here changes the stored key and its description together.
	 */
	public static final UUID TYPE_ID = FastUUID.parseUUID("e131dfb1-fa87-475b-bcf4-1163087906e2");
	public static final String EN_NAME = "ExecutionError";
	public static final String RU_NAME = "ОшибкаВыполнения";
	public static final Term NAMESPACE = Term.term("Std::Events", "Стд::События");
	public static final String MESSAGE_PROPERTY_NAME = "Message";
	public static final UUID MESSAGE_PROPERTY_ID = FastUUID.parseUUID("a240349b-8e37-4d41-ad94-7615f968af73");
	public static final String ERROR_INFO_PROPERTY_NAME = "ErrorInfo";
	public static final UUID ERROR_INFO_PROPERTY_ID = FastUUID.parseUUID("be1a45ee-de75-4d7f-bf0a-41744a98c87f");
	public static final String INTERNAL_EXCEPTION_INFO_PROPERTY_NAME = "InternalExceptionInfo";
	public static final UUID INTERNAL_EXCEPTION_INFO_PROPERTY_ID = FastUUID.parseUUID("4bcad039-54ed-48b6-85b8-ede53d8029b7");
	public static final String ERROR_ID_PROPERTY_NAME = "ErrorId";
	public static final UUID ERROR_ID_PROPERTY_ID = FastUUID.parseUUID("2b1bbec8-4056-4a2a-839b-26fa80edef0f");
	public static final String TIME_ON_CLIENT_PROPERTY_NAME = "TimeOnClient";
	public static final UUID TIME_ON_CLIENT_PROPERTY_ID = FastUUID.parseUUID("b0893ab6-0288-4c18-a84d-13594d4d1788");
	public static final String USER_ID_PROPERTY_NAME = "UserId";
	public static final UUID USER_ID_PROPERTY_ID = FastUUID.parseUUID("19716ce6-5ccd-453c-916b-23bd1cc7c334");
	public static final String USER_PRESENTATION_PROPERTY_NAME = "UserPresentation";
	public static final UUID USER_PRESENTATION_PROPERTY_ID = FastUUID.parseUUID("0a72eb5c-416d-4f34-a89e-ad1bc5977d29");

	/**
	 * These defaults go into getDefaultProperties when the setters are not called. Passing null to
	 * either setter stores null as that property's value.
	 */
	private EventImportance importance = EventImportance.GENERAL;
	private ErrorNature errorNature = ErrorNature.FOR_END_USER;

	/**
	 * Only message is required, and build() rejects a null one. Each nullable field below is
	 * written only when non-null, so calling its setter with null drops that property from the
	 * next build.
	 */
	private String message;
	private @Nullable String errorInfo;
	private @Nullable String internalExceptionInfo;
	private @Nullable String errorId;
	private @Nullable Instant timeOnClient;
	private @Nullable UUID userId;
	private @Nullable String userPresentation;

	/**
	 * Private so that instances come only from create().
	 */
	private ExecutionErrorEventBuilder()
	{
	}

	/**
	 * Renders one localizable text in every locale of EventMetadata.LOCALIZATION_LOCALES and keys
	 * each result by its locale. With two locales, for example, the map ends up with two entries,
	 * one rendering per locale.
	 */
	private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
	{
		final Map<Locale, String> result = new HashMap<>();

		// Registers the locale list with ThreadLocaleManager before the loop, passing a fresh copy
		// rather than the shared constant. This changes ThreadLocaleManager state on every
		// metadata lookup.
		ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
		for (var locale : EventMetadata.LOCALIZATION_LOCALES)
		{
			final String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
			result.put(locale, localized);
		}

		return result;
	}

	/**
	 * Each helper like this binds one method of ExecutionErrorEventLocalization to
	 * getLocalization, so every description map is rebuilt on each call rather than cached.
	 */
	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> messageDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::messageDescription);
	}

	private static Map<Locale, String> errorInfoDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::errorInfoDescription);
	}

	private static Map<Locale, String> internalExceptionInfoDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::internalExceptionInfoDescription);
	}

	private static Map<Locale, String> errorIdDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::errorIdDescription);
	}

	private static Map<Locale, String> timeOnClientDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::timeOnClientDescription);
	}

	private static Map<Locale, String> userIdDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::userIdDescription);
	}

	private static Map<Locale, String> userPresentationDescription()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::userPresentationDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized()
	{
		return getLocalization(ExecutionErrorEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * Setters return this so calls can be chained, and none of them checks its argument.
	 */
	public ExecutionErrorEventBuilder setImportance(EventImportance importance)
	{
		this.importance = importance;
		return this;
	}

	public ExecutionErrorEventBuilder setErrorNature(ErrorNature errorNature)
	{
		this.errorNature = errorNature;
		return this;
	}

	@Override
	public String getMessage()
	{
		return message;
	}

	public ExecutionErrorEventBuilder setMessage(String message)
	{
		this.message = message;
		return this;
	}

	@Override
	public @Nullable String getErrorInfo()
	{
		return errorInfo;
	}

	public ExecutionErrorEventBuilder setErrorInfo(String errorInfo)
	{
		this.errorInfo = errorInfo;
		return this;
	}

	@Override
	public @Nullable String getInternalExceptionInfo()
	{
		return internalExceptionInfo;
	}

	public ExecutionErrorEventBuilder setInternalExceptionInfo(String internalExceptionInfo)
	{
		this.internalExceptionInfo = internalExceptionInfo;
		return this;
	}

	@Override
	public @Nullable String getErrorId()
	{
		return errorId;
	}

	public ExecutionErrorEventBuilder setErrorId(String errorId)
	{
		this.errorId = errorId;
		return this;
	}

	@Override
	public @Nullable Instant getTimeOnClient()
	{
		return timeOnClient;
	}

	public ExecutionErrorEventBuilder setTimeOnClient(Instant timeOnClient)
	{
		this.timeOnClient = timeOnClient;
		return this;
	}

	@Override
	public @Nullable UUID getUserId()
	{
		return userId;
	}

	public ExecutionErrorEventBuilder setUserId(UUID userId)
	{
		this.userId = userId;
		return this;
	}

	@Override
	public @Nullable String getUserPresentation()
	{
		return userPresentation;
	}

	public ExecutionErrorEventBuilder setUserPresentation(String userPresentation)
	{
		this.userPresentation = userPresentation;
		return this;
	}

	/**
	 * Each call returns a new builder with default importance and error nature and every other
	 * field null.
	 */
	public static ExecutionErrorEventBuilder create()
	{
		return new ExecutionErrorEventBuilder();
	}

	/**
	 * Holds the properties common to every event of this type. The kind is fixed to ERROR, while
	 * importance and error nature come from the builder's fields.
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

	@Override
	public EventInfo build()
	{
		// A new map is made for each call, so one builder can be built several times and later
		// setter calls affect only later builds.
		Map<UUID, Object> resultMap = new HashMap<>();
		if (message != null)
		{
			resultMap.put(MESSAGE_PROPERTY_ID, message);

			// Optional properties are added only when non-null, so an absent value leaves no key
			// at all rather than a null entry.
			if (errorInfo != null)
			{
				resultMap.put(ERROR_INFO_PROPERTY_ID, errorInfo);
			}
			if (internalExceptionInfo != null)
			{
				resultMap.put(INTERNAL_EXCEPTION_INFO_PROPERTY_ID, internalExceptionInfo);
			}
			if (errorId != null)
			{
				resultMap.put(ERROR_ID_PROPERTY_ID, errorId);
			}
			if (timeOnClient != null)
			{
				resultMap.put(TIME_ON_CLIENT_PROPERTY_ID, timeOnClient);
			}
			if (userId != null)
			{
				resultMap.put(USER_ID_PROPERTY_ID, userId);
			}
			if (userPresentation != null)
			{
				resultMap.put(USER_PRESENTATION_PROPERTY_ID, userPresentation);
			}

			// Added last, so these four entries would override any same key put above.
			resultMap.putAll(getDefaultProperties());
		}
		else
		{
			// A missing message fails the build. For example, create().setErrorId("x").build()
			// throws here.
			throw new IllegalStateException("required property Message was not set");
		}
		// The EventInfo is produced from the UUID-keyed map, not from the builder's fields
		// directly.
		return EventInfo.deserialize(resultMap);
	}

	/**
	 * Describes seven custom properties in order: Message, ErrorInfo, InternalExceptionInfo,
	 * ErrorId, TimeOnClient, UserId and UserPresentation. All are typed STRING except TimeOnClient
	 * (INSTANT) and UserId (UUID), matching the Java types that build() writes under the same
	 * keys.
	 */
	public static EventMetadata getMetadata()
	{
		Collection<EventMetadata.Property> properties = new ArrayList<>();

		properties.add(new EventMetadata.Property(MESSAGE_PROPERTY_ID, Term.term("Message", "Сообщение"), messageDescription(), EventPropertyDataType.STRING));

		properties.add(new EventMetadata.Property(ERROR_INFO_PROPERTY_ID, Term.term("ErrorInfo", "ИнформацияОбОшибке"), errorInfoDescription(), EventPropertyDataType.STRING));

		properties.add(new EventMetadata.Property(INTERNAL_EXCEPTION_INFO_PROPERTY_ID, Term.term("InternalExceptionInfo", "ИнформацияОВнутреннемИсключении"), internalExceptionInfoDescription(), EventPropertyDataType.STRING));

		properties.add(new EventMetadata.Property(ERROR_ID_PROPERTY_ID, Term.term("ErrorId", "ИдОшибки"), errorIdDescription(), EventPropertyDataType.STRING));

		properties.add(new EventMetadata.Property(TIME_ON_CLIENT_PROPERTY_ID, Term.term("TimeOnClient", "ВремяНаКлиенте"), timeOnClientDescription(), EventPropertyDataType.INSTANT));

		properties.add(new EventMetadata.Property(USER_ID_PROPERTY_ID, Term.term("UserId", "ИдПользователя"), userIdDescription(), EventPropertyDataType.UUID));

		properties.add(new EventMetadata.Property(USER_PRESENTATION_PROPERTY_ID, Term.term("UserPresentation", "ПредставлениеПользователя"), userPresentationDescription(), EventPropertyDataType.STRING));

		// Registers the type as an error event under NAMESPACE, with its description and
		// presentation template each localized for every supported locale.
		return EventMetadata.error(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE, getDescriptionLocalized(),
					properties,
					getPresentationTemplateLocalized());
	}
}
