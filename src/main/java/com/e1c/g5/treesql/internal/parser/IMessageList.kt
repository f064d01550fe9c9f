/*
 * Declares the localizable message templates for parser and name-resolution diagnostics. Each
 * method returns the text of its @RuString template with its arguments put in place of the
 * numbered placeholders. Placeholder {n} takes the n-th parameter counting from zero, so arguments
 * follow the declaration order even where a template mentions them in another order.
 * LocalizableFactory.create builds the implementation from this interface, and the top-level
 * messages value holds it.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QName

@Localizable
interface IMessageList {
	@RuString("Неизвестный тип: {0}.")
	fun unknown_type(type: IName): String

	@RuString("Тип \"{0}\" не виден из-за модификатора видимости {1}.")
	fun type_is_invisible_in_scope(type: IName, visibility: String): String

	/**
	 * {1} is filled from the second argument, named visibility, and the template presents it as
	 * the namespace.
	 */
	@RuString("Тип \"{0}\" находится в пространстве имен \"{1}\", которое не импортировано")
	fun namespace_is_not_imported(type: IName, visibility: String): String

	/**
	 * The template shows {1} (name) before {0} (type), so the output names the subsystem first
	 * while the arguments stay in parameter order.
	 */
	@RuString("Подсистема \"{1}\" типа \"{0}\" не указана в качестве используемой в описании подсистемы \"{2}\"")
	fun subsystem_is_not_used(type: IName, name: String, subsystemName: String): String

	@RuString("Неподдерживаемый литерал: {0}.")
	fun unsupported_literal(typePrefix: String): String

	/**
	 * msg is appended after the quoted pattern as its own sentence, so it should read as complete
	 * text.
	 */
	@RuString("Некорректный литерал образца ''{0}''. {1}")
	fun invalid_pattern(pattern: String, msg: String): String

	@RuString("Недопустимое шестнадцатеричное представление")
	fun invalid_hex_presentation(): String

	@RuString("Недопустимое представление уникального идентификатора")
	fun invalid_uuid_presentation(): String

	/**
	 * The date, date-time and instant messages include the rejected text; the time and duration
	 * messages take no argument.
	 */
	@RuString("Недопустимое представление даты: ''{0}''")
	fun invalid_localDate_presentation(presentation: String): String

	@RuString("Недопустимое представление времени")
	fun invalid_localTime_presentation(): String

	@RuString("Недопустимое представление даты и времени: ''{0}''")
	fun invalid_localDateTime_presentation(presentation: String): String

	@RuString("Недопустимое представление момента: ''{0}''")
	fun invalid_instant_presentation(presentation: String): String

	@RuString("Недопустимое представление длительности")
	fun invalid_duration_presentation(): String

	@RuString("Ожидается <ИмяТипа>.<ИмяЗначения>.")
	fun value_name_expected(): String

	@RuString("Неизвестный синтаксический элемент {0}.")
	fun unknown_syntax_item(text: String): String

	@RuString("В литералах запросов не поддерживаются именованные параметры {0}.")
	fun query_literal_doesnt_support_named_parameters(text: String): String

	/**
	 * {0} opens the sentence, so the name argument becomes the message's first word.
	 */
	@RuString("{0} ожидается имя ссылочного типа.")
	fun ref_type_expected(name: String): String

	@RuString("Ожидается константа типа {0} со значением идентификатора ссылки.")
	fun const_with_ref_id_expected(type: QName): String

	@RuString("В имени не допускается использовать точки: {0}.")
	fun dots_not_allowed_in_name(name: String): String

	@RuString("В имени не допускается использовать пространство имен: {0}.")
	fun namespace_not_allowed_in_name(name: String): String

	/**
	 * namespaces is one String, so several candidate namespaces must already be joined into it
	 * before the call.
	 */
	@RuString("Неоднозначное имя типа {0}, возможные пространства имен: {1}")
	fun ambiguous_unqualified_type_name(name: IName, namespaces: String): String

	@RuString("Для внутреннего соединения не поддерживается дополнительное указание типа.")
	fun inner_join_doesnt_support_type(): String

	@RuString("Соединения с {0} не поддерживаются.")
	fun join_lateral_not_supported(lateralTerm: String): String

	@RuString("Для типа {0} не поддерживается указание квалификатора.")
	fun qualifier_not_supported_for_type(type: QName): String

	@RuString("Квалификатор для строк должен иметь одно значение типа Число - длину.")
	fun malformed_string_qualifier(): String

	/**
	 * Covers both the one-value and two-value forms of the number qualifier in a single message.
	 */
	@RuString("Квалификатор для чисел должен иметь одно или два значение типа Число - длину дробной и целой части.")
	fun malformed_number_qualifier(): String

	@RuString("Квалификатор для байт должен иметь одно типа Число - длину опционально флаг фиксированности длины.")
	fun malformed_bytes_qualifier(): String

	@RuString("В описании полей АвтоНомерЗаписи допускается только одно указание АвтоНомерЗаписи.")
	fun malformed_record_auto_number(): String

	@RuString("Дублирующаяся опция выборки.")
	fun duplicate_select_option(): String

	@RuString("В имени не допускается указание префикса пространств имен \"{0}\".")
	fun namesapce_not_allowed_in_name(name: QName): String

	@RuString("Не поддерживаемый синтаксис {0}.")
	fun forbidden_syntax_in_G5(context: String): String

	@RuString("Недопустимая экранируемая последовательность \"{0}\" в строковом литерале.")
	fun invalid_escape_sequence(sequence: String): String

	/**
	 * num is passed as a String, so any formatting of the number happens before the call.
	 */
	@RuString("Номер символа {0} превышает максимальный 65535")
	fun char_num_greater_than_max(num: String): String

	@RuString("Имя должно быть корректным идентификатором \"{0}\".")
	fun name_should_be_valid_identifier(name: String): String

	@RuString("Не допускается использование точки для структуры строки результата \"{0}\".")
	fun dot_not_allowed_for_result_structure(name: String): String

	@RuString("Не задан текст запроса.")
	fun query_text_not_set(): String

	@RuString("Не задан псевдоним подзапроса.")
	fun empty_subquery_alias(): String

	@RuString("Не задано имя временной таблицы.")
	fun empty_temp_table_name(): String

	/**
	 * This and the following syntax-error messages take token texts that are already rendered as
	 * Strings, not Token objects.
	 */
	@RuString("Неожиданный синтаксический элемент {0}, ожидается {1}.")
	fun unexpected_token(actual: String, expected: String): String

	@RuString("Неожиданное завершение текста, ожидается {0}.")
	fun unexpected_eof(expected: String): String

	@RuString("Невозможно продолжить разбор текста \"{0}\".")
	fun no_viable_alternative(input: String): String

	/**
	 * The eof and unknown variants take no argument and stand in for no_viable_alternative when
	 * there is no input text to quote.
	 */
	@RuString("Невозможно разобрать пустой текст.")
	fun no_viable_alternative_for_eof(): String

	@RuString("Невозможно разобрать недоступный текст.")
	fun no_viable_alternative_for_unknown(): String

	@RuString("Избыточный элемент {0}, ожидается {1}.")
	fun unwanted_token(unwanted: String, expecting: String): String

	@RuString("Пропущенный элемент {0} на месте {1}.")
	fun missing_token(missing: String, at: String): String

	@RuString("Имя типа поля таблицы должно быть непустым.")
	fun missing_type_name(): String

	@RuString("Использование аннотаций области видимости недопустимо в произвольных запросах")
	fun visibility_annotation_in_arbitrary_query(): String

	@RuString("Неизвестная аннотация области видимости {0}")
	fun unknown_visibility_annotation(unknown: String): String

	/**
	 * Three placeholders, in order: the using clause text, then the target table, then the alias.
	 */
	@RuString("При заполненном {0} не допускается одновременное указание целевой таблицы {1} и псевдонима {2}")
	fun target_alias_not_supported_with_filled_using(using: String, target: String, alias: String): String
}

/**
 * Created once, when this file's top-level properties are initialized; being internal, it is
 * visible only within this module.
 */
internal val messages = LocalizableFactory.create(IMessageList::class.java)
