/*
 * Declares localized error and warning texts for the entity runtime. Each method maps to its
 * @RuString pattern. The numbered placeholders follow the parameter order: {0} is the first
 * argument, {1} the second, and so on. Callers reach every text through the shared Messages
 * instance.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	/**
	 * The single instance built by LocalizableFactory from this interface; call it as
	 * IMessageList.Messages.method(args).
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Ссылка указывает на несуществующего владельца для экземпляра \"{0}\"")
	String bad_owner_ref(String ref);

	@RuString("Попытка записи объекта с неуникальным значением ссылки: {0}")
	String ref_not_unique(Object reference);

	@RuString("Попытка обращения к несуществующему параметру : {0}")
	String parameter_not_found(String name);

	@RuString("Ошибка при выборке данных: {0}")
	String data_selection(String causeMessage);

	/**
	 * Takes no arguments, so its pattern has no placeholders.
	 */
	@RuString("Выборку данных можно обойти только один раз.")
	String data_selection_can_be_iterated_only_once();

	@RuString("Объект не был записан в базу данных.")
	String item_not_persisted();

	@RuString("Фильтр не инициализирован")
	String filter_not_initialized();

	@RuString("Источник копирования указывает на несуществующий объект")
	String copy_source_points_to_non_existent_object();

	@RuString("Табличная часть \"{0}\" строка {1}")
	String tabular_section_row_prefix(String tsName, int lineNo);

	/**
	 * The order matters: the field value fills {0}, the filter field name {1}, the line number
	 * {2}, and the filter value {3}.
	 */
	@RuString("Значение \"{0}\" поля \"{1}\" записи [{2}] не соответствует значению в фильтре \"{3}\"")
	String record_doesnt_match_filter(String fieldPresentation, String filterFieldName, int lineNo,
			String valuePresentation);

	@RuString("Значение \"{0}\" поля \"{1}\" записи [{2}] не соответствует значению установленному для набора записей")
	String record_active_doesnt_match_record_set(String fieldPresentation, String filterFieldName,
			int lineNo);

	@RuString("Значение \"{0}\" поля \"{1}\" установленное для набора записей не соответствует значению установленному для существующих в базе данных записей")
	String record_set_active_doesnt_match_existed_records(String fieldPresentation,
			String filterFieldName);

	/**
	 * Both arguments are line numbers of the two records whose key fields clash.
	 */
	@RuString("Значения ключевых полей в записях [{0}] и [{1}] набора совпадают")
	String not_unique_records_in_record_set(int lineNo, int lineNo2);

	@RuString("Запись набора в базу данных нарушит уникальность записей")
	String not_unique_records_after_write();

	/**
	 * The pattern ends with a period and a space, so it reads as a prefix placed before another
	 * message.
	 */
	@RuString("Запись {0}. ")
	String record_no(int lineNo);

	@RuString("Не поддерживается удаление объектов указанного типа {0}.")
	String unsupported_object_deletion_for_entity_type(String typePresentation);

	/**
	 * Table name, column name and key value fill {0}, {1} and {2} in that order.
	 */
	@RuString("Найдено более одного значения по данному ключу. Таблица \"{0}\", Колонка \"{1}\", Значение \"{2}\"")
	String more_than_one_value_found(String tableName, String columnName, String keyValuePresentation);

	@RuString("Неправильный формат внешней навигационной ссылки \"{0}\".")
	String incorrect_format_external_nav_links(String externalNavigationLink);
}
