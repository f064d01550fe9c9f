/*
 * Declares the localized texts for query-language diagnostics as interface methods, each returning
 * a message built from a Russian template whose {n} markers match the method's parameters by
 * position. LocalizableFactory creates the implementation once, in the companion. Kotlin callers
 * reach it through Messages or messages, and Java callers through getMessageList().
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

// Список локализованных сообщений
@Localizable
interface IMessageList {
	@RuString("Тип \"{0}\" не поддерживается в языке запросов.")
	fun unsupported_type_in_query_language(typeName: String): String

	/**
	 * The template mentions {1} before {0}, so the order of the arguments differs from the order
	 * in which the names appear in the text.
	 */
	@RuString("В качестве источника данных могут использоваться только \"{1}\" или наследники \"{0}\", \"{2}\" не является ни тем, ни другим.")
	fun value_based_sources_should_be_iterable_or_data_source_subclass(iterableName: String, dataSourceName: String, typeName: String): String

	@RuString("В качестве источника данных не может использоваться неизвестный тип.")
	fun unknown_type_can_not_be_used_as_value_based_source(): String

	@RuString("Тип \"{0}\" не содержит свойств с типами поддерживаемыми в языке запросов и не может использоваться в качестве источника данных.")
	fun type_does_not_contain_supported_type_properties(typeName: String): String

	/**
	 * types is a single string, so a caller with several type names must join them before the
	 * call.
	 */
	@RuString("Тип \"{0}\" не может использоваться в качестве источника данных, т.к. не содержит свойств с совпадающими именами и типами поддерживаемыми в языке запросов.")
	fun types_does_not_contain_common_properties_with_supported_types(types: String): String

	// temporary table
	@RuString("Не уникальное имя временной таблицы \"{0}\".")
	fun duplicate_temp_table_name(tableName: String): String

	@RuString("Полное имя временной таблицы \"{0}\" совпадает с именем постоянной таблицы.")
	fun full_temp_table_name_conflicts_with_persistent(tableName: String): String

	/**
	 * Returns a label naming a structural type rather than a full error sentence; temp_table below
	 * does the same for a temporary table.
	 */
	@RuString("Структурный тип \"{0}\"")
	fun structural_type(typeName: String): String

	@RuString("Временная таблица \"{0}\"")
	fun temp_table(tableName: String): String

	/**
	 * Reported when a select batch tries to drop temporary tables that were created outside this
	 * query.
	 */
	@RuString("Не поддерживается удаление из пакетных запросов на выборку данных временных таблиц \"{0}\", созданных вне этого запроса")
	fun drop_temp_tables_created_outside_batch_in_select_batch_not_allowed(tableName: String): String

	@RuString("Запрос на выборку данных может быть только последним запросом пакета.")
	fun data_selection_statement_allowed_only_in_last_batch_statement(): String

	@RuString("\"{0}\" не может использоваться в качестве типа строки результата запроса.")
	fun unknown_can_not_be_used_as_query_result_row_type(unknownName: String): String

	@RuString("Тип \"{0}\" недоступен в текущем окружении")
	fun type__0__in_other_env(name: String): String

	/**
	 * selectTerm fills the text just before the asterisk, so a term T renders as the construct "T
	 * *".
	 */
	@RuString("Конструкция {0} * запрещена в литералах запросов")
	fun select_asterisk_forbidden_in_query_literal(selectTerm: String): String

	/**
	 * Reported when an automatically generated expression alias depends on the built-in language
	 * variant; the literal must then give the alias explicitly.
	 */
	@RuString("Автоматически сгенерированный псевдоним выражения зависит от варианта встроенного языка. В литерале запроса для таких выражений требуется указывать псевдоним явно.")
	fun expression_alias_depends_on_lang_alias(): String

	@RuString("Псевдоним выражения без автоматически сгенерированного суффикса дублирует существующий псевдоним - \"{0}\". В литерале запроса для таких выражений требуется указывать псевдоним явно.")
	fun duplicate_expression_alias(baseAlias: String): String

	@RuString("Литерал {0} не поддерживается внутри методов вложенных типов")
	fun literal__0__not_supported_in_types_methods(literal: String): String

	companion object {
		/**
		 * Initialized once with the companion; every access returns this same instance.
		 */
		val Messages = LocalizableFactory.create(IMessageList::class.java)

		/**
		 * In Java, both Messages and messages would get the getter name getMessages; the JvmName
		 * annotation renames this one to avoid a clashing JVM signature.
		 */
		@get:JvmName("getMessageList")
		val messages: IMessageList
			get() = Messages
	}

}
