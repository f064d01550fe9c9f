/*
 * Declares localizable message templates for information register errors. Each method's @RuString
 * template takes the method's parameters as numbered placeholders, in declaration order, and
 * callers reach the templates through the shared messages instance.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {
    @RuString("Значения ключевых полей в записи [{0}] набора совпадают со уже записанными значениями")
    fun not_unique_records_in_record_set_and_register(index1: Int): String

    @RuString("Значение \"{0}\" периода записи [{1}] является недопустимым")
    fun invalid_period_value(value: String, recordIndex: Int): String

    @RuString("Записи регистра сведений \"{0}\" стали неуникальными.\n" +
        "\t\tЗначения ключевых полей ({1}) нескольких неуникальных записей:\n" +
        "\t\t{2}")
    /**
     * keyFields fills {1} and keyFieldValues fills {2}, so both arrive as preformatted strings.
     */
    fun not_unique_information_register_record(registerName: String, keyFields: String, keyFieldValues: String): String

    @RuString("Фильтр не содержит измерения основного фильтра:\"{0}\"")
    fun filter_not_contain_main_filter_dimensions(dimensions: String): String

    companion object {
        /**
         * A companion val is created once, so every caller shares this instance.
         */
        val messages = LocalizableFactory.create(IMessageList::class.java)
    }
}
