/*
 * Declares the localizable message catalog for this package. INSTANCE is the only object, built by
 * LocalizableFactory from this interface, and callers use it to get texts. Each method returns the
 * text of its @RuString template, with {0} and {1} filled from the arguments in order. The methods
 * cover filter-item, table, field, argument and expression validation texts.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Список локализуемых сообщений
 */
@Localizable
public interface IMessageList
{
    /**
     * Obtained once when the interface is initialised, so every caller shares the same generated
     * implementation.
     */
    IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

    /**
     * Templates with a {0} placeholder take the offending name or value as arg0; templates without
     * placeholders take no arguments.
     */
    @RuString("Неоднозначное имя таблицы ''{0}''")
    String ambiguous_table_name__0(String arg0);

    @RuString("Неизвестное имя таблицы ''{0}''")
    String unknown_table_name__0(String arg0);

    @RuString("Для вида сравнения ''{0}'' тип сравниваемого значения должен быть ''Строка''")
    String illegal_value_type_for_contains_comparison_error(String arg0);

    @RuString("Не указано выражение элемента фильтра")
    String filter_item_expression_not_specified();

    @RuString("Не указано поле элемента фильтра")
    String filter_item_field_not_specified();

    @RuString("Не указано значение элемента фильтра")
    String filter_item_value_not_specified();

    @RuString("Не указан вид сравнения элемента фильтра")
    String filter_item_comparison_type_not_specified();

    @RuString("Виды фильтра ''{0}'', ''{1}'' применимы только к коллекциям")
    String comparison_type_in_applicable_only_collection_value(String arg0, String arg1);

    @RuString("Не указано имя присоединенной таблицы")
    String joined_table_name_not_specified();

    /**
     * This overload takes two arguments and has a different text from the one-argument
     * no_default_value_arg below; Java picks the overload by argument count.
     */
    @RuString("Указан не корректный тип сравнения ''{0}'' для сравниваемого значения ''{1}''")
    String no_default_value_arg(String arg0, String arg1);

    /**
     * The template ends with a colon and a space, so the result is meant as a prefix for more
     * detail text.
     */
    @RuString("Некорректная настройка фильтра для поля ''{0}'': ")
    String support_extended_info_exception_prefix(String arg0);

    @RuString("Некорректная настройка выражения для аргумента ''{0}'': ")
    String table_argument_expression_exception(String arg0);

    @RuString("В группе фильтра обнаружен неизвестный логический оператор ''{0}''")
    String unknown_filter_item_group_logical_operator(String arg0);

    @RuString("Не указано условие присоединенной таблицы ''{0}''")
    String joined_table_empty_condition(String arg0);

    /**
     * This one-argument overload reports a required argument that was not given, with the argument
     * name as arg0.
     */
    @RuString("Не указан обязательный аргумент ''{0}''")
    String no_default_value_arg(String arg0);

    @RuString("Не найден аргумент с именем ''{0}''")
    String arg_name_not_found(String arg0);

    @RuString("Некорректное тип фильтра по полю ''{0}''. Фильтр по множественному полю с хранимой структурой не поддерживается")
    String llegal_type_for_filter_item_field(String arg0);

    @RuString("Указано неизвестное имя поля ''{0}'' в элементе фильтра")
    String unknown_filter_item_field_name(String arg0);

    @RuString(
        "Отбор по полям коллекциям составного типа не поддерживаются. Поле ''{0}''")
    String complex_type_collection_field_unsupported_in_filter_item(String arg0);

    @RuString("Указан неизвестный параметр ''{0}'' в элементе фильтра")
    String unknown_filter_expression_parameter_name(String arg0);

    @RuString("Неоднозначное имя поля ''{0}'' в элементе фильтра")
    String ambiguous_filter_item_field_name(String arg0);

    @RuString("Неоднозначное имя поля ''{0}''")
    String ambiguous_field_name(String arg0);

    @RuString("Неизвестное имя поля коллекции ''{0}''")
    String unknown_collection_field_name(String string);

    @RuString("Некорректное выражение ''{0}''")
    String invalid_expression(String string);
}
