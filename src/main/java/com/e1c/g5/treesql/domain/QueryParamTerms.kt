/*
 * Holds the parameter names of the query language as constants. Each is built once with Term.term
 * from an English spelling and a Russian one. The holder is a Kotlin object and every field
 * carries @JvmField, so Java code reads them as plain static fields such as
 * QueryParamTerms.START_INDEX, with no getter call.
 */
package com.e1c.g5.treesql.domain

import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmField

/**
 * Стандартные термы параметров языка запросов
 */
object QueryParamTerms {
    /**
     * Параметр "ПозицияНачало"
     */
    @JvmField
    val START_INDEX = Term.term("startIndex", "ПозицияНачало")

    /**
     * Параметр "ПозицияКонец"
     */
    @JvmField
    val END_INDEX = Term.term("endIndex", "ПозицияКонец")

    /**
     * Параметр значения типа "Длительность"
     */
    @JvmField
    val DURATION_VALUE = Term.term("Duration", "Длительность")

    /**
     * Параметр значения типа "Момент"
     */
    @JvmField
    val INSTANT_VALUE = Term.term("Instant", "Момент")

    /**
     * Параметр значения типа "Дата"
     */
    @JvmField
    val DATE_VALUE = Term.term("Date", "Дата")

    /**
     * Параметр значения типа "Время"
     */
    @JvmField
    val TIME_VALUE = Term.term("Time", "Время")

    /**
     * Параметр значения типа "ДатаВремя"
     */
    @JvmField
    val DATETIME_VALUE = Term.term("DateTime", "ДатаВремя")

    /**
     * Параметр "Значение"
     */
    @JvmField
    val VALUE = Term.term("Value", "Значение")

    /**
     * Параметр "Значение1"
     */
    @JvmField
    val VALUE1 = Term.term("Value1", "Значение1")

    /**
     * Параметр "Значение2"
     */
    @JvmField
    val VALUE2 = Term.term("Value2", "Значение2")

    /**
     * Параметр "Значение3"
     */
    @JvmField
    val VALUE3 = Term.term("Value3", "Значение3")

    /**
     * Параметр "Значения"
     */
    @JvmField
    val VALUES = Term.term("Values", "Значения")

    /**
     * Plural of TYPE below. The pair follows the same pattern as VALUE and VALUES, each being a
     * separate term with its own spellings.
     */
    @JvmField
    val TYPES = Term.term("Types", "Типы")

    @JvmField
    val TYPE = Term.term("Type", "Тип")


    /**
     * Параметр "СТРОКА"
     */
    @JvmField
    val STRING = Term.term("String", "Строка")

    /**
     * Параметр "ПОДСТРОКА"
     */
    @JvmField
    val SUBSTRING = Term.term("Substring", "Подстрока")

    /**
     * Параметр "ОБРАЗЕЦ"
     */
    @JvmField
    val PATTERN = Term.term("Pattern", "Образец")

    /**
     * Параметр "НОМЕРПЕРВОГОСИМВОЛА"
     */
    @JvmField
    val FIRST_CHAR_NUMBER = Term.term("FirstCharNumber", "НомерПервогоСимвола")

    /**
     * Параметр "ДЛИНА"
     */
    @JvmField
    val LENGTH = Term.term("Length", "Длина")

    /**
     * Параметр "ЗАМЕНА"
     */
    @JvmField
    val REPLACEMENT = Term.term("Replacement", "Замена")


    /**
     * Both spellings contain the Latin word Null, so the Russian form mixes Cyrillic and Latin
     * letters.
     */
    @JvmField
    val NULL_TYPE_IS_NULL = Term.term("NullTypeIsNull", "СчитатьNullТипомNull")

    /**
     * The date-part term is followed by unit terms from YEAR down to NANOSECOND, and each unit is
     * its own constant.
     */
    @JvmField
    val DATE_PART = Term.term("DatePart", "ЧастьДаты")
    /**
     * Shares its Kotlin name with QueryTerms.COUNT but not its spelling: here it is
     * "Count"/"Количество", there it is in capitals. Qualify it by its object when both are in
     * use.
     */
    @JvmField
    val COUNT = Term.term("Count", "Количество")
    @JvmField
    val YEAR = Term.term("Year", "Год")
    @JvmField
    val MONTH = Term.term("Month", "Месяц")
    @JvmField
    val DAY = Term.term("Day", "День")
    @JvmField
    val HOUR = Term.term("Hour", "Час")
    @JvmField
    val MINUTE = Term.term("Minute", "Минута")
    @JvmField
    val SECOND = Term.term("Second", "Секунда")

    @JvmField
    val MILLISECOND = Term.term("Millisecond", "Миллисекунда")

    @JvmField
    val NANOSECOND = Term.term("Nanosecond", "Наносекунда")
    /**
     * The constant name speaks of a negative duration, but code referring to it gets the spellings
     * "IsNegative" and "Отрицательная".
     */
    @JvmField
    val NEGATIVE_DURATION = Term.term("IsNegative", "Отрицательная")

    @JvmField
    val DAY_OF_WEEK = Term.term("DayOfWeek", "ДеньНедели")
    @JvmField
    val BEGIN_OF_WEEK = Term.term("BeginOfWeek", "НачалоНедели")

    @JvmField
    val TIME_ZONE_VALUE = Term.term("TimeZoneValue", "ЗначениеЧасовогоПояса")

    @JvmField
    val SCALE = Term.term("Scale", "Разрядность")

    @JvmField
    val MESSAGE = Term.term("Message", "Сообщение")
    /**
     * Paired with MESSAGE above. Its English spelling writes Json in mixed case, and its Russian
     * spelling also uses Latin letters for Json.
     */
    @JvmField
    val MESSAGE_IS_JSON = Term.term("MessageIsJson", "СообщениеЭтоJson")
    @JvmField
    val FORMAT = Term.term("Format", "Формат")
    @JvmField
    val CONDITION = Term.term("Condition", "Условие")
}
