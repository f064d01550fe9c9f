/*
 * Holds the English and Russian spelling of each event-log event property name as string
 * constants: sixteen properties, each with an _EN and a _RU constant. ALL_PROPERTIES_NAMES gathers
 * all 32 strings into one set, so a single membership test accepts a property name in either
 * language.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import java.util.Set;

/**
 * The "nls" token suppresses warnings about non-externalised string literals. These values are
 * fixed property identifiers, not translatable messages.
 */
@SuppressWarnings("nls")
public abstract class EventLogEventPropertiesNames
{
	/**
	 * Set.of in ALL_PROPERTIES_NAMES throws IllegalArgumentException during class initialisation
	 * if two constants share a value. Every spelling, English or Russian, must therefore stay
	 * distinct across all properties.
	 */
	public static final String ID_PROPERTY_NAME_EN = "Id";
	/**
	 * Each _RU value pairs with the _EN value just above it. A property added as a new pair is
	 * recognised only once both strings are also added to ALL_PROPERTIES_NAMES.
	 */
	public static final String ID_PROPERTY_NAME_RU = "Ид";

	public static final String NAME_PROPERTY_NAME_EN = "Name";
	public static final String NAME_PROPERTY_NAME_RU = "Имя";

	public static final String DESCRIPTION_PROPERTY_NAME_EN = "Description";
	public static final String DESCRIPTION_PROPERTY_NAME_RU = "Описание";

	public static final String INSTANT_PROPERTY_NAME_EN = "Instant";
	public static final String INSTANT_PROPERTY_NAME_RU = "Момент";

	public static final String EVENT_KIND_PROPERTY_NAME_EN = "EventKind";
	public static final String EVENT_KIND_PROPERTY_NAME_RU = "ВидСобытия";

	public static final String IMPORTANCE_PROPERTY_NAME_EN = "Importance";
	public static final String IMPORTANCE_PROPERTY_NAME_RU = "Важность";

	public static final String PARENT_PROPERTY_NAME_EN = "Parent";
	public static final String PARENT_PROPERTY_NAME_RU = "Родитель";

	public static final String OPERATIONS_PROPERTY_NAME_EN = "Operations";
	public static final String OPERATIONS_PROPERTY_NAME_RU = "Операции";

	public static final String DURATION_PROPERTY_NAME_EN = "Duration";
	public static final String DURATION_PROPERTY_NAME_RU = "Длительность";

	public static final String END_OF_OPERATION_PROPERTY_NAME_EN = "EndOfOperation";
	public static final String END_OF_OPERATION_PROPERTY_NAME_RU = "КонецОперации";

	public static final String SUCCEED_PROPERTY_NAME_EN = "Succeed";
	public static final String SUCCEED_PROPERTY_NAME_RU = "Успешно";

	public static final String ERROR_ID_PROPERTY_NAME_EN = "ErrorId";
	public static final String ERROR_ID_PROPERTY_NAME_RU = "ИдОшибки";

	public static final String ERROR_NATURE_PROPERTY_NAME_EN = "ErrorNature";
	public static final String ERROR_NATURE_PROPERTY_NAME_RU = "ХарактерОшибки";

	public static final String INTERNAL_EXCEPTION_INFO_PROPERTY_NAME_EN = "InternalExceptionInfo";
	public static final String INTERNAL_EXCEPTION_INFO_PROPERTY_NAME_RU =
		"ИнформацияОВнутреннемИсключении";

	public static final String PROPERTIES_DESCRIPTION_PROPERTY_NAME_EN = "PropertiesDescriptions";
	public static final String PROPERTIES_DESCRIPTION_PROPERTY_NAME_RU = "ОписанияСвойств";

	/**
	 * ALL_PROPERTIES_NAMES is unmodifiable and its iteration order is unspecified. Lookups use
	 * exact, case-sensitive String equality, so "Id" is a member while "id" is not.
	 */
	public static final String PROPERTIES_PROPERTY_NAME_EN = "Properties";
	public static final String PROPERTIES_PROPERTY_NAME_RU = "Свойства";

	/**
	 * Все свойства.
	 */
	public static final Set<String> ALL_PROPERTIES_NAMES = Set.of(
		ID_PROPERTY_NAME_EN,
		ID_PROPERTY_NAME_RU,
		NAME_PROPERTY_NAME_EN,
		NAME_PROPERTY_NAME_RU,
		DESCRIPTION_PROPERTY_NAME_EN,
		DESCRIPTION_PROPERTY_NAME_RU,
		INSTANT_PROPERTY_NAME_EN,
		INSTANT_PROPERTY_NAME_RU,
		EVENT_KIND_PROPERTY_NAME_EN,
		EVENT_KIND_PROPERTY_NAME_RU,
		IMPORTANCE_PROPERTY_NAME_EN,
		IMPORTANCE_PROPERTY_NAME_RU,
		PARENT_PROPERTY_NAME_EN,
		PARENT_PROPERTY_NAME_RU,
		OPERATIONS_PROPERTY_NAME_EN,
		OPERATIONS_PROPERTY_NAME_RU,
		DURATION_PROPERTY_NAME_EN,
		DURATION_PROPERTY_NAME_RU,
		END_OF_OPERATION_PROPERTY_NAME_EN,
		END_OF_OPERATION_PROPERTY_NAME_RU,
		SUCCEED_PROPERTY_NAME_EN,
		SUCCEED_PROPERTY_NAME_RU,
		ERROR_ID_PROPERTY_NAME_EN,
		ERROR_ID_PROPERTY_NAME_RU,
		ERROR_NATURE_PROPERTY_NAME_EN,
		ERROR_NATURE_PROPERTY_NAME_RU,
		INTERNAL_EXCEPTION_INFO_PROPERTY_NAME_EN,
		INTERNAL_EXCEPTION_INFO_PROPERTY_NAME_RU,
		PROPERTIES_DESCRIPTION_PROPERTY_NAME_EN,
		PROPERTIES_DESCRIPTION_PROPERTY_NAME_RU,
		PROPERTIES_PROPERTY_NAME_EN,
		PROPERTIES_PROPERTY_NAME_RU);
}
