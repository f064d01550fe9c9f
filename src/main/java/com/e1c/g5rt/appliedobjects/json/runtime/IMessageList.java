/*
 * Localized message templates for JSON reading and writing. LocalizableFactory builds MESSAGES
 * from this interface. Each method returns its template with the arguments put into the numbered
 * placeholders, where {0} is the first argument and {1} the second. The RuString annotation on
 * each method holds the Russian text of its template.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Message templates of JSON reading and writing.
 */
@Localizable
public interface IMessageList
{
	/**
	 * Created once from the interface. Callers use this instance and never implement the interface
	 * themselves.
	 */
	IMessageList MESSAGES = LocalizableFactory.create(IMessageList.class);

	@RuString("Кодировка {0} не поддерживается")
	String json_operation_unsupported_encoding(String encoding);

	@RuString("Ошибка разбора JSON в позиции: строка {0}, столбец {1}")
	String json_read_processing_exception_in_position_line_0_col_1(int line, int column);

	@RuString("Ожидалось значение типа {0}, получено {1}")
	String json_read_error_expected__0__but_got__1__(String expected, String actual);

	/**
	 * A placeholder refers to an argument by index, not by where it sits in the text. Here {1},
	 * the actual value, appears before {0}, the expected type.
	 */
	@RuString("Невозможно прочитать значение {1} как значение типа {0}")
	String json_read_can_not_use_type__0__for_object__1__(String expected, String actual);

	@RuString("Невозможно прочитать значение {1} как значение одного из типов {0}")
	String json_read_can_not_use_types__0__for_object__1__(String expected, String actual);

	@RuString("Значение {0} не может быть прочитано: подходят несколько типов: {1}")
	String json_read__0__cannot_be_read_multiple_types_fit__1__(String value, String types);

	@RuString("Значение {0} не является объектом типа {1}")
	String json_read__0__is_not_an_object_of_type__1__(String value, String type);

	@RuString("Тип объекта {0} не совпадает с ожидаемым {1}")
	String json_read_object__0__type_is_not_same_to_expected__1__(String actual, String expected);

	@RuString("Ошибка чтения значения по ключу {0}: {1}")
	String json_read_error_reading_value_on_key__0__value__1__(String key, String value);

	/**
	 * The index is a long, so it can count elements past int range.
	 */
	@RuString("Ошибка чтения элемента с индексом {0}: {1}")
	String json_read_error_reading_value_on_index__0__(long index, String value);

	/**
	 * The collection is {0} and the repeated element is {1}, even though {1} appears first in the
	 * text.
	 */
	@RuString("Повторяющийся элемент {1} при чтении множества {0}")
	String json_read_duplicate_when_read_set(String collection, String element);

	@RuString("Ошибка разбора {0} в структуру {1}")
	String json_read_error_parse__0__into_bsl_structure__1__(Object value, String structure);

	@RuString("Для объекта типа {0} не найдены поля: {1}")
	String json_read_object_for_type_0_absent_fields_found_1(String type, String fields);

	@RuString("Для объекта типа {0} найдено неизвестное свойство {1}")
	String json_read_objects_unknown_property_found_0(String type, String property);

	@RuString("Ошибка чтения поля {0} структуры {1}")
	String json_read_field__0__error_in_structure__1__(String field, String structure);

	/**
	 * As above, the type is {0} and the field is {1}, with the field shown first.
	 */
	@RuString("Поле {1} типа {0} пропускается, но у него нет значения по умолчанию")
	String ignored_field_has_no_default_value(String type, String field);

	@RuString("Для поля {0} не поддерживается принудительная инициализация пустой коллекцией")
	String json_read_error__0__is_not_supported_for_forced_initialization_of_empty_collection(String field);

	@RuString("Псевдоним {0} зарезервирован")
	String json_alias_0_is_restricted_for_use(String alias);

	@RuString("Псевдоним {0} совпадает с именем поля структуры {1}")
	String json_read_alias_0_same_as_field(String alias, String structure);

	@RuString("Псевдоним {0} структуры {1} не уникален")
	String json_read_alias_0_is_not_unique(String alias, String structure);

	@RuString("Ключ соответствия должен быть строкой")
	String json_write_key_should_be_string();

	@RuString("Значение поля, записываемого без преобразования, должно быть строкой")
	String json_write_raw_field_should_be_string_type();

	/**
	 * Used by G5JsonWriterUnsupportedTypeException with the simple class name of the value.
	 */
	@RuString("Значение типа {0} не может быть записано в JSON")
	String json_write_unsupported_type(String type);

	/**
	 * Used by CyclicDependenciesDetector when a container is met again on its own path.
	 */
	@RuString("Объект содержит циклическую ссылку на себя и не может быть записан в JSON")
	String json_write_cyclic_dependency();

	/**
	 * Used by the reader's kind check with the name of an enum constant, e.g. NUMBER.
	 */
	@RuString("Текущее значение JSON не является значением вида {0}")
	String json_read_current_value_is_not__0__(String kind);
}
