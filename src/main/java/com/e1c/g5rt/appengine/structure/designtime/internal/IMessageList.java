/*
 * Declares the localizable diagnostic texts for user structures: field names and identifiers,
 * value facets, limits of storable structures, contract conformance, default values and
 * annotations. Each method pairs a Russian @RuString pattern with parameters for its numbered
 * placeholders. The Messages constant supplies the implementation that LocalizableFactory builds
 * from this interface.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{

	/**
	 * Interface fields are implicitly public static final, so this one instance is created when
	 * the interface is initialised and is what callers use, for example
	 * Messages.forbidden_field_name(name).
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	// fields
	@RuString("Имя поля \"{0}\" не уникально")
	String name_of_field__0__not_unique(String fieldName);

	/**
	 * conflictingNames fills {1} as a single string that is already joined, so the caller formats
	 * the list.
	 */
	@RuString("Имя поля \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
	String name_of_field__0__not_unique_ignore_case(String fieldName, String conflictingNames);

	@RuString("Неверный тип значения по умолчанию для поля \'\'{0}\'\', ожидается: \'\'{1}\'\'")
	String invalid_default_value_type_for_field__0(String fieldName, String expectedType);

	@RuString("Недопустимое имя поля \"{0}\"")
	String forbidden_field_name(String fieldName);

	@RuString("Идентификатор поля \"{0}\" не уникален")
	String uuid_of_field__0__not_unique(String fieldName);

	@RuString("Нельзя указывать ограничения значений элементов не для поля-массива \'\'{0}\'\'")
	String cannot_set_item_facet_for_non_array_field__0(String fieldName);

	@RuString("Нельзя указывать ограничения значений типа Строка для поля \'\'{0}\'\', в котором не может хранится строка")
	String cannot_set_string_facet_for_nonstring_field__0(String fieldName);

	@RuString("Нельзя указывать ограничения значений типа Число для поля \'\'{0}\'\', в котором не может храниться число")
	String cannot_set_number_facet_for_nonnumber_field__0(String fieldName);

	// structure
	@RuString("Хранимая структура без полей не поддерживается")
	String storable_structure_without_fields_is_not_supported();

	@RuString("Множественные поля в хранимой структуре не поддерживаются")
	String multiple_fields_are_not_supported();

	// contracts
	@RuString("Тип \"{1}\" поля \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
	String field_type_is_not_compatible_with_contract_attr_type(String fieldName, String fieldType,
		String contractAttributeName, String contractAttributeType);

	@RuString("Поле \"{0}\" неизменяемое, а свойство контракта \"{1}\" изменяемое")
	String field_read_only_flag_is_forbidden(String fieldName, String contractAttributeName);

	@RuString("Поле \"{0}\" переопределяет несколько свойств из контракта \"{1}\". Свойства контракта: {2}")
	String field_implements_two_props_from_contract(String fieldName, String contractName, String contractAttributes);

	// default value
	@RuString("Обязательное поле \"{0}\" не может иметь значения по умолчанию")
	String required_field__0__cannot_have_default_value(String fieldName);

	/**
	 * Unlike the neighbouring messages, this one names a parameter, not a field.
	 */
	@RuString("Параметр \"{0}\" не имеет значения по умолчанию")
	String param__0__has_no_def_value(String paramName);

	// annotations
	@RuString("Неправильное место применения аннотации: \'\'{0}\'\'")
	String wrong_place_to_use_annotation__0(String annotationName);

	/**
	 * This message and the next take no arguments, so their texts have no placeholders.
	 */
	@RuString("Аннотация не может повторяться")
	String annotation_is_not_repeatable();

	@RuString("Вычисляемые выражения не поддерживаются")
	String data_bindings_are_not_supported();

}
