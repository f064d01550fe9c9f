/*
 * Declares the texts of errors raised while reading data by a data schema, from JSON, XML or a
 * value storage, as methods of one localizable interface. Messages is the only instance, made by
 * LocalizableFactory from this interface. Each method gives the text of its @RuString, whose
 * placeholders {0} and {1} stand for the method's parameters in order.
 */
package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения чтения и записи данных по схеме данных.
 */
@Localizable
public interface IMessageList
{
    /**
     * Экземпляр сообщений модуля.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Ошибка чтения данных")
    String error_read_data();

    @RuString("Ошибка чтения объекта")
    String error_read_object();

    @RuString("Ошибка чтения JSON")
    String error_read_json();

    @RuString("Ошибка чтения XML")
    String error_read_xml();

    @RuString("Ошибка чтения хранилища значения")
    String error_read_v8_value_storage();

    /**
     * Gives a read position: {0} is the line and {1} the column, both taken as long.
     */
    @RuString("Строка {0}, колонка {1}")
    String read_location(long line, long column);

    @RuString("Не найдена лексема")
    String token_not_found();

    /**
     * The token actually found comes first and the expected one second; invalid_name,
     * invalid_json_node and invalid_xml_node keep the same order.
     */
    @RuString("Неверная лексема {0}, ожидалась {1}")
    String invalid_token(String actual, String expected);

    @RuString("Лексема {0} не является началом значения")
    String invalid_token_not_start(String token);

    @RuString("Неверное имя \"{0}\", ожидалось \"{1}\"")
    String invalid_name(String actual, String expected);

    @RuString("Не найден узел JSON")
    String json_node_not_found();

    @RuString("Неверный узел JSON {0}, ожидался {1}")
    String invalid_json_node(String actual, String expected);

    @RuString("Не найден узел XML")
    String xml_node_not_found();

    @RuString("Неверный узел XML {0}, ожидался {1}")
    String invalid_xml_node(String actual, String expected);

    @RuString("Значение даты и времени должно быть пустым, прочитано \"{0}\"")
    String error_read_date_time_not_empty(String value);

    /**
     * invalid_type, invalid_field and invalid_data_kind each quote a single name, passed as a
     * string.
     */
    @RuString("Неверный тип \"{0}\"")
    String invalid_type(String type);

    @RuString("Неверное поле \"{0}\"")
    String invalid_field(String field);

    @RuString("Неверный вид данных {0}")
    String invalid_data_kind(String dataKind);

    @RuString("Значение \"{0}\" не является элементом перечисления {1}")
    String invalid_enumeration_value(String value, String enumeration);

    @RuString("Не найдена сигнатура кодека хранилища значения")
    String not_found_v8_value_storage_codec_sign();

    @RuString("Не найден тип кодека хранилища значения")
    String not_found_v8_value_storage_codec_type();

    @RuString("Не найдена метка порядка байтов Unicode")
    String not_found_v8_unicode_bom();

    /**
     * The only message with an int parameter: the number of the binary data that was not found.
     */
    @RuString("Не найдены двоичные данные с номером {0}")
    String not_found_v8_binary_data(int number);
}
