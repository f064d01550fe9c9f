/*
 * Declares localizable message templates whose default Russian texts describe name-format, query,
 * computation, validation, decoding, timezone and overflow errors.
 */
package com.e1c.g5.datalayer.internal.misc

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.RuString

/**
 * Implemented through LocalizableFactory in IMessageListKt, and each method returns its text with
 * the arguments substituted.
 */
@Localizable
internal interface IMessageList {
    /**
     * The placeholders refer to parameters by position, so {0} is the name and {1} the character
     * index shown in brackets.
     */
    @RuString("Некорректный формат имени[{1}]: {0}.")
    fun incorrect_name_format(name: String, charIndex: Int): String

    @RuString("Пустое имя [{1}]: {0}.")
    fun empty_name(name: String, charIndex: Int): String

    @RuString("Пустое пространство имен [{1}]: {0}.")
    fun empty_namespace(name: String, charIndex: Int): String

    @RuString("Указание префикса пространств имён допускается только в начале имени [{1}]: {0}.")
    fun namespace_allowed_only_at_start(name: String, charIndex: Int): String

    @RuString("Ошибка исполнения запроса")
    fun execution_error(): String

    @RuString("Ошибка при выполнении операции над данными")
    fun computation_error(): String

    @RuString("Ошибка проверки языка запросов")
    fun validation_error(): String

    /**
     * {0} is the offending byte sequence and {1} is the text decoded before it.
     */
    @RuString("Последовательность байт не является Unicode символом {0}. Предыдущие символы: \"{1}\".")
    fun byte_sequence_in_not_unicode_symbol(sequence: String, precedingChars: String): String

    @RuString("Указанный часовой пояс не поддерживается")
    fun invalid_timezone_error(): String

    @RuString("Ожидается квалифицированное имя {0}")
    fun expected_qualified_name(name: String): String

    @RuString("Переполнение поля")
    fun oveflow_error(): String
}
