/*
 * A catalog of localized error and validation texts for durations, byte sizes, date and time
 * values, facet limits, encodings and names. Callers read the messages through the one shared
 * instance, Messages, which the factory builds from this interface. Each method has a Russian
 * template in its annotation, and the {0} and {1} placeholders in that template line up with the
 * method's parameters in order.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	/**
	 * This is the single instance callers use, for example
	 * IMessageList.Messages.bad_duration_format__0(text); the factory creates it from the
	 * annotated methods.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Значение длительности превышает максимальное")
	String duration_value_too_long();

	@RuString("Неизвестный сегмент длительности \"{0}\"")
	String unknown_duration_segment__0(String value);

	@RuString("Некорректное представление длительности \"{0}\"")
	String bad_duration_format__0(String value);

	@RuString("Не задан часовой пояс \"{0}\"")
	String time_zone_not_set__0(String value);

	/**
	 * The four format messages from here to wrong_date_time_format each take the offending input
	 * text as their only argument.
	 */
	@RuString("Неправильный формат значения момента: \"{0}\"")
	String wrong_instant_format(String value);

	@RuString("Неправильный формат значения времени: \"{0}\"")
	String wrong_time_format(String value);

	@RuString("Неправильный формат значения даты: \"{0}\"")
	String wrong_date_format(String value);

	@RuString("Неправильный формат значения даты/времени: \"{0}\"")
	String wrong_date_time_format(String value);

	/**
	 * The first argument is the property name and the second is the detail; the template reads
	 * "Invalid value of property {0}: {1}".
	 */
	@RuString("Недопустимое значения свойства \"{0}\": {1}")
	String facet_violation(String value1, String value2);

	/**
	 * The argument is the maximum allowed length, not the actual length of the string.
	 */
	@RuString("Превышена максимальная длина строки ({0})")
	String too_long_string_facet_violation(int length);

	@RuString("Превышено максимальное количество байтов ({0})")
	String too_many_bytes_facet_violation(int length);

	/**
	 * Number limits arrive as strings, so the caller formats the bound before passing it in.
	 */
	@RuString("Превышено максимальное значение ({0})")
	String too_big_number_facet_violation(String value);

	@RuString("Значение меньше минимального ({0})")
	String too_small_number_facet_violation(String value);

	@RuString("Точность превышает максимальную ({0} знаков после запятой)")
	String too_big_number_precision_facet_violation(String value);

	@RuString("Значение Неопределено запрещено")
	String undefined_value_is_restricted();

	@RuString("Пустые значения запрещены")
	String empty_value_is_restricted_facet_violation();

	@RuString("Значение {0} запрещено")
	String value_is_restricted_facet_violation(String value);

	@RuString("Данное значение запрещено")
	String this_value_is_restricted_facet_violation();

	/**
	 * The messages from second to year report a value that is finer than the required granularity,
	 * one message per unit.
	 */
	@RuString("Значение должно быть кратным секунде")
	String value_must_be_cropped_to_second();

	@RuString("Значение должно быть кратным минуте")
	String value_must_be_cropped_to_minute();

	@RuString("Значение должно быть кратным часу")
	String value_must_be_cropped_to_hour();

	@RuString("Значение должно быть кратным дню")
	String value_must_be_cropped_to_day();

	@RuString("Значение должно быть кратным месяцу")
	String value_must_be_cropped_to_month();

	@RuString("Значение должно быть кратным кварталу")
	String value_must_be_cropped_to_quarter();

	@RuString("Значение должно быть кратным году")
	String value_must_be_cropped_to_year();

	@RuString("Значение выходит за допустимые границы")
	String date_time_value_out_of_bounds();

	@RuString("Неподдерживаемая кодировка \"{0}\"")
	String unsupported_encoding__0(String value);

	@RuString("Пустой сегмент в имени: \"{0}\"")
	String empty_segment_in_name__(String value);

	/**
	 * value1 is the offending character and value2 is the whole name in which it was found.
	 */
	@RuString("Недопустимый символ \"{0}\" в имени \"{1}\"")
	String incorrect_char__0__in_name__1(String value1, String value2);

	@RuString("Недопустимый символ \"{0}\" в пространстве имен имени \"{1}\"")
	String incorrect_char__0__in_ns_of_name__1(String value1, String value2);

	@RuString("Пустое пространство имен в имени: {0}")
	String empty_namespace(String value);

	/**
	 * These byte-size messages match the duration messages at the top: bad format, unknown
	 * segment, and value too large.
	 */
	@RuString("Некорректное представление размера байтов \"{0}\"")
	String bad_byte_size_format__0(String value);

	@RuString("Неизвестный сегмент размера байтов \"{0}\"")
	String unknown_byte_size_segment__0(String value);

	@RuString("Значение размера байтов превышает максимальное")
	String byte_size_value_too_long();
}
