/*
 * Declares the localized validation and error messages for dynamic lists, each given by its
 * Russian text. Callers use the shared Messages proxy, which LocalizableFactory builds from this
 * interface. Each method returns its pattern with the call's arguments filled in as {0}, {1}.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * This is the only way to reach the messages. The factory supplies the implementation, so no
	 * class implements this interface by hand.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Here the argument sits in double quotes, while most other patterns wrap it in doubled
	 * apostrophes. Method-name suffixes such as __0 mark the placeholders, but wrong_table_name
	 * takes an argument without having one.
	 */
	@RuString("Дублирующееся поле \"{0}\"")
	String field_duplicate__0(String field);

	@RuString("Неизвестное имя таблицы ''{0}''")
	String wrong_table_name(String table);
	
	/**
	 * The placeholder takes one preformatted string, so the caller joins all the duplicate names
	 * before passing them in.
	 */
	@RuString("Динамический список содержит дублирующиеся поля: {0}")
	String duplicate_fields__0(String fields);

	@RuString("Не указаны поля динамического списка")
	String dynamic_list_fields_not_specified();

	@RuString("Динамический список содержит дублирующиеся таблицы: {0}")
	String duplicate_tables__0(String tables);

	@RuString("У поля динамического списка не указан псевдоним: ''{0}''")
	String dynamic_list_field_alias_not_specified(String alias);

	@RuString("Не указана основная таблица динамического списка")
	String dynamic_list_main_table_not_specified();

	@RuString("Не указано выражение поля")
	String field_expression_not_specified();

	/**
	 * The text covers two lines, split by the embedded newline; the second line says which fields
	 * are allowed.
	 */
	@RuString("Некорректное имя поля в элементе порядка : ''{0}''\n"
			+ "Для указания доступны только участвующие в выборке поля.")
	String incorrect_order_item_field__0(String field);

	/**
	 * The arguments fill the placeholders in order, the key name first and then its repeated
	 * value.
	 */
	@RuString("Результат содержит дублирующееся значение ключа ''{0}'': ''{1}''")
	String duplicate_record_keys__0__1(String key, String value);

	@RuString("Не удалось получить таблицу для чтения данных из выражение множественного поля динамического списка: ''{0}''")
	String unknown_dynamic_list_collection_field_table(String table);

	/**
	 * The same text is used whether the table has no key fields or more than one.
	 */
	@RuString("Таблица ''{0}'' не имеет ключевых полей, или имеет более одного ключевого поля, поэтому не может быть использована в качестве основной таблицы динамического списка")
	String dynamic_list_key_fields_not_specified(String table);
	
	@RuString("Составные типы не поддерживаются в обобщенных параметрах динамического списка")
	String unsupported_type_compound();

	/**
	 * These messages and the ones that follow, up to the data-binding message, take no arguments;
	 * each names which fixed part of a typed list's configuration was changed.
	 */
	@RuString("Изменение исходной конфигурации имени основной таблицы типизированного динамического списка запрещено")
	String typed_dynamic_list_unmodifiable_main_table_table_changed();

	@RuString("Изменение исходной конфигурации псевдонима основной таблицы типизированного динамического списка запрещено")
	String typed_dynamic_list_unmodifiable_main_table_alias_changed();

	@RuString("Изменение исходной конфигурации полей типизированного динамического списка запрещено")
	String typed_dynamic_list_unmodifiable_fields_changed();

	@RuString("Изменение исходной конфигурации параметров типизированного динамического списка запрещено")
	String typed_dynamic_list_unmodifiable_parameters_changed();

	@RuString("Изменение исходной конфигурации присоединенных таблиц типизированного динамического списка запрещено")
	String typed_dynamic_list_unmodifiable_joined_tables_changed();

	@RuString("Вычисляемые выражения в неизменяемой части конфигурации типизированного динамического списка запрещены")
	String typed_dynamic_list_databinding_in_unmodifiable_config();

	@RuString("Значение ИмяТипаДанныхСтроки ''{0}'' не уникально")
	String typed_dynamic_list_row_data_type_name_not_unique(String value);

	/**
	 * The first argument is the row data type name value, and the second is the name of the type
	 * it fails to match.
	 */
	@RuString("Значение ИмяТипаДанныхСтроки ''{0}'' не соответствует типу ''{1}''")
	String typed_dynamic_list_row_data_type_name_doesnot_match_gen_param_type(String value, String typeName);
}
