/*
 * Declares the texts reported when a virtual table parameter value breaks a restriction. The
 * restrictions are binary or string length, a value not allowed, date or date-time precision, and
 * the digits or bounds of a number. Every text names the parameter in {0}. The top-level messages
 * value holds the instance that LocalizableFactory builds from this interface, and the internal
 * modifier keeps both the value and the interface inside the module.
 */
package com.e1c.g5.treesql.virtualview.impl

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

/**
 * A top-level property initializer runs once, when the file's class is loaded, so every use in the
 * module shares this one instance.
 */
internal val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

/**
 * Сообщения о нарушении ограничений значений параметров виртуальных таблиц.
 */
@Localizable
internal interface IMessageList {

    @RuString("Значение параметра {0} длиннее допустимых {1} байт.")
    fun binary_length_restriction(parameterName: String, length: Int): String

    // Typed Any?, so any value, null included, can be passed for {1}; the interface leaves how it
    // is rendered to the factory.
    @RuString("Значение {1} недопустимо для параметра {0}.")
    fun invalid_field_value_restriction(parameterName: String, value: Any?): String

    // The date texts run from day up to year, and the date-time ones from millisecond up to year;
    // each names only the parameter, never the offending value.
    @RuString("Точность даты параметра {0} не может быть меньше дня.")
    fun invalid_date_day_precision_restriction(parameterName: String): String

    @RuString("Дата параметра {0} должна быть началом месяца.")
    fun invalid_date_month_precision_restriction(parameterName: String): String

    @RuString("Дата параметра {0} должна быть началом квартала.")
    fun invalid_date_quart_precision_restriction(parameterName: String): String

    @RuString("Дата параметра {0} должна быть началом года.")
    fun invalid_date_year_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны иметь точность миллисекунды.")
    fun invalid_date_time_ms_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны иметь точность секунды.")
    fun invalid_date_time_sec_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны иметь точность минуты.")
    fun invalid_date_time_min_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны иметь точность часа.")
    fun invalid_date_time_hour_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны быть началом дня.")
    fun invalid_date_time_day_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны быть началом месяца.")
    fun invalid_date_time_month_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны быть началом квартала.")
    fun invalid_date_time_quart_precision_restriction(parameterName: String): String

    @RuString("Дата и время параметра {0} должны быть началом года.")
    fun invalid_date_time_year_precision_restriction(parameterName: String): String

    // Both digit counts arrive as strings, unlike the Int lengths of the binary and string texts,
    // so the caller chooses how they are formatted.
    @RuString("Число параметра {0} должно иметь не более {1} цифр целой части и {2} цифр дробной части.")
    fun number_length_restriction(parameterName: String, integerDigits: String, fractionalDigits: String): String

    // Both bounds are passed as text, so the allowed limit appears exactly as the caller rendered
    // it.
    @RuString("Число параметра {0} больше допустимого {1}.")
    fun invalid_max_value_number_restriction(parameterName: String, maxValue: String): String

    @RuString("Число параметра {0} меньше допустимого {1}.")
    fun invalid_min_value_number_restriction(parameterName: String, minValue: String): String

    @RuString("Строка параметра {0} длиннее допустимых {1} символов.")
    fun string_length_restriction(parameterName: String, length: Int): String
}
