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
 * Событие регистрируется при обнаружении незакрытого ресурса.
 */
public final class UnclosedResourceInformationBuilder implements IUnclosedResourceInformation, IEventInfoBuilder
{
	/** Идентификатор события. */
	public static final UUID TYPE_ID = FastUUID.parseUUID("01ee9610-7319-4fd4-b45f-c2289a345bc5"); //$NON-NLS-1$

	/** Имя события на английском языке. */
	public static final String EN_NAME = "UnclosedResourceEvent";

	/**
	 * Имя события на русском языке.
	 */
	public static final String RU_NAME = "СобытиеНезакрытыйРесурс";

	/** Пространство имен события. */
	public static final Term NAMESPACE = Term.term("Std::Events", "Стд::События");

	/** Имя свойства события, хранящего значение 'TypeName'. */
	public static final String TYPE_NAME_PROPERTY_NAME = "TypeName";

	/** Идентификатор свойства события, хранящего значение 'TypeName'. */
	public static final UUID TYPE_NAME_PROPERTY_ID =
		FastUUID.parseUUID("9bc01cf0-4ab3-4db6-bc48-30585bbfbc0d"); //$NON-NLS-1$

	/** Имя свойства события, хранящего значение 'ModuleName'. */
	public static final String MODULE_NAME_PROPERTY_NAME = "ModuleName";

	/** Идентификатор свойства события, хранящего значение 'ModuleName'. */
	public static final UUID MODULE_NAME_PROPERTY_ID =
		FastUUID.parseUUID("b770abd0-fbe9-4b56-967b-f65cfd76a579"); //$NON-NLS-1$

	/** Имя свойства события, хранящего значение 'MethodName'. */
	public static final String METHOD_NAME_PROPERTY_NAME = "MethodName";

	/** Идентификатор свойства события, хранящего значение 'MethodName'. */
	public static final UUID METHOD_NAME_PROPERTY_ID =
		FastUUID.parseUUID("26c4110a-4279-4436-be22-115185b5c30c"); //$NON-NLS-1$

	/** Имя свойства события, хранящего значение 'LineNumber'. */
	public static final String LINE_NUMBER_PROPERTY_NAME = "LineNumber";

	/** Идентификатор свойства события, хранящего значение 'LineNumber'. */
	public static final UUID LINE_NUMBER_PROPERTY_ID =
		FastUUID.parseUUID("ce1472ad-f80e-427c-a5db-5f033638ddba"); //$NON-NLS-1$

	/**
	 * Default importance is MINOR, unlike events that default to GENERAL. The kind written by
	 * build is always INFORMATION, whatever importance is set here.
	 */
	private EventImportance importance = EventImportance.MINOR;
	private String typeName;
	private String moduleName;
	private String methodName;
	/**
	 * Boxed so that null means "not set". A lineNumber of 0 counts as set and passes build.
	 */
	private Integer lineNumber;

	/**
	 * Instances are obtained only through create().
	 */
	private UnclosedResourceInformationBuilder()
	{
	}

	/**
	 * Returns one entry per locale in EventMetadata.LOCALIZATION_LOCALES, each made by evaluating
	 * the supplier under that locale. The calling thread's available locales are replaced first
	 * and are left that way afterwards.
	 */
	private static Map<Locale, String> getLocalization(
		ISupplier<String> localizableParameter)
	{
		Map<Locale, String> result = new HashMap<>();
		ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
		for (Locale locale : EventMetadata.LOCALIZATION_LOCALES)
		{
			//Выполняем локализацию в нужной локали
			String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
			result.put(locale, localized);
		}
		return result;
	}

	private static Map<Locale, String> getDescriptionLocalized()
	{
		return getLocalization(UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::description);
	}

	private static Map<Locale, String> typeNameDescription()
	{
		return getLocalization(
			UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::typeNameDescription);
	}

	private static Map<Locale, String> moduleNameDescription()
	{
		return getLocalization(
			UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::moduleNameDescription);
	}

	private static Map<Locale, String> methodNameDescription()
	{
		return getLocalization(
			UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::methodNameDescription);
	}

	private static Map<Locale, String> lineNumberDescription()
	{
		return getLocalization(
			UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::lineNumberDescription);
	}

	private static Map<Locale, String> getPresentationTemplateLocalized()
	{
		return getLocalization(
			UnclosedResourceInformationLocalization.LOCALIZED_FIELDS::presentationTemplate);
	}

	/**
	 * Установка важности заполняемого события.
	 *
	 * @param importance
	 *            важность
	 * @return экземпляр построителя событий.
	 */
	public UnclosedResourceInformationBuilder setImportance(EventImportance importance)
	{
		this.importance = importance;
		return this;
	}

    @Override
    public String getTypeName()
    {
    	return typeName;
    }

    /**
     * Установка значения свойства события typeName.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param typeName
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public UnclosedResourceInformationBuilder setTypeName(String typeName)
    {
    	this.typeName = typeName;
    	return this;
    }

    @Override
    public String getModuleName()
    {
    	return moduleName;
    }

    /**
     * Установка значения свойства события moduleName.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param moduleName
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public UnclosedResourceInformationBuilder setModuleName(String moduleName)
    {
    	this.moduleName = moduleName;
    	return this;
    }

    @Override
    public String getMethodName()
    {
    	return methodName;
    }

    /**
     * Установка значения свойства события methodName.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param methodName
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public UnclosedResourceInformationBuilder setMethodName(String methodName)
    {
    	this.methodName = methodName;
    	return this;
    }

    @Override
    public int getLineNumber()
    {
    	// Unboxing the field throws NullPointerException if this is called before setLineNumber.
    	return lineNumber;
    }

    /**
     * Установка значения свойства события lineNumber.
     * <ul>
     * <li>Требуемое свойство события.</li>
     * </ul>
     *
     * @param lineNumber
     *            значение заполняемого свойства события
     * @return экземпляр построителя событий.
     */
    public UnclosedResourceInformationBuilder setLineNumber(int lineNumber)
    {
    	// Autoboxed to Integer, which is the type build stores and the INTEGER data type declared
    	// in getMetadata.
    	this.lineNumber = lineNumber;
    	return this;
    }

    /**
     * Фабричный метод.
     *
     * @return новый экземпляр билдера события
     */
    public static UnclosedResourceInformationBuilder create()
    {
    	return new UnclosedResourceInformationBuilder();
    }

    /**
     * Standard properties that every event of this type carries, whatever the builder state.
     */
    private Map<UUID, Object> getDefaultProperties()
    {
    	Map<UUID, Object> result = new HashMap<>();
    	result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
    	result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
    	result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
    	return result;
    }

    @Override
    public EventInfo build()
    {
    	// All four properties are required. They are checked in the order TypeName, ModuleName,
    	// MethodName, LineNumber, and the first one that is missing is the one reported. Empty
    	// strings pass the check.
    	Map<UUID, Object> resultMap = new HashMap<>();
        if (typeName != null)
    	{
    		resultMap.put(TYPE_NAME_PROPERTY_ID, typeName);
        }
        else
    	{
    		throw new IllegalStateException("required property TypeName was not set");
    	}
        if (moduleName != null)
    	{
    		resultMap.put(MODULE_NAME_PROPERTY_ID, moduleName);
        }
        else
    	{
    		throw new IllegalStateException("required property ModuleName was not set");
    	}
        if (methodName != null)
    	{
    		resultMap.put(METHOD_NAME_PROPERTY_ID, methodName);
        }
        else
    	{
    		throw new IllegalStateException("required property MethodName was not set");
    	}
        if (lineNumber != null)
    	{
    		resultMap.put(LINE_NUMBER_PROPERTY_ID, lineNumber);
        }
        else
    	{
    		throw new IllegalStateException("required property LineNumber was not set");
    	}
    	// Added last, so these entries override any event property that uses the same key.
    	resultMap.putAll(getDefaultProperties());
    	return EventInfo.deserialize(resultMap);
    }

    /**
     * Получение метаданных события.
     *
     * @return метаданные события
     */
    public static EventMetadata getMetadata()
	{
		// Each English term must match its *_PROPERTY_NAME constant and the %{...} placeholder in
		// the presentation template. For example, "TypeName" fills %{TypeName} in
		// "[%{ModuleName}.%{MethodName}:%{LineNumber}]". The data types must match the values
		// build stores.
		Collection<EventMetadata.Property> properties = new ArrayList<>();
		properties.add(new EventMetadata.Property(TYPE_NAME_PROPERTY_ID, Term.term("TypeName", //$NON-NLS-1$
				"ИмяТипа"), //$NON-NLS-1$
				typeNameDescription(), EventPropertyDataType.STRING));
		properties.add(new EventMetadata.Property(MODULE_NAME_PROPERTY_ID, Term.term("ModuleName", //$NON-NLS-1$
				"ИмяМодуля"), //$NON-NLS-1$
				moduleNameDescription(), EventPropertyDataType.STRING));
		properties.add(new EventMetadata.Property(METHOD_NAME_PROPERTY_ID, Term.term("MethodName", //$NON-NLS-1$
				"ИмяМетода"), //$NON-NLS-1$
				methodNameDescription(), EventPropertyDataType.STRING));
		properties.add(new EventMetadata.Property(LINE_NUMBER_PROPERTY_ID, Term.term("LineNumber", //$NON-NLS-1$
				"НомерСтроки"), //$NON-NLS-1$
				lineNumberDescription(), EventPropertyDataType.INTEGER));
		return EventMetadata.information(TYPE_ID, Term.term(EN_NAME, RU_NAME), NAMESPACE,
			getDescriptionLocalized(), properties, getPresentationTemplateLocalized());
	}
}
