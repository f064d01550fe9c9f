/*
 * Declares the data layer's localized error texts. Each method of IMessageList returns a message
 * built from its Russian template, and messages holds the instance that LocalizableFactory creates
 * for the interface. The numbered placeholders follow the parameters in order: in the restriction
 * messages, {0} is the structure type name and {1} is the field name. Callers pick the method that
 * matches the failed check and pass the offending limit or value.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.utils.QName

/**
 * Список сообщений.
 */
internal val messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

/**
 * Internal, so these texts are reachable only inside this module, through messages.
 */
@Localizable
internal interface IMessageList {
    // Takes the type already rendered as a String, unlike the restriction messages below, which
    // take a QName.
    @RuString("Тип {0} не поддерживается слоем данных.")
    fun unsupported_by_datalayer_type(type: String): String
    // The limit {2} counts bytes, whereas string_length_restriction counts characters.
    @RuString("Значение поля {1} структуры {0} длиннее допустимых {2} байт.")
    fun binary_length_restriction(structureTypeName: QName, fieldName: String, length: Int): String

    // The value parameter is nullable, so a null field value can also be reported.
    @RuString("Значение {2} недопустимо для поля {1} структуры {0}.")
    fun invalid_field_value_restriction(structureTypeName: QName, fieldName: String, value: Any?): String

    // Date-only fields have four precision messages (day, month, quarter and year), each naming
    // the unit the date must align to.
    @RuString("Точность даты поля {1} структуры {0} не может быть меньше дня.")
    fun invalid_date_day_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата поля {1} структуры {0} должна быть началом месяца.")
    fun invalid_date_month_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата поля {1} структуры {0} должна быть началом квартала.")
    fun invalid_date_quart_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата поля {1} структуры {0} должна быть началом года.")
    fun invalid_date_year_precision_restriction(structureTypeName: QName, fieldName: String): String

    // Date-time fields have their own set, from millisecond to year, so the caller chooses by both
    // value kind and required precision.
    @RuString("Дата и время поля {1} структуры {0} должны иметь точность миллисекунды.")
    fun invalid_date_time_ms_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны иметь точность секунды.")
    fun invalid_date_time_sec_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны иметь точность минуты.")
    fun invalid_date_time_min_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны иметь точность часа.")
    fun invalid_date_time_hour_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны быть началом дня.")
    fun invalid_date_time_day_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны быть началом месяца.")
    fun invalid_date_time_month_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны быть началом квартала.")
    fun invalid_date_time_quart_precision_restriction(structureTypeName: QName, fieldName: String): String

    @RuString("Дата и время поля {1} структуры {0} должны быть началом года.")
    fun invalid_date_time_year_precision_restriction(structureTypeName: QName, fieldName: String): String

    // The digit counts are passed as Strings rather than Ints, so their formatting is left to the
    // caller.
    @RuString("Число поля {1} структуры {0} должно иметь не более {2} цифр целой части и {3} цифр дробной части.")
    fun number_length_restriction(structureTypeName: QName, fieldName: String, integerDigits: String, fractionalDigits: String): String

    // The bound is passed as a String; the minimum-value message below takes the lower bound the
    // same way.
    @RuString("Число поля {1} структуры {0} больше допустимого {2}.")
    fun invalid_max_value_number_restriction(structureTypeName: QName, fieldName: String, maxValue: String): String

    @RuString("Число поля {1} структуры {0} меньше допустимого {2}.")
    fun invalid_min_value_number_restriction(structureTypeName: QName, fieldName: String, minValue: String): String

    // The limit {2} counts characters of the string value.
    @RuString("Строка поля {1} структуры {0} длиннее допустимых {2} символов.")
    fun string_length_restriction(structureTypeName: QName, fieldName: String, length: Int): String
}
