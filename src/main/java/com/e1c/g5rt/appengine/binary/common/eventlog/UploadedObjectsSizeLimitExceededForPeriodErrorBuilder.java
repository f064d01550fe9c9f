/*
 * Builds event-log records for the error raised when objects uploaded to an object storage exceed
 * a size limit within a time period, and describes that event type. A caller gets an instance from
 * create(), sets the period, current size, size limit and storage id through chained setters
 * (importance and error nature are optional), then calls build(). build() checks the four required
 * values and merges them with the standard properties into an EventInfo. The static getMetadata()
 * separately describes the type, pulling per-locale texts from the companion localization
 * interface.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Duration;

/**
 * Билдер события: Ошибка превышения допустимого размера загружаемых объектов за период времени.
 */
public final class UploadedObjectsSizeLimitExceededForPeriodErrorBuilder
		implements IUploadedObjectsSizeLimitExceededForPeriodError, IEventInfoBuilder
{
	/**
	 * Written into every built event as its type id and used as the id in getMetadata(), which
	 * ties the built events to their metadata.
	 */
	public static final UUID TYPE_ID = FastUUID.parseUUID("d2a7c980-d245-4976-bc3f-d3ae589c4304");
	public static final String EN_NAME = "BinaryObjectsAllowedSizeExceededForPeriodError";
	public static final String RU_NAME = "ОшибкаПревышенияДопустимогоРазмераДвоичныхОбъектовЗаПериод";
	public static final Term NAMESPACE =
			Term.term("Std::ObjectStorage::Events", "Стд::ОбъектноеХранилище::События");

	/**
	 * Each name is the English term in getMetadata() and appears in the exception that build()
	 * throws when that value is missing; each id is the key of the value in the event's property
	 * map.
	 */
	public static final String PERIOD_PROPERTY_NAME = "Period";
	public static final UUID PERIOD_PROPERTY_ID = FastUUID.parseUUID("056980fc-220c-482b-ba5c-c43097075f01");

	public static final String CURRENT_OBJECTS_SIZE_PROPERTY_NAME = "CurrentObjectsSize";
	public static final UUID CURRENT_OBJECTS_SIZE_PROPERTY_ID = FastUUID.parseUUID("e419496c-2ac8-4053-810e-48748f4f4b4b");

	public static final String OBJECTS_SIZE_LIMIT_PROPERTY_NAME = "ObjectsSizeLimit";
	public static final UUID OBJECTS_SIZE_LIMIT_PROPERTY_ID = FastUUID.parseUUID("696e931e-9738-42ad-ae82-027d662ac785");

	public static final String OBJECT_STORAGE_ID_PROPERTY_NAME = "ObjectStorageId";
	public static final UUID OBJECT_STORAGE_ID_PROPERTY_ID = FastUUID.parseUUID("c64e787e-c32d-467a-b598-2fed8b7f986c");

	/**
	 * These defaults apply when the setters are not called, and both values go into every built
	 * event.
	 */
	private EventImportance importance = EventImportance.GENERAL;
	private ErrorNature errorNature = ErrorNature.FOR_END_USER;

	/**
	 * Required values: each stays null until it is set, and build() rejects null.
	 */
	private Duration period;
	private BigDecimal currentObjectsSize;
	private BigDecimal objectsSizeLimit;
	private UUID objectStorageId;

	/**
	 * Private, so instances come only from create().
	 */
	private UploadedObjectsSizeLimitExceededForPeriodErrorBuilder()
	{
	}

	/**
	 * Returns one text for each locale in EventMetadata.LOCALIZATION_LOCALES by running the
	 * supplier once under that locale. First it replaces the current thread's available-locale
	 * list with a copy of those locales, and the list stays that way after return. A locale listed
	 * twice yields one map entry.
	 */
	private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
	{
		Map<Locale, String> result = new HashMap<>();

		ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
		for (Locale locale : EventMetadata.LOCALIZATION_LOCALES)
		{
			String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
			result.put(locale, localized);
		}
		return result;
	}

	/**
	 * These wrappers each call getLocalization for one text, so every call evaluates all locales
	 * again with no caching.
	 */
	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> periodDescription()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::periodDescription);
	}

	private static Map<Locale, String> currentObjectsSizeDescription()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::currentObjectsSizeDescription);
	}

	private static Map<Locale, String> objectsSizeLimitDescription()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::objectsSizeLimitDescription);
	}

	private static Map<Locale, String> objectStorageIdDescription()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::objectStorageIdDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized()
	{
		return getLocalization(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * The setters store the value as given, without a null check, and return this so calls can be
	 * chained.
	 */
	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setImportance(EventImportance importance)
	{
		this.importance = importance;
		return this;
	}

	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setErrorNature(ErrorNature errorNature)
	{
		this.errorNature = errorNature;
		return this;
	}

	@Override
	public Duration getPeriodLimit()
	{
		return period;
	}

	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setPeriodLimit(Duration period)
	{
		this.period = period;
		return this;
	}

	@Override
	public BigDecimal getCurrentObjectsSizeForPeriodKb()
	{
		return currentObjectsSize;
	}

	/**
	 * Sizes are in kilobytes, which matches the Кб unit in the presentation template.
	 */
	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setCurrentObjectsSizeForPeriodKb(
			BigDecimal currentObjectsSize)
	{
		this.currentObjectsSize = currentObjectsSize;
		return this;
	}

	@Override
	public BigDecimal getObjectsSizeLimitForPeriodKb()
	{
		return objectsSizeLimit;
	}

	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setObjectsSizeLimitForPeriodKb(
			BigDecimal objectsSizeLimit)
	{
		this.objectsSizeLimit = objectsSizeLimit;
		return this;
	}

	@Override
	public UUID getObjectStorageId()
	{
		return objectStorageId;
	}

	public UploadedObjectsSizeLimitExceededForPeriodErrorBuilder setObjectStorageId(UUID objectStorageId)
	{
		this.objectStorageId = objectStorageId;
		return this;
	}

	public static UploadedObjectsSizeLimitExceededForPeriodErrorBuilder create()
	{
		return new UploadedObjectsSizeLimitExceededForPeriodErrorBuilder();
	}

	/**
	 * Lists the standard properties of every event of this type: the type id, the kind (always
	 * ERROR), and the importance and error nature currently set on the builder.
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
		// The required values are checked in a fixed order, and the first missing one stops the
		// build. For example, with both period and objectStorageId unset, the exception names only
		// Period.
		Map<UUID, Object> resultMap = new HashMap<>();
		if (period != null)
		{
			resultMap.put(PERIOD_PROPERTY_ID, period);
		}
		else
		{
			throw new IllegalStateException("required property " + PERIOD_PROPERTY_NAME + " was not set");
		}

		if (currentObjectsSize != null)
		{
			resultMap.put(CURRENT_OBJECTS_SIZE_PROPERTY_ID, currentObjectsSize);
		}
		else
		{
			throw new IllegalStateException("required property " + CURRENT_OBJECTS_SIZE_PROPERTY_NAME + " was not set");
		}

		if (objectsSizeLimit != null)
		{
			resultMap.put(OBJECTS_SIZE_LIMIT_PROPERTY_ID, objectsSizeLimit);
		}
		else
		{
			throw new IllegalStateException("required property " + OBJECTS_SIZE_LIMIT_PROPERTY_NAME + " was not set");
		}

		if (objectStorageId != null)
		{
			resultMap.put(OBJECT_STORAGE_ID_PROPERTY_ID, objectStorageId);
		}
		else
		{
			throw new IllegalStateException("required property " + OBJECT_STORAGE_ID_PROPERTY_NAME + " was not set");
		}

		// The standard properties are added after the specific ones, so if a key clashes the
		// standard value wins.
		resultMap.putAll(getDefaultProperties());
		// EventInfo.deserialize turns the UUID-keyed map into the event.
		return EventInfo.deserialize(resultMap);
	}

	public static EventMetadata getMetadata()
	{
		Collection<EventMetadata.Property> properties = new ArrayList<>();
		// Each property gets its id, an English and Russian term, a localized description and a
		// data type that matches its field type. The presentation template refers to the Russian
		// terms as %{...}, so renaming a term here means changing the template too.
		properties.add(new EventMetadata.Property(
				PERIOD_PROPERTY_ID,
				Term.term(PERIOD_PROPERTY_NAME, "Период"),
				periodDescription(),
				EventPropertyDataType.DURATION));


		properties.add(new EventMetadata.Property(
				CURRENT_OBJECTS_SIZE_PROPERTY_ID,
				Term.term(CURRENT_OBJECTS_SIZE_PROPERTY_NAME, "ТекущийРазмерОбъектов"),
				currentObjectsSizeDescription(),
				EventPropertyDataType.BIG_DECIMAL));

		properties.add(new EventMetadata.Property(
				OBJECTS_SIZE_LIMIT_PROPERTY_ID,
				Term.term(OBJECTS_SIZE_LIMIT_PROPERTY_NAME, "ОграничениеРазмераОбъектов"),
				objectsSizeLimitDescription(),
				EventPropertyDataType.BIG_DECIMAL));

		properties.add(new EventMetadata.Property(
				OBJECT_STORAGE_ID_PROPERTY_ID,
				Term.term(OBJECT_STORAGE_ID_PROPERTY_NAME, "ИдОбъектногоХранилища"),
				objectStorageIdDescription(),
				EventPropertyDataType.UUID));

		// Describes the type as an error event with TYPE_ID, its two-language name, the namespace,
		// the description, the four properties and the per-locale presentation template.
		return EventMetadata.error(
				TYPE_ID,
				Term.term(EN_NAME, RU_NAME),
				NAMESPACE,
				getDescriptionLocalized(), properties,
				getPresentationTemplateLocalized());
	}
}
