/*
 * Localizable catalogue of virtual table validation messages. LocalizableFactory builds the shared
 * Messages instance from this interface. Each method yields the text in its RuString annotation,
 * with placeholders such as {0} standing for the arguments in order. The messages cover the query
 * file, the single accepted statement kind, the shape of the SELECT (temporary tables, batches,
 * asterisk, aliases, collection sources), how TOP or FETCH pair with ORDER BY, key fields, and
 * parameter declarations (identifier and name uniqueness, facets, names, computed properties,
 * identifiers).
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	/**
	 * Single shared instance; callers go through IMessageList.Messages rather than implementing
	 * this interface.
	 */
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);
	
	@RuString("Пустой текст запроса для виртуальной таблицы")
	String empty_query_file();
	
	@RuString("Отсутствует файл запроса для виртуальной таблицы")
	String no_query_file();
	
	/**
	 * queryType fills {0} with the one statement kind that is accepted.
	 */
	@RuString("Неверная инструкция запроса. Поддерживается только инструкция {0}.")
	String invalid_query_type(String queryType);
	
	@RuString("Создание временных таблиц в запросе не поддерживается")
	String invalid_query_type_select_into();
	
	@RuString("Пакетные запросы не поддерживаются")
	String batches_are_not_supported();
	
	/**
	 * typeName fills {0} and appears just before the asterisk in the text.
	 */
	@RuString("Инструкция {0} * не допускается, все поля выбора должны быть указаны")
	String asterisk_is_not_allowed(String typeName);
	
	@RuString("Выбор выражения без псевдонима не допускается")
	String alias_is_required();
	
	@RuString("Имя поля \"{0}\" не уникально, необходимо указать уникальный псевдоним")
	String alias_is_not_unique(String alias);
	
	@RuString("Источники данных на основе коллекций не допускаются")
	String value_based_data_source_is_not_supported();
	
	@RuString("В запросе использован необъявленный параметр \"{0}\"")
	String unknown_query_parameter(String parameterId);
	
	/**
	 * The argument fills {0} with the declared parameter that the query never uses.
	 */
	@RuString("Параметр \"{0}\" объявлен, но не используется в запросе")
	String extra_query_parameter(String paramterId);
	
	/**
	 * The keyword texts are passed in rather than written into the message, filling {0} and {1} in
	 * order.
	 */
	@RuString("Предложение {0} можно использовать только вместе с предложением {1}")
	String top_can_be_used_with_order_by(String topText, String orderByText);
	
	@RuString("Предложения {0}/{1} можно использовать только вместе с предложением {2}")
	String fetch_can_be_used_with_order_by(String topText, String fetchRowsText, String orderByText);
	
	/**
	 * Four arguments fill {0} to {3} in the order declared: ORDER BY, TOP, FETCH and the rows
	 * text.
	 */
	@RuString("Предложение {0} можно использовать только вместе с предложениями {1} или {2}/{3}")
	String order_by_can_be_used_with_fetch_or_top(String orderByText, String topText, String fetchText, String fetchRowsText);
	
	@RuString("Неизвестное ключевое поле \"{0}\"")
	String unknown_key_field(String field);
	
	/**
	 * Although the check concerns the parameter's identifier, the message shows its name.
	 */
	@RuString("Идентификатор параметра \"{0}\" не уникален")
	String uuid_of_parameter__0__not_unique(String parameterName);
	
	/**
	 * facetName fills {0} and parameterName fills {1}; the number variant below uses the same
	 * order.
	 */
	@RuString("Нельзя указывать ограничения значений типа {0} для параметра ''{1}'', в котором не может хранится строка") 
	String cannot_set_string_facet_for_nonstring_parameter__0(String facetName, String parameterName);
	
	@RuString("Нельзя указывать ограничения значений типа {0} для параметра ''{1}'', в котором не может храниться число") 
	String cannot_set_number_facet_for_nonnumber_parameter__0(String facetName, String parameterName);
	
	@RuString("Имя параметра \"{0}\" не уникально") 
	String name_of_parameter_not_unique(String parameterName);
	
	/**
	 * conflictingParameter fills {1} with the name that collides with {0} when case is ignored.
	 */
	@RuString("Имя параметра \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}") 
	String name_of_parameter_not_unique_ignore_case(String parameter, String conflictingParameter);
	
	@RuString("Недопустимое имя параметра \"{0}\"")
	String forbidden_parameter_property_name(String parameterName);
	
	/**
	 * Takes only the parameter name, unlike the string and number facet messages, which also name
	 * the facet.
	 */
	@RuString("Нельзя указывать ограничения значений элементов не для параметра-массива ''{0}''")
	String cannot_set_item_facet_for_non_array_parameter__0(String parameterName);
	
	@RuString("Использование вычисляемых свойств недоступно для параметров виртуальной таблицы")
	String data_bindings_are_not_allowed_for_virtual_table_parameters();
	
	@RuString("Идентификаторы в параметрах не поддерживаются")
	String id_is_not_supported();

}
