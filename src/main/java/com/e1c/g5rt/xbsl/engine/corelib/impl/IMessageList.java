/*
 * Declares the message texts the core-library implementations put into their exceptions. Each
 * method's RuString annotation holds the Russian pattern. The method name spells out the message,
 * and its __0 and __1 parts mark where the arguments go. Callers never implement this interface;
 * they get the texts through Messages.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the XBSL core library. Each method returns its RuString pattern with the arguments in place of {0}, {1}, ...
 */
@Localizable
public interface IMessageList {

    /**
     * The single shared implementation, made by LocalizableFactory when the interface is first
     * initialized. NumberBslImpl, for example, calls
     * IMessageList.Messages.cant_convert_string__0__to_number(value).
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Массив пуст")
    String array_empty();

    /**
     * Like map_this_map, this takes no arguments and returns a fixed bracketed text.
     */
    @RuString("<эта коллекция>")
    String array_this_collection();

    /**
     * Both bounds arrive as int and fill {0} and {1} in that order.
     */
    @RuString("Неверные границы массива: {0}, {1}")
    String array_wrong_bounds__0__1(int from, int to);

    @RuString("Нельзя создать новый элемент абстрактного типа {0}")
    String can_not_create_new_abstract_type_item__0(String typeName);

    /**
     * typeNames is a single string, so the caller passes the compound type's names already joined.
     */
    @RuString("Нельзя создать новый элемент составного типа {0}")
    String can_not_create_new_compound_type_item__0(String typeNames);

    /**
     * The cant_convert_string messages quote their argument inside the text, so the argument is
     * the input string as given, not a parsed value.
     */
    @RuString("Не удается преобразовать строку \"{0}\" в дату")
    String cant_convert_string__0__to_date(String value);

    @RuString("Не удается преобразовать строку \"{0}\" в дату и время")
    String cant_convert_string__0__to_dateTime(String value);

    @RuString("Не удается преобразовать строку \"{0}\" в момент")
    String cant_convert_string__0__to_instant(String value);

    @RuString("Не удается преобразовать строку \"{0}\" в момент: неверное имя часового пояса")
    String cant_convert_string__0__to_instant_wrong_zone_name(String value);

    @RuString("Не удается преобразовать строку \"{0}\" в число")
    String cant_convert_string__0__to_number(String value);

    @RuString("Не удается преобразовать строку \"{0}\" во время")
    String cant_convert_string__0__to_time(String value);

    /**
     * size is an int inserted at {0}.
     */
    @RuString("Коллекция содержит {0} элементов")
    String collection_contains__0__items(int size);

    @RuString("Коллекция была изменена во время обхода")
    String concurrent_modification_exception();

    /**
     * The date, date-time, instant and duration messages from here to instant_out_of_bounds take
     * no arguments, so they carry no detail of the failing value.
     */
    @RuString("Недопустимый день месяца или значение даты и времени выходит за допустимые границы")
    String dateTime_invalid_day_for_month_or_out_of_bounds();

    @RuString("Недопустимое значение даты и времени или значение выходит за допустимые границы")
    String dateTime_invalid_value_or_out_of_bounds();

    @RuString("Значение даты и времени выходит за допустимые границы")
    String dateTime_out_of_bounds();

    @RuString("Недопустимое значение даты или значение выходит за допустимые границы")
    String date_invalid_value_or_out_of_bounds();

    @RuString("Значение даты выходит за допустимые границы")
    String date_out_of_bounds();

    @RuString("Длительность содержит отрицательное значение единицы времени")
    String duration_has_negative_time_unit_value();

    @RuString("Переполнение значения длительности")
    String duration_overflow();

    @RuString("Недопустимое значение момента или значение выходит за допустимые границы")
    String instant_invalid_value_or_out_of_bounds();

    @RuString("Значение момента выходит за допустимые границы")
    String instant_out_of_bounds();

    @RuString("Коллекция содержит более одного элемента")
    String iterable_contains_more_than_one_items();

    @RuString("Коллекция пуста")
    String iterable_is_empty();

    /**
     * The key comes as a String, so a caller with a non-string key must turn it into text first.
     */
    @RuString("Соответствие не содержит значения для ключа {0}")
    String map_has_no_value_for_key(String key);

    @RuString("<это соответствие>")
    String map_this_map();

    @RuString("Длина постфикса больше максимальной длины")
    String postfix_length_is_bigger_than_max_length();

    /**
     * Two arguments: the property name fills {0}, the type name {1}.
     */
    @RuString("Свойство \"{0}\" не найдено у значения типа {1}")
    String property__0__not_found_for_value_of__1__type(String propertyName, String typeName);

    @RuString("Последовательность пуста")
    String sequence_is_empty();

    @RuString("Недопустимое значение времени")
    String time_invalid_value();

    @RuString("Тип {0} является абстрактным")
    String type__0__is_abstract(String typeName);

    @RuString("Нельзя создать экземпляр типа {0}")
    String type_cannot_be_instantiated(String typeName);

    /**
     * The unknown item name is quoted inside the message.
     */
    @RuString("Неизвестный элемент перечисления \"{0}\"")
    String unknown_enum_item__0(String itemName);
}
