/*
 * Builds event-log entries for a request that exceeded one of the application's limits, and
 * describes that event type's metadata. Callers obtain a builder from create(), fill the two
 * required values and optionally the importance, then call build(). build() rejects a missing
 * value, merges the values with the type id, importance and INFORMATION kind, and turns the map
 * into an EventInfo. getMetadata() is static and separate: it pairs each property id with a
 * bilingual name, a data type and descriptions rendered in every locale from
 * EventMetadata.LOCALIZATION_LOCALES.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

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
 * Данное событие генерируется при превышения запросом хотя бы одного из ограничений,
 * установленных для приложения.
 */
public final class RequestLimitExceededEventBuilder implements IRequestLimitExceededEvent, IEventInfoBuilder
{
	/** Идентификатор события. */
	public static final UUID TYPE_ID = FastUUID.parseUUID("3e7b22d8-d092-4dba-832e-1ef7528afc9f"); //$NON-NLS-1$

	/** Имя события на английском языке. */
	public static final String EN_NAME = "RequestLimitExceededEvent";

	/**
	 * Имя события на русском языке.
	 */
	public static final String RU_NAME = "СобытиеПревышенияЗапросомОграничения";

	/** Пространство имен события. */
	public static final Term NAMESPACE = Term.term("Std::Events", "Стд::События");

	/** Имя свойства события, хранящего значение 'ExceededLimitKind'. */
	public static final String EXCEEDED_LIMIT_KIND_PROPERTY_NAME = "ExceededLimitKind";

	/** Идентификатор свойства события, хранящего значение 'ExceededLimitKind'. */
	public static final UUID EXCEEDED_LIMIT_KIND_PROPERTY_ID =
		FastUUID.parseUUID("a6d7a6af-cec9-4dc3-ade0-db32895e4be3"); //$NON-NLS-1$

	/** Имя свойства события, хранящего значение 'ExceededLimitValue'. */
	public static final String EXCEEDED_LIMIT_VALUE_PROPERTY_NAME = "ExceededLimitValue";

	/** Идентификатор свойства события, хранящего значение 'ExceededLimitValue'. */
	public static final UUID EXCEEDED_LIMIT_VALUE_PROPERTY_ID =
		FastUUID.parseUUID("e3d6987a-7cb1-441a-869a-5051c4981ef4"); //$NON-NLS-1$

	/**
	 * Stays GENERAL unless setImportance is called, and is read only when build() assembles the
	 * default properties.
	 */
	private EventImportance importance = EventImportance.GENERAL;
	/**
	 * Null means not yet set, and build() then throws IllegalStateException.
	 */
	private String exceededLimitKind;
	/**
	 * Boxed so that null can mark "not set", because the setter's primitive long has no such
	 * value.
	 */
	private Long exceededLimitValue;

	private RequestLimitExceededEventBuilder()
	{
	}

	/**
	 * Renders one localizable text once for each locale in EventMetadata.LOCALIZATION_LOCALES,
	 * running the supplier under that locale, and returns the texts keyed by locale.
	 */
	private static Map<Locale, String> getLocalization(
		ISupplier<String> localizableParameter)
	{
		Map<Locale, String> result = new HashMap<>();
		// Registers the same locale list as the thread's available locales before any locale is
		// applied. This is not undone on return.
		ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
		for (Locale locale : EventMetadata.LOCALIZATION_LOCALES)
		{
			//Выполняем локализацию в нужной локали
			String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
			// If a locale appeared twice in the list, its later text would replace the earlier
			// one.
			result.put(locale, localized);
		}
		return result;
	}

	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization(RequestLimitExceededEventLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> exceededLimitKindDescription()
	{
		return getLocalization(
			RequestLimitExceededEventLocalization.LOCALIZED_FIELDS::exceededLimitKindDescription);
	}

	private static Map<Locale, String> exceededLimitValueDescription()
	{
		return getLocalization(
			RequestLimitExceededEventLocalization.LOCALIZED_FIELDS::exceededLimitValueDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized()
	{
		return getLocalization(
			RequestLimitExceededEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * Установка важности заполняемого события.
	 *
	 * @param importance
	 *            важность
	 * @return экземпляр построителя событий.
	 */
	public RequestLimitExceededEventBuilder setImportance(EventImportance importance)
	{
		this.importance = importance;
		return this;
	}

    @Override
    public String getExceededLimitKind()
    {
    	// Returns null until setExceededLimitKind has been called.
    	return exceededLimitKind;
    }

    /**
     * Установка значения свойства события exceededLimitKind.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param exceededLimitKind
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public RequestLimitExceededEventBuilder setExceededLimitKind(String exceededLimitKind)
    {
    	this.exceededLimitKind = exceededLimitKind;
    	return this;
    }

    @Override
    public long getExceededLimitValue()
    {
    	// Unboxes the stored Long, so calling this before setExceededLimitValue throws
    	// NullPointerException.
    	return exceededLimitValue;
    }

    /**
     * Установка значения свойства события exceededLimitValue.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param exceededLimitValue
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public RequestLimitExceededEventBuilder setExceededLimitValue(long exceededLimitValue)
    {
    	// Autoboxed, so any value, including 0 or a negative number, counts as set for build().
    	this.exceededLimitValue = exceededLimitValue;
    	return this;
    }

    /**
     * Фабричный метод.
     *
     * @return новый экземпляр билдера события
     */
    public static RequestLimitExceededEventBuilder create()
    {
    	// Each call yields a fresh builder with GENERAL importance and both values unset.
    	return new RequestLimitExceededEventBuilder();
    }

    private Map<UUID, Object> getDefaultProperties()
    {
    	// Built anew on each build() call, so a later setImportance affects only later builds.
    	Map<UUID, Object> result = new HashMap<>();
    	result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
    	result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
    	result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
    	return result;
    }

    @Override
    public EventInfo build()
    {
    	Map<UUID, Object> resultMap = new HashMap<>();
        // Checks run in order, kind first and then value. When both are missing, only the kind is
        // named in the exception.
        if (exceededLimitKind != null)
    	{
    		resultMap.put(EXCEEDED_LIMIT_KIND_PROPERTY_ID, exceededLimitKind);
        }
        else
    	{
    		throw new IllegalStateException("required property ExceededLimitKind was not set");
    	}
        if (exceededLimitValue != null)
    	{
    		resultMap.put(EXCEEDED_LIMIT_VALUE_PROPERTY_ID, exceededLimitValue);
        }
        else
    	{
    		throw new IllegalStateException("required property ExceededLimitValue was not set");
    	}
    	// Added last, so on a shared key these entries would replace the ones above.
    	resultMap.putAll(getDefaultProperties());
    	// The EventInfo is created from the property map keyed by property UUID.
    	return EventInfo.deserialize(resultMap);
    }

    /**
     * Получение метаданных события.
     *
     * @return метаданные события
     */
    public static EventMetadata getMetadata()
	{
		// Every call recomputes all localized texts, calling getLocalization four times.
		Collection<EventMetadata.Property> properties = new ArrayList<>();
		// The kind is declared as STRING and the value as LONG, matching the String and Long that
		// build() stores under the same ids.
		properties.add(new EventMetadata.Property(EXCEEDED_LIMIT_KIND_PROPERTY_ID, Term.term("ExceededLimitKind", //$NON-NLS-1$
				"ВидПревышенногоОграничения"), //$NON-NLS-1$
				exceededLimitKindDescription(), EventPropertyDataType.STRING));
		properties.add(new EventMetadata.Property(EXCEEDED_LIMIT_VALUE_PROPERTY_ID, Term.term("ExceededLimitValue", //$NON-NLS-1$
				"ЗначениеПревышенногоОграничения"), //$NON-NLS-1$
				exceededLimitValueDescription(), EventPropertyDataType.LONG));
		// The presentation template refers to %{ExceededLimitValue} and %{ExceededLimitKind}, the
		// English names given to the properties here.
		return EventMetadata.information(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE,
			getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
	}
}
