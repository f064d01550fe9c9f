/*
 * Declares the validation messages for designs built from tables, fields, filters, ordering, table
 * arguments and dynamic list parameters. Each message is an interface method whose @RuString
 * annotation holds a Russian template. Callers go through the shared Messages constant and call
 * the method that fits the problem, passing the names to show. Each argument's position matches a
 * numbered placeholder in its template: the first fills {0}, the next {1}, and so on.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    /**
     * Interface fields are implicitly public, static and final, so this one instance is created
     * when the interface is initialised and is shared by every caller. Because an interface cannot
     * be instantiated directly, the factory must hand back an implementation of IMessageList.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * Templates that show a name take it as the sole parameter into {0}; methods without
     * parameters, like field_alias_not_specified, return fixed text.
     */
    @RuString("Дублирующаяся таблица \"{0}\"")
    String table_duplicate__0(String tableName);

    @RuString("Дублирующееся поле \"{0}\"")
    String field_duplicate__0(String fieldName);

    @RuString("Неизвестное, или неоднозначное поле \"{0}\"")
    String unknown_or_ambiguous_field__0(String fieldName);

    @RuString("Не указан псевдоним поля")
    String field_alias_not_specified();

    @RuString("Не указано выражение поля")
    String field_expression_not_specified();

    @RuString("Не указано поле элемента фильтра")
    String filter_item_field_not_specified();

    @RuString("Не указано выражение элемента фильтра")
    String filter_item_expression_not_specified();

    @RuString("Не указан вид сравнения элемента фильтра")
    String filter_item_comparison_kind_not_specified();

    @RuString("Не указано значение элемента фильтра поля коллекции")
    String filter_item_value_not_specified();

    @RuString("Некорректный псевдоним таблицы \"{0}\"")
    String invalid_alias(String alias);

    @RuString("Не указан элемент порядка")
    String order_item_not_specified();

    @RuString("Не указано поле элемента порядка\"")
    String order_item_field_not_specified();

    /**
     * The template contains a newline, so the message shows on two lines: first the wrong field
     * name, then the rule about selected fields.
     */
    @RuString("Некорректное имя поля в элементе порядка : ''{0}''\nДля указания доступны только участвующие в выборке поля.")
    String incorrect_order_item_field__0(String fieldName);

    /**
     * Two comparison kinds, both as text, fill {0} and {1} in that order.
     */
    @RuString("Виды фильтра ''{0}'', ''{1}'' применимы только к значениям типа ''Строка''")
    String comparison_type_contain_applicable_only_string_value(String firstComparisonType, String secondComparisonType);

    @RuString("Некорректный тип сравнения указан в фильтре для поля ''{0}''")
    String illegal_comparison_type(String fieldName);

    /**
     * The comparison kind that needs a collection goes first and fills {0}; the one it was used
     * for goes second and fills {1}.
     */
    @RuString("Вид фильтр ''{0}'' применим только к коллекциям, но используется для ''{1}''")
    String comparison_type_in_applicable_only_collection_value(String comparisonType, String usedComparisonType);

    @RuString("Не указаны условия соединения для таблицы ''{0}''")
    String joined_table_empty_condition(String tableName);

    /**
     * The counts are passed as strings. For example, if 2 arguments are expected and 3 are given,
     * the call is virtual_table_invalid_params_count("2", "3").
     */
    @RuString("Неверное количество параметров виртуальной таблицы ожидалось ''{0}'', указано ''{1}''")
    String virtual_table_invalid_params_count(String expectedParamsCount, String specifiedParamsCount);

    /**
     * Both parameters are String, so swapping paramName and tableName still compiles but puts the
     * table name where the parameter name belongs.
     */
    @RuString("Не указан обязательный параметр ''{0}'' для таблицы ''{1}''")
    String virtual_table_param_not_specified(String paramName, String tableName);

    @RuString("Неизвестное имя аргумента таблицы ''{0}''")
    String unknown_table_argument(String argumentName);

    @RuString("Неименованные аргументы должны быть указаны перед именованными")
    String unnamed_argument_after_named();

    @RuString("Не указано имя параметра")
    String dynamic_list_parameter_name_not_specified();

    @RuString("Повторяющееся имя параметра")
    String dynamic_list_parameter_name_used();

    @RuString("Свойство ''{0}'' не имеет значения по умолчанию")
    String property_has_no_default_value(String propertyName);

    /**
     * All four comparison kinds must be given, in order, for {0} through {3}.
     */
    @RuString("Коллекция не может быть пустой при использовании видов фильтра ''{0}'', ''{1}'', ''{2}'', ''{3}''")
    String collection_could_not_be_empty_with_following_comparison_type(String firstComparisonType, String secondComparisonType, String thirdComparisonType, String fourthComparisonType);

    @RuString("Неизвестное имя сущности в выражении поля коллекции ''{0}''")
    String unknown_entity_name_in_collection_field_expression(String entityName);

    /**
     * The collection field fills {0} and the entity fills {1}; this is the reverse of the order in
     * which the message text names them.
     */
    @RuString("Неизвестное имя поля коллекции ''{0}'' для сущности ''{1}''")
    String unknown_collection_field_name_for_entity(String collectionFieldName, String entityName);

    @RuString("Неизвестное имя таблицы ''{0}''")
    String unknown_table_name(String tableName);

    @RuString("Поле ''{0}'' не является множественным")
    String field_is_not_collection_field(String fieldName);

    @RuString("Неизвестное, или неоднозначное множественное поле \"{0}\"")
    String unknown_or_ambiguous_collection_field(String fieldName);

    @RuString("В фильтре указано неизвестное, или неоднозначное множественное поле \"{0}\"")
    String unknown_or_ambiguous_collection_field_in_filter_item(String fieldName);

    @RuString("Не указано имя поля")
    String dynamic_list_field_name_not_specified();

    @RuString("Не указано имя таблицы")
    String dynamic_list_table_name_not_specified();

    @RuString("Не корректное имя множественного поля \"{0}\"")
    String invalid_collection_field_name(String fieldName);

    /**
     * The filter's type goes first, and the type of the field being filtered goes second.
     */
    @RuString("Тип ''{0}'' не может быть использован в фильтре для поля типа ''{1}''")
    String specified_filter_type_could_not_be_used(String filterType, String fieldType);

    /**
     * fieldTypes fills {1} as a single string, so a caller listing several allowed types must join
     * them into one string first.
     */
    @RuString("Для вида сравнения \"{0}\" допустимы следующие типы полей: \"{1}\" ")
    String bad_type_for_comparison_kind(String comparisonKind, String fieldTypes);

    /**
     * Three strings fill the template in order: the filter type, the value it may take, and the
     * field type.
     */
    @RuString("Тип ''{0}'' может принимать значение ''{1}'' и может не поддерживаться при использовании в фильтре для поля типа ''{2}''")
    String filter_type_can_be_undefined_and_possibly_could_not_be_used(String filterType, String value, String fieldType);

    @RuString("Указан неизвестный параметр \"{0}\"")
    String dynamic_list_unknown_parameter(String parameterName);

    @RuString("Не указано выражение аргумента для таблицы \"{0}\"")
    String dynamic_list_table_argument_not_specified(String tableName);

    @RuString("Для поля \"{0}\" задано выражние, ссылающееся на множественный реквизит")
    String field_expression_references_collection(String fieldName);

    /**
     * Only the table name is passed; the message covers both zero key fields and more than one.
     */
    @RuString("Таблица ''{0}'' не имеет ключевых полей, или имеет более одного ключевого поля, поэтому не может быть использована в качестве основной таблицы динамического списка")
    String dynamic_list_key_fields_not_specified(String tableName);

    @RuString("Не указано значение аргумента для таблицы \"{0}\"")
    String dynamic_list_table_argument_value_not_specified(String tableName);

    @RuString("Некорректный тип аргумента для таблицы \"{0}\"")
    String dynamic_list_table_argument_wrong_type_specified(String tableName);

}
